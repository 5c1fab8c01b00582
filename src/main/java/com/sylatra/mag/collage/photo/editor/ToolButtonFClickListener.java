/*
 * Sets stickerPack6 as the sticker adapter's contents on tap, replacing the pack chosen by any
 * earlier button.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonFClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonFClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack6);
    }
}
