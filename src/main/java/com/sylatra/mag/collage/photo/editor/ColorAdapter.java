/*
 * Supplies a grid of color swatches from an int array, one dc32 image per entry with an
 * ImageClickListener on each image; position 0 shows the palette drawable instead of a plain
 * color.
 */
package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter extends BaseAdapter {

	private int layoutRes;
	private int[] colors;
	Context context;
	OnEffectSelectedListener listener;

	public ColorAdapter(Context context, int layoutRes, int[] colors, OnEffectSelectedListener listener) {
		this.context = context;
		this.listener = listener;
		this.layoutRes = layoutRes;
		this.colors = colors;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		convertView = LayoutInflater.from(context).inflate(R.layout.dc32, parent, false);

		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView1);
		// The color value is stored as the image's view id.
		imageView.setId(colors[position]);
		if (position == 0) {
			imageView.setImageResource(R.drawable.textbg_palette);
		} else {
			imageView.setBackgroundColor(colors[position]);
		}
		imageView.setOnClickListener(new ImageClickListener(this, imageView));
		return convertView;
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	/**
	 * Items are not looked up through the adapter: getItem returns null and getItemId returns 0
	 * for every position.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int id) {
		return 0;
	}

}
