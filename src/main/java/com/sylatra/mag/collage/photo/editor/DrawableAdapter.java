/*
 * Fills a grid with one image per drawable resource id, loaded through the shared ImageLoader.
 * Each cell's image view takes its resource id as its view id. A DrawableClickListener on that
 * view reports the id to the OnEffectSelectedListener on tap.
 */
package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DrawableAdapter extends BaseAdapter {

	private int[] resourceIds;
	Context context;
	private int columns;

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	OnEffectSelectedListener listener;

	public DrawableAdapter(Context context, int columns, int[] resourceIds, OnEffectSelectedListener listener) {

		super();
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		this.resourceIds = resourceIds;

		imageLoader = ImageLoader.getInstance();
		// R.drawable.loader shows while an image loads; the stock gallery icon replaces failed or
		// empty sources.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loader)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh view is inflated for every position and convertView is ignored, so scrolling
		// allocates one view per cell.
		View v = LayoutInflater.from(context).inflate(R.layout.dc33, parent, false);
		
		// the image view takes the drawable resource id as its view id
		ImageView iv = (ImageView) v.findViewById(R.id.imageView1);
		iv.setId(resourceIds[position]);
		
		imageLoader.displayImage("drawable://" + resourceIds[position],
				iv, displayOptions);
		
		iv.setOnClickListener(new DrawableClickListener(this, iv));

		return v;

	}
	
	public int getCount() {
		return resourceIds.length;
	}

	public Object getItem(int position) {
		// Returns null, and getItemId returns 0, for every position, so a selection must come from
		// the per-view click listener.
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

}
