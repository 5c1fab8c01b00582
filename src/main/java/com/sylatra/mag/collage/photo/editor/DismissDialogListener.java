/*
 * Click handler that only closes the dialog it was constructed with; nothing else on the activity
 * changes.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	private final Dialog dialog;
	final CollageEditorActivity activity;

	DismissDialogListener(CollageEditorActivity activity,  Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
