/*
 * Sets a colour chosen in the picker as the text field's text colour. Unlike the background
 * listener, it stores nothing on the activity, and cancelling does nothing.
 */
package com.sylatra.mag.collage.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity owner;

    TextColorListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.fontEditText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
