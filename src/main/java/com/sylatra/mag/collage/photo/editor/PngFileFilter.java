package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

// filter class to show only PNG files
class PngFileFilter implements FilenameFilter {

	/**
	 * Keeps the gallery activity, though accept does not use it.
	 */
	final PhotoListActivity activity;
	
	PngFileFilter(PhotoListActivity activity) {
		this.activity = activity;
	}
	
	// accept all files ending with png
	@SuppressLint("DefaultLocale") @Override
	public boolean accept(File dir, String filename) {

		// Lowercasing makes ".PNG" match too; it uses the default locale, which can change case
		// rules in some locales.
		return filename.toLowerCase().endsWith(".png");
	}
}
