package com.sylatra.mag.collage.photo.editor;

import android.view.View;

/**
 * Sends the shown image and the share text to WhatsApp.
 */
class ShareWhatsappClickListener implements View.OnClickListener {

	final ShareActivity activity;

	ShareWhatsappClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The package name decides the target. "WhatsApp" is only for the toast.
		ShareAllClickListener.shareWith(activity, "com.whatsapp", "WhatsApp");
	}
}
