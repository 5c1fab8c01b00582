/*
 * On tap, the activity's sticker adapter is given stickerPack10, and whatever pack it showed
 * before is replaced.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;

class ToolButtonJClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ToolButtonJClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(ToolType.stickerPack10);
    }
}
