package com.sylatra.mag.collage.photo.editor;

import android.view.View;

/**
 * Sends the shown image and the share text to Facebook.
 */
class ShareFacebookClickListener implements View.OnClickListener {

	final ShareActivity activity;

	ShareFacebookClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only the package name picks the target. appName only appears in the toast.
		ShareAllClickListener.shareWith(activity, "com.facebook.katana", "Facebook");
	}
}
