/*
 * Reports a tap on a DrawableAdapter cell to the adapter's current listener. It passes the image
 * view's id, which the adapter set to the drawable resource id.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

class DrawableClickListener implements View.OnClickListener {

	final DrawableAdapter adapter;
	
	private final ImageView imageView;
	
	DrawableClickListener(DrawableAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}
	
	@Override
	public void onClick(View view) {
		
		adapter.listener.onDrawableSelected(imageView.getId());
		
	}
}
