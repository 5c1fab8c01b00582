/*
 * Hides the keyboard through the activity when the watched view loses focus. Gaining focus does
 * nothing.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final CollageEditorActivity owner;

    FocusLostListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            owner.hideKeyboard();
        }
    }
}
