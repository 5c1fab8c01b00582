/*
 * Supplies a list of drawable thumbnails, one row per resource id in imageIds. Each row's
 * ImageView gets that resource id as its view id and is loaded through the shared Universal Image
 * Loader instance. When a row is tapped, an AdapterItemClickListener reports the id to listener.
 * setStickers swaps in a new id array and refreshes the view.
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

public class ImageAdapter extends BaseAdapter {

	Context context;
	private int[] imageIds;

	private ImageLoader imageLoader;
	private DisplayImageOptions displayImageOptions;
	OnEffectSelectedListener listener;
	private int imageSize;

	public ImageAdapter(final Context context, final int imageSize, int[] imageIds, OnEffectSelectedListener listener) {

		this.context = context;
		this.listener = listener;

		this.imageSize = imageSize;
		this.imageIds = imageIds;

		// The loading placeholder and the fallback icons in displayImageOptions apply to every
		// row.
		imageLoader = ImageLoader.getInstance();
		displayImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loader)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored; the SuppressLint
		// annotation quiets the lint check for that pattern.
		View rowView = LayoutInflater.from(context).inflate(R.layout.dc32, parent, false);

		ImageView imageView = (ImageView) rowView.findViewById(R.id.imageView1);

		// The view id doubles as the row's data: the click listener reads it back as the selected
		// drawable id.
		imageView.setId(imageIds[position]);
		imageLoader.displayImage("drawable://" + imageIds[position], imageView, displayImageOptions);

		imageView.setOnClickListener(new AdapterItemClickListener(this, imageView));

		return rowView;

	}

	public void setStickers(int[] imageIds) {
		this.imageIds = imageIds;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		return imageIds.length;

	}

	@Override
	public Object getItem(int position) {

		// Rows carry no item object or stable id; their only data is the view id set in getView.
		return null;

	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
