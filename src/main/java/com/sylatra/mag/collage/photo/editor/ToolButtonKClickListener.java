/*
 * Hands stickerPack11 to the activity's sticker adapter on tap, so the grid shows that pack in
 * place of the previous one.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonKClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonKClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack11);
    }
}
