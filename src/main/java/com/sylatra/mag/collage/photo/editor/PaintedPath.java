/*
 * Pairs a Path with the Paint used to draw it, plus an order and an index that are stored but have
 * no getters here.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Paint;
import android.graphics.Path;

public class PaintedPath {

	private Path path;
	private Paint paint;
	private int index;
	private int order;

	public PaintedPath(Path path, int order, int index, Paint paint) {
		super();
		this.path = path;
		this.order = order;
		this.paint = paint;
		this.index = index;
	}

	public Paint getPaint() {
		return paint;
	}

	public Path getPath() {
		return path;
	}

}
