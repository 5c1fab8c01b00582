/*
 * Fills the sticker grid with stickerPack1 when its button is tapped, replacing whichever pack the
 * adapter showed before.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonAClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonAClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    //Display Stickers
    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack1);
    }
}
