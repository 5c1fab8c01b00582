/*
 * Callback receiving a finished PointSeries and the collage image index it belongs to.
 */
package com.sylatra.mag.collage.photo.editor;

public interface OnPathReadyListener {
	void onPathReady(Object sender, PointSeries pointSeries, int collageImageIndex);
}
