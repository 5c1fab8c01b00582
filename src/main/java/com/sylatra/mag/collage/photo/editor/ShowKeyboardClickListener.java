/*
 * Handles the keyboard button of the text toolbar. It becomes the pressed button, the other five
 * reset, and the soft keyboard is toggled.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ShowKeyboardClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    // display keyboard
    @Override
    public void onClick(View v) {

        owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.fontsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.bgColorsButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.textbg_button_selector);
        owner.okButton.setBackgroundResource(R.drawable.textbg_button_selector);
        InputMethodManager keyboard = (InputMethodManager) owner.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard forced when it is hidden. When it is showing,
        // HIDE_IMPLICIT_ONLY hides it only if it was opened implicitly. The visibility of the
        // grids is not changed here.
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }
}
