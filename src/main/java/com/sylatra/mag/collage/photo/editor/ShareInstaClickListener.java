package com.sylatra.mag.collage.photo.editor;

import android.view.View;

/**
 * Sends the shown image and the share text to Instagram.
 */
class ShareInstaClickListener implements View.OnClickListener {

	final ShareActivity activity;

	ShareInstaClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The package name decides the target. "Instagram" is only for the toast.
		ShareAllClickListener.shareWith(activity, "com.instagram.android", "Instagram");
	}
}
