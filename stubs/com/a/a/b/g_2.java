package com.a.a.b;

import android.widget.ImageView;

import com.a.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the image loader the app was built with: hands every call on to Universal Image
 * Loader's shared ImageLoader, set up with its default configuration on first use.
 */
public class g_2 {
	private static final g_2 instance = new g_2();

	public static g_2 a() {
		return instance;
	}

	private ImageLoader loader(ImageView view) {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited())
			loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
		return loader;
	}

	/** Shows the image at uri (file://, drawable://) in view. */
	public void a(String uri, ImageView view, d_2 options) {
		loader(view).displayImage(uri, view, options.options);
	}

	public void a(String uri, ImageView view, d_2 options, c listener) {
		loader(view).displayImage(uri, view, options.options, listener);
	}

	/** Clears the memory cache. */
	public void b() {
		if (ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().clearMemoryCache();
	}

	/** Clears the disk cache. */
	public void c() {
		if (ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().clearDiskCache();
	}

	/** Stops the loads still running. */
	public void d() {
		ImageLoader.getInstance().stop();
	}
}
