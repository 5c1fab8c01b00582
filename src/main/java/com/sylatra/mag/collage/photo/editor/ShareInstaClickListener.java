package com.sylatra.mag.collage.photo.editor;

import android.view.View;

/** SKELETON (issue 9). */
class ShareInstaClickListener implements View.OnClickListener {
	final ShareActivity activity;

	ShareInstaClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
	}
}
