/*
 * Closes the dialog it was built with when the clicked view is tapped. Nothing on the activity is
 * changed.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;
    private final Dialog dialog;

    DismissClickListener(CollageEditorActivity owner, Dialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
