/*
 * Applies a colour chosen in the picker as the text field's background and keeps it on the
 * activity in textBackgroundColor. Cancelling leaves both as they were.
 */
package com.sylatra.mag.collage.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity owner;

    BackgroundColorListener(CollageEditorActivity owner){
        this.owner = owner;
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textBackgroundColor = color;
        owner.fontEditText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
