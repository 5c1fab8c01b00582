package com.sylatra.mag.collage.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Offers the shown image and the share text to any app, through the chooser.
 */
class ShareAllClickListener implements View.OnClickListener {

	final ShareActivity activity;

	ShareAllClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.filePath)));
		share.putExtra(Intent.EXTRA_TEXT, activity.shareText);
		activity.startActivity(Intent.createChooser(share, "Share via"));
	}
}
