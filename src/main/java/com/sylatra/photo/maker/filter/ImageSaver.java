package com.sylatra.photo.maker.filter;

import android.graphics.Bitmap;
import android.os.Environment;

import com.sylatra.mag.collage.photo.editor.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a creation as <external storage>/dcim/<folder>/<name>.PNG, where the creations list and
 * the share screen look for it.
 */
public class ImageSaver {
	/** Writes the bitmap as it is; returns whether it was written. */
	public static boolean saveImage(Bitmap bitmap, int width, int height, String name) {
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName);
		// The result is not checked. If the folder cannot be made, opening the file fails and the
		// method returns false.
		dir.mkdirs();
		// An existing file of the same name is overwritten. The stream is closed even when
		// compress throws.
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".PNG"))) {
			// PNG is lossless, so the quality argument 100 has no effect.
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			return false;
		}
	}
}
