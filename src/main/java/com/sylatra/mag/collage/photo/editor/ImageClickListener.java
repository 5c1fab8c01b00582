package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the clicked color swatch by the view id stored on it.
 */
class ImageClickListener implements View.OnClickListener {

	final ColorAdapter ca;
	
	private final ImageView iv;
	
	ImageClickListener(ColorAdapter ca, ImageView iv) {
		this.ca = ca;
		this.iv = iv;
	}
	
	@Override
	public void onClick(View view) {
		
		// The listener field must be set on the adapter before a click.
		ca.listener.onColorSelected(iv.getId());
		
	}
}
