/*
 * Loads stickerPack9 into the activity's sticker adapter when its button is tapped, replacing the
 * pack shown before.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonIClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonIClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack9);
    }
}
