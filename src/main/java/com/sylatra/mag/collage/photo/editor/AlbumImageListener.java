package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Passes each completed load straight to the superclass.
 */
class AlbumImageListener extends com.a.a.b.f.c {
    final AlbumAdapter adapter;

    AlbumImageListener(AlbumAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }
}
