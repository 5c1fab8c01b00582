/*
 * Grid adapter for DCLK. For each position it inflates dc11 and sets the AppItem's name and icon.
 * Items whose link matches AppConstants.promoSlotLink show the promo name and icon instead. Each
 * row is tagged with its item and given a DCLKAppClickListener, which later reads the tag to
 * decide what to open. The list passed in is kept by reference, so the count and rows follow its
 * current contents.
 */
package com.sylatra.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sylatra.mag.collage.photo.editor.AppConstants;
import com.sylatra.mag.collage.photo.editor.R;

import java.util.List;

public class DCLKAppAdapter extends ArrayAdapter {
	final DCLK activity;

	/**
	 * Goes through getAppItem, so it reads this class's own list.
	 */
	public Object getItem(int i) {
		return getAppItem(i);
	}

	public DCLKAppAdapter(DCLK activity, List items,
			Context context) {
		super(context, R.layout.dc11, items);
		this.activity = activity;
		this.items = items;
		this.context = context;
		this.allItems = items;
	}

	public int getCount() {
		return items.size();
	}

	public AppItem getAppItem(int i) {
		return (AppItem) items.get(i);
	}

	/**
	 * The id is the item's hashCode rather than its position.
	 */
	public long getItemId(int i) {
		AppItem item = (AppItem) items.get(i);
		return item.hashCode();
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(int position, View view, ViewGroup viewgroup) {
		try {
			AppItem item = (AppItem) items.get(position);
			String itemName = item.name;
			String img = item.iconLink;
			String link = item.appLink;

			LayoutInflater mInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Every call inflates a new row and ignores the recycled view. The lint warnings for
			// this and for the null parent are suppressed above.
			view = mInflater.inflate(R.layout.dc11, null);
			final TextView text = (TextView) view.findViewById(R.id.appname);
			final ImageView image = (ImageView) view.findViewById(R.id.appicon);

			// entries pointing at the configured link get the configured title and icon
			if (link.equalsIgnoreCase(AppConstants.promoSlotLink)) {
				text.setText(AppConstants.promoAppName);
				Picasso.with(context).load(AppConstants.promoIconLink).into(image);
			} else {
				text.setText(itemName);
				Picasso.with(context).load(img).into(image);
			}

			// DCLKAppClickListener recovers the clicked item only through this tag.
			view.setTag(item);
			view.setOnClickListener(new DCLKAppClickListener(this));
			return view;
		} catch (Exception e) {
			System.out.println(e.toString());
		}
		return view;
	}

	private List allItems;
	private List items;

	private Context context;
}
