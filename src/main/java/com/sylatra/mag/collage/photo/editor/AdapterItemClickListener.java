/*
 * Forwards a tap on an adapter thumbnail to the adapter's listener. It passes the ImageView's id,
 * which ImageAdapter.getView sets to that row's drawable resource id.
 */
package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

class AdapterItemClickListener implements View.OnClickListener {

	final ImageAdapter adapter;
	private final ImageView image;

	AdapterItemClickListener(ImageAdapter adapter, ImageView image) {
		this.adapter = adapter;
		this.image = image;
	}

	public void onClick(View view) {
		adapter.listener.onImageSelected(image.getId());
	}
}
