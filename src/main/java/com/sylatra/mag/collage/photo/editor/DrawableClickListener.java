package com.sylatra.mag.collage.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the drawable resource id held as the view id to the adapter listener.
 */
class DrawableClickListener implements View.OnClickListener {

	final DrawableAdapter da;
	
	private final ImageView iv;
	
	DrawableClickListener(DrawableAdapter da, ImageView iv) {
		this.da = da;
		this.iv = iv;
	}
	
	@Override
	public void onClick(View view) {
		
		da.listener.onDrawableSelected(iv.getId());
		
	}
}
