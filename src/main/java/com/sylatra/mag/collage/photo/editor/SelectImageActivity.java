package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;

/** SKELETON (issue 6). */
public class SelectImageActivity extends Activity implements ImagePickListener {
	public void onImagePicked(String path) {
	}

	void loadInterstitial() {
	}
}
