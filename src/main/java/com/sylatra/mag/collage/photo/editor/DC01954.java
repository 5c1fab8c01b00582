package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;

/** SKELETON (issue 9). */
public class DC01954 extends Activity {
	static String imagePath;

	void onInterstitialClosed() {
	}

	void onDialogDismissed() {
	}
}
