/*
 * Closes the dialog and opens ImageEditorActivity for the tapped collage cell. It passes the
 * cell's Sticker tag as the inputpath extra and waits for a result under request code 101.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
	private final Object item;
	private final Dialog dialog;
	final CollageEditorActivity activity;

	OpenEditorClickListener(CollageEditorActivity activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(activity, ImageEditorActivity.class);
		intent.putExtra("inputpath", ((Sticker) item).getTag());
		activity.startActivityForResult(intent, 101);
		// The interstitial is shown after the editor has been launched.
		activity.showInterstitial();
	}
}
