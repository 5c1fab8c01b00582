package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for the image loader's options builder, handing on to Universal Image Loader's
 * DisplayImageOptions.Builder.
 */
public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** The image shown while loading. */
	public f_2 a(int drawableId) {
		builder.showImageOnLoading(drawableId);
		return this;
	}

	/** The image shown while loading. */
	public f_2 b(int drawableId) {
		builder.showImageOnLoading(drawableId);
		return this;
	}

	/** The image shown for an empty uri. */
	public f_2 c(int drawableId) {
		builder.showImageForEmptyUri(drawableId);
		return this;
	}

	/** The image shown when loading fails. */
	public f_2 d(int drawableId) {
		builder.showImageOnFail(drawableId);
		return this;
	}

	/** Keeps loaded images in the memory cache. */
	public f_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	public d_2 a() {
		return new d_2(builder.build());
	}
}
