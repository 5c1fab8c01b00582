/*
 * Callback that receives the file path of the image tapped in the grid.
 */
package com.sylatra.mag.collage.photo.editor;

public interface ImagePickListener {
    abstract void onImagePicked(String path);
}
