package com.sylatra.photo.maker.b;

/**
 * Receives the saved file path when a save task finishes.
 */
public interface ResultCallback {
	/**
	 * Called only after a successful save, with the path of the written file.
	 */
	void onResult(String savedfilepath);

}
