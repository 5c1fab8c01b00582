/*
 * Calls loadInterstitial on the owning template grid activity each time an ad using this listener
 * is closed.
 */
package com.sylatra.mag.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class MainAdClosedListener extends AdListener {
	final TemplateGridActivity owner;

	MainAdClosedListener(TemplateGridActivity owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitial();
	}

}
