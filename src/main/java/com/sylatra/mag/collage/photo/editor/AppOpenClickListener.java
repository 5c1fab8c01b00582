/*
 * Handles taps on rows of AppListAdapter by reading the AppItem stored as the row tag and starting
 * a view intent for the chosen link through the adapter's owner activity.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.sylatra.ads.AppItem;

/**
 * Opens the store link of the tapped app, retrying with the web store URL when the market link
 * cannot be opened.
 */
class AppOpenClickListener implements View.OnClickListener {
	final AppListAdapter adapter;

	AppOpenClickListener(AppListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// The cast relies on the tag set by AppListAdapter.getView.
		AppItem entry = (AppItem) view.getTag();

		// Entries matching promoSlotLink open promoAppLink instead of their own applink.
		if (entry.appLink.equalsIgnoreCase(AppConstants.promoSlotLink)) {
			try {
				// startActivity throws when no app can handle the URI, which sends control to the
				// web-URL retry below.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.promoAppLink));
				adapter.owner.startActivity(intent);

			} catch (Exception e) {
				try {
					String url = AppConstants.promoAppLink;
					String replaceUrl = url.replace("market://details?id=",
							"https://play.google.com/store/apps/details?id=");
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse(replaceUrl));
					adapter.owner.startActivity(intent);
				} catch (Exception error) {
					// Shown only when both the original link and the rewritten one fail to open.
					Toast.makeText(adapter.owner.getApplicationContext(),
							"Opps.. Something Wrong..!!!",
							Toast.LENGTH_LONG).show();
				}
			}
		} else {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entry.appLink));
				adapter.owner.startActivity(intent);
			} catch (Exception e) {
				try {
					String url = entry.appLink;
					String replaceUrl = url.replace("market://details?id=",
							"https://play.google.com/store/apps/details?id=");
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse(replaceUrl));
					adapter.owner.startActivity(intent);
				} catch (Exception error) {
					Toast.makeText(adapter.owner.getApplicationContext(),
							"Opps.. Something Wrong..!!!",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

}
