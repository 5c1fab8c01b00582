/*
 * Callback told the new width and height after a size change.
 */
package com.sylatra.mag.collage.photo.editor;

public interface OnSizeChangedListener {
	void onSizeChanged(int newWidth, int newHeight);
}
