/*
 * Load callback for grid images that only defers to SimpleImageLoadingListener, so a finished load
 * does nothing beyond the library's default handling.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
    final ImageGridAdapter adapter;

    ImageLoadListener(ImageGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
