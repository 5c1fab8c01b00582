/*
 * Shows a list of AppItem entries as rows of layout dc11, each with the app name and an icon
 * loaded by Picasso. Every row carries its AppItem as its tag and gets an AppOpenClickListener,
 * which reads that tag on tap.
 */
package com.sylatra.mag.collage.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.squareup.picasso.Picasso;

import com.sylatra.ads.AppItem;

public class AppListAdapter extends ArrayAdapter {

	private List apps;
	final MainMenuActivity owner;

	public AppListAdapter(MainMenuActivity owner, List apps, Context context) {
		super(context, R.layout.dc11, apps);
		this.owner = owner;
		this.apps = apps;
		// Stores the context on the activity because getView loads every icon through
		// owner.context.
		owner.context = context;
	}

	public int getCount() {
		// Reports one row fewer than the list holds, so the last entry is never shown: ten entries
		// give rows for indices 0 to 8 only.
		return apps.size() - 1;
	}

	public Object getItem(int i) {
		return getApp(i);
	}

	public AppItem getApp(int index) {
		return (AppItem) apps.get(index);
	}

	public long getItemId(int i) {
		return ((AppItem) apps.get(i)).hashCode();
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(int i, View view, ViewGroup viewgroup) {
		try {
			AppItem entry = (AppItem) apps.get(i);
			String name = entry.name;
			String iconLink = entry.iconLink;
			String applink = entry.appLink;
			LayoutInflater layoutinflater = (LayoutInflater) owner.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			// Inflates a new row on each call instead of reusing the passed view.
			view = layoutinflater.inflate(R.layout.dc11, null);
			TextView heading = (TextView) view.findViewById(R.id.appname);
			ImageView imageview = (ImageView) view.findViewById(R.id.appicon);

			// An entry whose applink matches promoSlotLink shows the text and icon taken from the
			// constants set from feed item 6.
			if (applink.equalsIgnoreCase(AppConstants.promoSlotLink)) {
				heading.setText(AppConstants.promoAppName);
				Picasso.with(owner.context).load(AppConstants.promoIconLink).into(imageview);
			} else {
				heading.setText(name);
				Picasso.with(owner.context).load(iconLink).into(imageview);
			}
			view.setTag(entry);
			view.setOnClickListener(new AppOpenClickListener(this));

		} catch (Exception e) {
			System.out.println(e.toString());
		}
		return view;
	}
}
