package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: the stand-in ads never load, so nothing calls these
 * unless a screen does so itself.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
