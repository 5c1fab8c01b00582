/*
 * Replaces the stickers shown by the activity's sticker adapter with stickerPack3 on each tap of
 * its button.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonCClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonCClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack3);
    }
}
