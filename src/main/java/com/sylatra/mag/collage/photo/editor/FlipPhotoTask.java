/*
 * Final step of the flip chain. It places the saved flipped file into the selected sticker's clip
 * region off the UI thread, then closes the activity's shared progress dialog and redraws the
 * collage.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask {
	final CollageEditorActivity activity;
	private final String path;

	protected Object doInBackground(Object params[]) {
		return process((String[]) params);
	}

	protected void onPostExecute(Object bitmap) {
		showResult((Bitmap) bitmap);
	}

	FlipPhotoTask(CollageEditorActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	protected void onPreExecute() {
	}

	/**
	 * selectedSticker is read when this background step runs, not when the task is built.
	 */
	protected Bitmap process(String params[]) {
		this.activity.placeImageInRegion(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
		return null;
	}

	protected void showResult(Bitmap bitmap) {
		// No dialog is created here; this dismisses the one SaveBitmapTask stored on the activity,
		// so this task has to run after it.
		this.activity.progressDialog.dismiss();
		Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
		this.activity.collageView.invalidate();
	}
}
