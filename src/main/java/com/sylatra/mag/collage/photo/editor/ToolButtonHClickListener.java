/*
 * Each tap replaces the sticker adapter's current pack with stickerPack8, the pack this lettered
 * button stands for.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonHClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonHClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack8);
    }
}
