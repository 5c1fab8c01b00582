/*
 * Applies a border texture picked from a grid, using the tapped view's id as an index into
 * CollageApp.borderStyleIds.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureSwatchClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    TextureSwatchClickListener(CollageEditorActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The palette entry opens a colour picker that starts at red. Any other entry is tiled
        // directly from its drawable, so each view id must be a valid index.
        if (CollageApp.borderStyleIds[v.getId()] == R.drawable.textbg_palette) {
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(owner, Color.RED, true,new TextureColorListener(this));
            colorPicker.show();
        } else {
            owner.collageView.setTexture(owner.createTiledTexture(
                    CollageApp.borderStyleIds[v.getId()]));
        }

    }
}
