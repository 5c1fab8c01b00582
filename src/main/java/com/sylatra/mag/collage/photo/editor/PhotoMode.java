package com.sylatra.mag.collage.photo.editor;

/**
 * Flip modes passed to DC013254.flipBitmap.
 */
public enum PhotoMode {
	Ubhais, Aaadis;
}
