package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The gallery picker: the device's albums and the photos of the chosen one. The tapped photo's
 * file path goes back to the caller as the extra "path", with RESULT_OK.
 */
public class SelectImageActivity extends Activity implements ImagePickListener {

	InterstitialAd interstitialAd;

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated here rather than by id, so AlbumController gets the root layout to fill. It has
		// no parent yet, which is why InflateParams is suppressed.
		LinearLayout rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dc04, null);
		setContentView(rootLayout);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialCloseListener(this));
		loadInterstitial();

		// Kept alive by the listeners it installs, not by a field. This activity is the
		// ImagePickListener that receives the tapped photo.
		new AlbumController(this, rootLayout, this);
	}

	public void onImagePicked(String path) {
		// MainMenuActivity reads this "path" extra when request code 1 comes back.
		setResult(RESULT_OK, new Intent().putExtra("path", path));
		finish();
	}

	void loadInterstitial() {
		// Skips a new request while an ad is already loaded.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
