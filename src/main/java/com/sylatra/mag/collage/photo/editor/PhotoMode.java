package com.sylatra.mag.collage.photo.editor;

/**
 * Flip modes passed to CollageEditorActivity.flipBitmap.
 */
public enum PhotoMode {
	Ubhais, Aaadis;
}
