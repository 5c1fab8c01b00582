package com.sylatra.mag.collage.photo.editor;

import android.app.Dialog;
import android.view.View;

// removes the given item from the collage view and closes the dialog
class RemoveItemClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;
    private final Object item;
    private final Dialog dialog;

    RemoveItemClickListener(CollageEditorActivity owner, Object item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Redraw so the removed item disappears at once.
        owner.collageView.removeSticker(item);
        owner.collageView.invalidate();
        dialog.dismiss();
    }
}
