/*
 * Declares what an image provider offers over a PointSeries: load, attach, detach, and rendering
 * with TransformParams.
 */
package com.sylatra.mag.collage.photo.editor;

public abstract interface ImageSource {
	void attach(Object image, PointSeries set);

	boolean renderWith(Object image, TransformParams transformParams, PointSeries set);

	void render(Object image, TransformParams transformParams);

	void detach(Object image, PointSeries set);

	Object load(PointSeries set);
}
