/*
 * Shows the saved images from the app's folder in external storage as a grid, each one labelled
 * with its last modified time, along with a banner and an interstitial ad. onCreate only sets up
 * the ads. The list is rebuilt in onResume on every return to the screen, so newly saved images
 * appear. The grid adapter is created once and is then given each new list. An empty or missing
 * folder shows a message instead of the grid.
 */
package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sylatra.photo.maker.c.StringPair;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class PhotoListActivity extends Activity {

	private GridView gridView;
	private ImageTextAdapter photoAdapter;	
	/**
	 * Static and shared by all instances. The pattern gives month, day, 12-hour time and the AM/PM
	 * marker for each label.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	ArrayList photos = new ArrayList();

	AdView adView;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dc07);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new GalleryAdCloseListener(this));
		loadInterstitial();

		// Offline, the banner is hidden and no request is made. Any exception here is caught and
		// ignored, so the screen still opens without the banner.
		try {
			if (!AppConstants.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.setVisibility(View.GONE);
			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
				adView.loadAd(adRequest);
			}
		} catch (Exception e) {
		}
		
	}

	private void loadPhotos() {
		// A new list is made first, so a missing or unreadable folder leaves an empty list rather
		// than the entries from the last resume.
		photos = new ArrayList();

		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" +  AppConfig.folderName + "/");
		if (folder.exists()) {
			File[] files = folder.listFiles(new PngFileFilter(this));
			if (files == null) {
				return;
			}
			// Order comes from PhotoDateComparator. Each entry pairs the formatted modification
			// time with the file's absolute path.
			Arrays.sort(files, new PhotoDateComparator(this));

			for (int i = 0; i < files.length; i++) {
				photos.add(new StringPair(dateFormat.format(new Date(files[i]
						.lastModified())), files[i]
						.getAbsolutePath()));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		if (adView != null) {
			adView.resume();
		}

		loadPhotos();

		gridView = (GridView) findViewById(R.id.gridView);
		TextView textMessage = (TextView) findViewById(R.id.textWarn);
		if (photos.size() > 0) {
			textMessage.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);

			if (photoAdapter == null) {
				photoAdapter = new ImageTextAdapter(this, R.layout.dc30,
						photos);
				gridView.setAdapter(photoAdapter);
				gridView.setOnItemClickListener(new GalleryItemClickListener(this));
			} else {
				photoAdapter.setItems(photos);
			}
		} else {
			// An empty list hides the grid and shows the message instead.
			gridView.setVisibility(View.GONE);
			textMessage.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		// Adapter images are released before the banner is destroyed and before super.onDestroy
		// runs.
		if (photoAdapter != null) {
			photoAdapter.releaseImages();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	final void showInterstitial()
    {
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
         	interstitialAd.show();
        }
        else
        {
        	loadInterstitial();
        }
    }

    /**
     * Requests a new ad only when none is loaded. It needs interstitialAd, which onCreate creates
     * before its first call.
     */
    final void loadInterstitial()
    {
        if (!interstitialAd.isLoaded())  {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

}
