package com.sylatra.mag.collage.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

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
		// Any app that accepts an image can answer. The single-app listeners use shareWith
		// instead.
		activity.startActivity(Intent.createChooser(imageShare(activity), "Share via"));
	}

	// the shown image and the share text, to be sent
	static Intent imageShare(ShareActivity activity) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.filePath)));
		share.putExtra(Intent.EXTRA_TEXT, activity.shareText);
		return share;
	}

	// sends the image share to one app, or says that app is missing
	static void shareWith(ShareActivity activity, String packageName, String appName) {
		Intent share = imageShare(activity);
		// Restricted to one package. When it is not installed, startActivity throws
		// ActivityNotFoundException, and that becomes the toast.
		share.setPackage(packageName);
		try {
			activity.startActivity(share);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, appName + " is not installed.", Toast.LENGTH_SHORT).show();
		}
	}
}
