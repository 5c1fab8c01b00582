package com.sylatra.photo.maker.b;

/**
 * Receives the saved file path when a save task finishes.
 */
public interface ResultCallback {
	/**
	 * Also called after a failed save, so the path may point to no file.
	 */
	void onResult(String savedfilepath);

}
