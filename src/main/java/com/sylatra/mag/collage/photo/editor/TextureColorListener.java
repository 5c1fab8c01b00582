/*
 * Receives a colour from the picker opened by TextureSwatchClickListener. Through that listener's
 * activity, it sets a solid layer of that colour as the collage texture. Cancelling leaves the
 * texture unchanged.
 */
package com.sylatra.mag.collage.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureSwatchClickListener owner;

    TextureColorListener(TextureSwatchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.owner.collageView.setTexture(owner.owner.createSolidColorLayer(color));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
