/*
 * Shows stickerPack7 in the sticker grid by handing it to the activity's sticker adapter when
 * tapped.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonGClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonGClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack7);
    }
}
