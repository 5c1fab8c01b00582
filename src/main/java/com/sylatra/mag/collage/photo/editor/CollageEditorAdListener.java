/*
 * When the editor's interstitial ad is closed, asks the activity to load the next one.
 */
package com.sylatra.mag.collage.photo.editor;

import com.google.android.gms.ads.AdListener;

class CollageEditorAdListener extends AdListener {
    final CollageEditorActivity owner;

    CollageEditorAdListener(CollageEditorActivity owner){
        this.owner = owner;
    }
    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
