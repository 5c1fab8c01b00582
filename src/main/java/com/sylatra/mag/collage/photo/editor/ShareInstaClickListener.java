package com.sylatra.mag.collage.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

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
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.filePath)));
		share.putExtra(Intent.EXTRA_TEXT, activity.shareText);
		share.setPackage("com.instagram.android");
		try {
			activity.startActivity(share);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, "Instagram is not installed.", Toast.LENGTH_SHORT).show();
		}
	}
}
