package com.sylatra.mag.collage.photo.editor;

import java.io.File;
import java.util.Comparator;

/** SKELETON (issue 9). */
class PhotoDateComparator implements Comparator<File> {
	PhotoDateComparator(PhotoListActivity activity) {
	}

	public int compare(File a, File b) {
		return 0;
	}
}
