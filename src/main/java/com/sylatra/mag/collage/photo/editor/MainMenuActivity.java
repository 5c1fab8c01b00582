/*
 * Launcher screen that routes its four buttons to the collage flow, photo editing, saved creations
 * and the more-apps screen, trying an interstitial ad after each tap. The ad is requested in
 * onCreate and, once shown or missing, requested again through showInterstitial. The app feed is
 * fetched only when a network is available. loadAdGrid binds the shared static apps list to the
 * grid.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sylatra.ads.DCEX;
import com.sylatra.ads.DCLK;

import java.util.ArrayList;

import org.w3c.dom.NodeList;

/**
 * The launcher: the entries of the app, and a grid of the publisher's apps from the start feed.
 */
public class MainMenuActivity extends Activity implements View.OnClickListener {
	/**
	 * Set from the display metrics in each onCreate; it stays 0 until this activity is first
	 * created.
	 */
	public static int screenWidth;
	/**
	 * Static, so every instance and loadAdGrid share the same list.
	 */
	public static ArrayList apps = new ArrayList();
	Context context;
	NodeList nodes;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dc01);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AppAdClosedListener(this));
		loadInterstitial();

		if (AppConstants.isNetworkAvailable(this)) {
			new AppListLoadTask(this).execute(AppConstants.startAdUrl);
		}

		findViewById(R.id.btnCollage).setOnClickListener(this);
		findViewById(R.id.btnEditPhoto).setOnClickListener(this);
		findViewById(R.id.btnCreations).setOnClickListener(this);
		findViewById(R.id.btnMoreApps).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnCollage) {
			// With sourceType 0, ImageEditorActivity hands its saved path back to its caller
			// instead of opening ShareActivity.
			AppConfig.sourceType = 0;
			startActivity(new Intent(this, TemplateGridActivity.class));
		} else if (id == R.id.btnEditPhoto) {
			// Request code 1 is the one onActivityResult checks.
			startActivityForResult(new Intent(this, SelectImageActivity.class), 1);
		} else if (id == R.id.btnCreations) {
			startActivity(new Intent(this, PhotoListActivity.class));
		} else if (id == R.id.btnMoreApps) {
			startActivity(new Intent(this, DCLK.class));
		}
		// Runs after any tap on this listener, shown buttons or not.
		showInterstitial();
	}

	/**
	 * The photo picked for editing comes back here and opens in the photo editor.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// With sourceType 1, ImageEditorActivity opens ShareActivity after saving.
			AppConfig.sourceType = 1;
			Intent intent = new Intent(this, ImageEditorActivity.class);
			intent.putExtra("inputpath", data.getStringExtra("path"));
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		// finish() removes the menu, so back from DCEX does not return here.
		startActivity(new Intent(this, DCEX.class));
		finish();
	}

	final void loadAdGrid() {
		GridView grid = (GridView) findViewById(R.id.grid);
		// The adapter gets the apps list as it is at this call.
		grid.setAdapter(new AppListAdapter(this, apps, this));
	}

	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
