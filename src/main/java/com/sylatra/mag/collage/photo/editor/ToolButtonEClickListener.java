/*
 * Switches the sticker grid to stickerPack5 through the activity's sticker adapter each time its
 * button is tapped.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonEClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonEClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack5);
    }
}
