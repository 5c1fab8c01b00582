package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Stand-in for the web image loader the app was built with: ak.a(context).a(url).a(imageView)
 * hands on to Picasso's with(context).load(url).into(imageView).
 */
public class ak {
	private final Picasso picasso;
	private RequestCreator request;

	private ak(Picasso picasso) {
		this.picasso = picasso;
	}

	public static ak a(Context context) {
		return new ak(Picasso.with(context));
	}

	public ak a(String url) {
		request = picasso.load(url);
		return this;
	}

	public void a(ImageView view) {
		request.into(view);
	}
}
