package com.sylatra.mag.collage.photo.editor;

import android.widget.ImageView;

// Holds the image view of an item inflated by ResourceImageAdapter.
class ViewHolder {

	final ResourceImageAdapter adapter;
	
	/**
	 * Keeps the adapter that created the holder.
	 */
	ViewHolder(ResourceImageAdapter adapter) {
		this.adapter = adapter;
	}
	
	public ImageView image;	
	
}
