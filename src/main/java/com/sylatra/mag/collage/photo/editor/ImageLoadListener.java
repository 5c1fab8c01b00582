package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Passes each completed load straight to the superclass.
 */
class ImageLoadListener extends com.a.a.b.f.c {
    final ImageGridAdapter adapter;

    ImageLoadListener(ImageGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }
}
