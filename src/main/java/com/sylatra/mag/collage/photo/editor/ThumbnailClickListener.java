/*
 * Reports a thumbnail tap to the listener. It maps the ImageView's id, an index set by
 * ThumbnailPanel.populate, back through the static ThumbnailPanel.imageIds array to an id.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
	private final OnEffectSelectedListener listener;
	private final ImageView image;

	ThumbnailClickListener(OnEffectSelectedListener listener, ImageView image) {
		this.listener = listener;
		this.image = image;
	}

	@Override
	public void onClick(View view) {
		// The lookup uses whichever array the latest populate call stored, not the one current
		// when this view was built.
		listener.onEffectSelected(ThumbnailPanel.imageIds[image.getId()]);
	}
}
