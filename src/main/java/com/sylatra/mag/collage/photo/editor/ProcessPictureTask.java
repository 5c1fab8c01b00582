/*
 * Does the same placement as LoadPictureInFrameTask: it puts the constructor's image into the
 * selected sticker's clip region on a worker thread. It then dismisses its dialog and redraws the
 * collage.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessPictureTask extends AsyncTask {
	final CollageEditorActivity activity;
	private final String path;
	ProgressDialogHelper progress;

	protected Object doInBackground(Object params[]) {
		return process((String[]) params);
	}

	protected void onPostExecute(Object bitmap) {
		showResult((Bitmap) bitmap);
	}

	ProcessPictureTask(CollageEditorActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	protected void onPreExecute() {
		// The dialog is shown without setting a message.
		progress = new ProgressDialogHelper(activity);
		progress.show();
	}

	protected Bitmap process(String params[]) {
		activity.placeImageInRegion(path, activity.selectedSticker.getClipPath(), activity.selectedSticker);
		return null;
	}

	protected void showResult(Bitmap bitmap) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
