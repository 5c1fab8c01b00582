package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;

/** SKELETON (issue 5). */
public class TemplateGridActivity extends Activity {
	void showInterstitial() {
	}

	void loadInterstitial() {
	}
}
