package com.sylatra.mag.collage.photo.editor;

import android.widget.ImageView;

// Holds the image view of an item inflated by ResourceImageAdapter.
class ViewHolder {

	final ResourceImageAdapter ada;
	
	/**
	 * Keeps the adapter that created the holder.
	 */
	ViewHolder(ResourceImageAdapter ada) {
		this.ada = ada;
	}
	
	public ImageView image;	
	
}
