/*
 * Calls loadInterstitial on the owning main menu activity each time an ad using this listener is
 * closed.
 */
package com.sylatra.mag.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class AppAdClosedListener extends AdListener {
	final MainMenuActivity owner;

	AppAdClosedListener(MainMenuActivity owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitial();
	}

}
