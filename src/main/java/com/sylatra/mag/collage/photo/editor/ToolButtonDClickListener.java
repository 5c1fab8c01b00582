/*
 * On tap, gives the sticker adapter stickerPack4 in place of its current set. Nothing else in the
 * editor changes.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonDClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonDClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack4);
    }
}
