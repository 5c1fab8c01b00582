/*
 * Passes a tapped image view's id to the ColorAdapter's listener through onColorSelected; the
 * listener field is read on each click, not captured when the view is built.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {

	final ColorAdapter adapter;
	
	private final ImageView imageView;
	
	ImageClickListener(ColorAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}
	
	@Override
	public void onClick(View view) {
		
		adapter.listener.onColorSelected(imageView.getId());
		
	}
}
