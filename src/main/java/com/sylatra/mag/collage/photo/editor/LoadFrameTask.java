/*
 * Adds an image from a file path to the collage via addPathImage off the UI thread. A progress
 * dialog shows until the work finishes, then collageView is redrawn.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask extends AsyncTask {
	final CollageEditorActivity activity;
	ProgressDialogHelper progress;

	protected Object doInBackground(Object params[]) {
		return loadFrame((String[]) params);
	}

	protected void onPostExecute(Object bitmap) {
		showResult((Bitmap) bitmap);
	}

	LoadFrameTask(CollageEditorActivity activity) {
		this.activity = activity;
	}

	protected void onPreExecute() {
		progress = new ProgressDialogHelper(activity);
		progress.setMessage("Loading picture in frame");
		progress.show();
	}

	protected Bitmap loadFrame(String params[]) {
		// The path is the first argument to execute, so at least one string must be passed.
		activity.addPathImage(params[0]);
		return null;
	}

	protected void showResult(Bitmap bitmap) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
