/*
 * Renders an Effect through the activity's previewFilter on a background thread and shows the
 * resulting bitmap in resultView. A progress dialog stays open while the render runs.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.sylatra.photo.maker.a.Effect;

class ApplyEffectTask extends AsyncTask {

	final ImageEditorActivity activity;
	private ProgressDialogHelper progress;

	protected Object doInBackground(Object[] effects) {
		return applyEffect((Effect[]) effects);
	}

	protected void onPostExecute(Object bitmap) {
		showResult((Bitmap) bitmap);
	}

	ApplyEffectTask(ImageEditorActivity activity) {
		this.activity = activity;
	}

	protected void onPreExecute() {
		progress = new ProgressDialogHelper(activity);
		progress.setMessage("Loading Effect...");
		progress.show();
	}

	/**
	 * execute must receive at least one Effect; only effects[0] is rendered.
	 */
	protected Bitmap applyEffect(Effect[] effects) {
		return activity.previewFilter.renderFilter(effects[0], "0");
	}

	protected void showResult(Bitmap bitmap) {

		// A null render leaves the previous image in resultView, but the dialog is still
		// dismissed.
		if (bitmap != null) {
			activity.resultView.setImageBitmap(bitmap);
		}
		if (progress != null)
			progress.dismiss();
	}

}
