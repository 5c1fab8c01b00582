/*
 * Tapping this button swaps the sticker adapter's contents to stickerPack2, and the other lettered
 * listeners do the same for their packs.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonBClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonBClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack2);
    }
}
