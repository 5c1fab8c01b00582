/*
 * Shows one group of collage templates at a time in a grid. Each of the six count buttons puts its
 * group's frame drawables into a new adapter and pairs it with that group's item-click listener,
 * and group one is shown on open. An interstitial ad is built and starts loading in onCreate;
 * showInterstitial shows it once it has loaded and otherwise asks for another load.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The template picker: a photo count from 1 to 6, and the thumbnails of that group's templates.
 */
public class TemplateGridActivity extends Activity implements View.OnClickListener {
	GridView gridView;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dc02);

		// Built before loadInterstitial runs, since that method reads it without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new MainAdClosedListener(this));
		loadInterstitial();

		gridView = (GridView) findViewById(R.id.gridView);
		int[] buttons = { R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.btnSix };
		for (int i = 0; i < buttons.length; i++) {
			findViewById(buttons[i]).setOnClickListener(this);
		}
		showTemplates(CollageApp.layoutOneIds, new Type111ClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// An id that is none of the six buttons matches no branch and changes nothing.
		int id = v.getId();
		if (id == R.id.btnOne) {
			showTemplates(CollageApp.layoutOneIds, new Type111ClickListener(this));
		} else if (id == R.id.btnTwo) {
			showTemplates(CollageApp.layoutTwoIds, new Type222ClickListener(this));
		} else if (id == R.id.btnThree) {
			showTemplates(CollageApp.layoutThreeIds, new Type339ClickListener(this));
		} else if (id == R.id.btnFour) {
			showTemplates(CollageApp.layoutFourIds, new Type449ClickListener(this));
		} else if (id == R.id.btnFive) {
			showTemplates(CollageApp.layoutFiveIds, new Type559ClickListener(this));
		} else if (id == R.id.btnSix) {
			showTemplates(CollageApp.layoutSixIds, new Type666ClickListener(this));
		}
	}

	/**
	 * Sets adapter and listener together, so a grid position indexes the group the listener was
	 * made for.
	 */
	private void showTemplates(int[] frameIds, AdapterView.OnItemClickListener listener) {
		ArrayList frames = new ArrayList();
		for (int i = 0; i < frameIds.length; i++) {
			frames.add(frameIds[i]);
		}
		gridView.setAdapter(new ResourceImageAdapter(this, R.layout.dc16, frames));
		gridView.setOnItemClickListener(listener);
	}

	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// Skips a new request while a loaded ad is still waiting to be shown.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
