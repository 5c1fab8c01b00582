/*
 * Each time the ad it is attached to closes, calls loadInterstitial on the PhotoListActivity it
 * was built with.
 */
package com.sylatra.mag.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class GalleryAdCloseListener extends AdListener {

	final PhotoListActivity activity;
	
	GalleryAdCloseListener(PhotoListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
        activity.loadInterstitial();
	}
	
}
