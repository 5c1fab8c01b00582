/*
 * Closes the dialog, then opens SelectImageActivity for a result; the answer comes back tagged
 * with request code 105.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class LaunchActivityClickListener implements View.OnClickListener {
	final CollageEditorActivity activity;

	LaunchActivityClickListener(CollageEditorActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
		activity.startActivityForResult(new Intent(activity, SelectImageActivity.class), 105);
	}

	private final Dialog dialog;
}
