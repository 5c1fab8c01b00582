/*
 * On tap, sends the colour stored as the swatch image's view id to the adapter's callback through
 * onSwatchSelected.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

class SwatchClickListener implements View.OnClickListener {
    final SwatchAdapter adapter;
    private final ImageView image;

    SwatchClickListener(SwatchAdapter adapter, ImageView image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onSwatchSelected(image.getId());
    }
}
