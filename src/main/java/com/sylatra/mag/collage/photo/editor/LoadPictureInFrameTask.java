/*
 * Places the image at the constructor's path into the selected sticker's clip region in the
 * background, with a progress dialog shown. Afterwards it redraws collageView on the UI thread.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureInFrameTask extends AsyncTask {
	final CollageEditorActivity activity;
	private final String path;
	ProgressDialogHelper progress;

	protected Object doInBackground(Object params[]) {
		return loadPicture((String[]) params);
	}

	protected void onPostExecute(Object bitmap) {
		showResult((Bitmap) bitmap);
	}

	LoadPictureInFrameTask(CollageEditorActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	protected void onPreExecute() {
		progress = new ProgressDialogHelper(activity);
		progress.setMessage("Loading picture in frame");
		progress.show();
	}

	protected Bitmap loadPicture(String params[]) {
		// The path comes from the constructor, and selectedSticker is read when this background
		// step runs, so it reflects the selection at that moment.
		activity.placeImageInRegion(path, activity.selectedSticker.getClipPath(), activity.selectedSticker);
		return null;
	}

	protected void showResult(Bitmap bitmap) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
