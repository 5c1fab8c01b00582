/*
 * When the interstitial ad on the image selection screen is closed, asks that activity to request
 * the next one.
 */
package com.sylatra.mag.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final SelectImageActivity owner;

    InterstitialCloseListener(SelectImageActivity owner){
        this.owner = owner;
    }
    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
