/*
 * Compares files by last-modified time with b's before a's, so larger times sort earlier and equal
 * times tie.
 */
package com.sylatra.mag.collage.photo.editor;

import java.io.File;
import java.util.Comparator;

// orders the saved photos newest first
class PhotoDateComparator implements Comparator<File> {

	PhotoDateComparator(PhotoListActivity activity) {
	}

	@Override
	public int compare(File a, File b) {
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
