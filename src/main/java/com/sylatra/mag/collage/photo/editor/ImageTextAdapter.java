package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sylatra.photo.maker.c.StringPair;

import java.util.ArrayList;

/**
 * Grid adapter whose items are StringPair values: first is the caption, second a file path for the
 * image.
 */
public class ImageTextAdapter extends ArrayAdapter {

	Context context;
	private ArrayList items;
	private int resourceId;

	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private Context appContext;

	public ImageTextAdapter(Context context, int textViewResourceId, ArrayList items) {
		// items -> list of StringPair (text and image path)
		super(context, textViewResourceId, items);

		this.context = context;

		this.items = new ArrayList();
		this.resourceId = textViewResourceId;
		
		this.appContext = context;

		// Replaces the empty list set above; items and the superclass share the same list passed
		// in.
		this.items = items;

		// Shared loader instance; the options give a placeholder while loading and a gallery icon
		// for empty or failed images.
		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loader)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	// Returns the view that displays the item at the given position.
	// A new view is inflated for every call; convertView is not reused.
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Holds both image + text for grid item
		View v = LayoutInflater.from(context).inflate(R.layout.dc30, parent, false);

		// now explore the image view and text view from "dc30.xml"
		ImageView iv = (ImageView) v.findViewById(R.id.image);
		TextView tv = (TextView) v.findViewById(R.id.text);

		// image height & width are set to the screen width divided by 2.5
		iv.getLayoutParams().width = (int) (MainMenuActivity.screenWidth / 2.5);
		// Square cell: for a 1080 px wide screen, 1080 / 2.5 gives 432 px on each side.
		iv.getLayoutParams().height = (int) (MainMenuActivity.screenWidth / 2.5);
	
		// each item holds both the text and the image path
		StringPair p = (StringPair) items.get(position);

		// set up Text data (first) using textView
		tv.setText(p.getFirst());
	
		// set up Image data (second) using imageView
		imageLoader.displayImage("file://" + p.getSecond(), iv,
				displayOptions);

		return v;

	}

	// releases the images held by the image loader
	public void releaseImages() {
		// All three loader calls are made on the same shared instance, so other adapters using it
		// are affected too.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();

	}

	/**
	 * Only this field changes; the list held by the superclass stays the old one, while getCount
	 * and getView read this field.
	 */
	public void setItems(ArrayList items) {

		this.items = items;
		notifyDataSetChanged();

	}

	/**
	 * Counts the field list rather than the superclass list, so setItems takes effect.
	 */
	@Override
	public int getCount() {
		return items.size();
	}

}
