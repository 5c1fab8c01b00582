/*
 * Reacts to a double tap on an EditorView by loading a fresh image from its imageSource for the
 * current points and attaching it.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
	final EditorView owner;

	DoubleTapListener(EditorView editorView) {
		this.owner = editorView;
	}

	public boolean onDoubleTap(MotionEvent event) {
		this.owner.loadedImage = this.owner.imageSource.load(this.owner.points);
		this.owner.imageSource.attach(this.owner.loadedImage, this.owner.points);
		// Returning true marks the double tap as consumed.
		return true;
	}

	public void onLongPress(MotionEvent event) {
	}
}
