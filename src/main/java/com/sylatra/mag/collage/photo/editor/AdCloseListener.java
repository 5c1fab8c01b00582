/*
 * Relays the close event of an ad from the Google Mobile Ads listener to DC01954 by calling its
 * onInterstitialClosed.
 */
package com.sylatra.mag.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

	final DC01954 activity;
	
	AdCloseListener(DC01954 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		activity.onInterstitialClosed();
	}
	
}
