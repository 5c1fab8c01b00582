/*
 * Writes a flipped bitmap to a timestamped PNG in an external storage temp folder, then starts
 * FlipPhotoTask with that file. It shares state with the activity. It creates
 * activity.progressDialog, which FlipPhotoTask later dismisses. It also sets savedPath and
 * saveSucceeded, which startFlipTask reads back on the UI thread.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask extends AsyncTask {
	final CollageEditorActivity activity;
	private final Bitmap bitmap;

	protected Object doInBackground(Object params[]) {
		return saveBitmap((String[]) params);
	}

	protected void onPostExecute(Object result) {
		startFlipTask((Bitmap) result);
	}

	SaveBitmapTask(CollageEditorActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialogHelper(activity);
		activity.progressDialog.setMessage("Fliping Photo...");
		activity.progressDialog.show();
	}

	protected Bitmap saveBitmap(String params[]) {
		// The folder is dcim/<folderName>/temp under external storage; mkdirs creates it on first
		// use.
		File dirFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
		// The millisecond timestamp gives each save its own file name.
		String imageFileName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}

		File imageTempFile = new File(dirFile, imageFileName + ".png");
		try {
			// savedPath is set before the write, so it names the new file even when writing fails.
			activity.savedPath = imageTempFile.getAbsolutePath();
			FileOutputStream fileOutputStream = new FileOutputStream(imageTempFile);
			try {
				bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileOutputStream);
				fileOutputStream.flush();
			} finally {
				fileOutputStream.close();
			}
			// Reached only after compress, flush and close have all returned without throwing.
			activity.saveSucceeded = true;
		} catch (Exception e) {
			e.printStackTrace();
			activity.saveSucceeded = false;
		}

		// release used resources
		if (activity.currentBitmap != null) {
			// The decoded source bitmap is recycled whether or not the save succeeded.
			activity.currentBitmap.recycle();
			activity.currentBitmap = null;
		}

		return null;
	}

	protected void startFlipTask(Bitmap bitmap) {

		try {
			// The flip task runs only on a written file; a failed write just ends the dialog.
			if (activity.saveSucceeded) {
				FlipPhotoTask flipTask = new FlipPhotoTask(activity, activity.savedPath);
				// The new file's path is given both to the constructor and to execute.
				flipTask.execute(new String[] { activity.savedPath });
			} else {
				activity.progressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
