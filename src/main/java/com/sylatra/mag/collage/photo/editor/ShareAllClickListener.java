package com.sylatra.mag.collage.photo.editor;

import android.view.View;

/** SKELETON (issue 9). */
class ShareAllClickListener implements View.OnClickListener {
	final ShareActivity activity;

	ShareAllClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
	}
}
