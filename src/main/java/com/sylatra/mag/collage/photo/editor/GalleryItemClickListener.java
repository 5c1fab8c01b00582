/*
 * Opens a tapped gallery entry in DC01954. The position indexes activity.photos, and that
 * StringPair's second value travels as the imgPath extra.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sylatra.photo.maker.c.StringPair;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {

	final PhotoListActivity activity;
	
	GalleryItemClickListener(PhotoListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, final int position, long id) {
		
		// opens the clicked image in DC01954, then shows the interstitial
		Intent i = new Intent(activity, DC01954.class);
		i.putExtra("imgPath", ((StringPair)activity.photos.get(position)).getSecond());
		
		activity.startActivity(i);
		// startActivity only queues the launch, so the interstitial is requested while the new
		// screen is still opening.
		activity.showInterstitial();
		
	}
}
