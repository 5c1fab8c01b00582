/*
 * Opens the store or web page for a tapped grid row. The AppItem comes from the view tag that
 * AppAdapter.getView set. If the item's link matches the promo slot, AppConstants.promoAppLink is
 * opened instead of the item's own link. Each target gets two tries: first the link as given, then
 * with a market details prefix rewritten to the https Play Store address. If both fail, a toast is
 * shown.
 */
package com.sylatra.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.sylatra.mag.collage.photo.editor.AppConstants;

class AppClickListener implements android.view.View.OnClickListener {
	final AppAdapter adapter;

	AppClickListener(AppAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View view) {
		// The cast depends on AppAdapter having tagged the row with an AppItem.
		AppItem item = (AppItem) view.getTag();
		if (item.appLink.equalsIgnoreCase(AppConstants.promoSlotLink)) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(AppConstants.promoAppLink));
				adapter.activity.startActivity(intent);
			} catch (Exception e) {
				// no store app: fall back to the web store page
				try {
					final String url = AppConstants.promoAppLink.replace(
							"market://details?id=",
							"https://play.google.com/store/apps/details?id=");
					Intent i = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					adapter.activity.startActivity(i);
				} catch (Exception ex) {
					Toast.makeText(adapter.activity.getApplicationContext(),
							"Opps.. Something Wrong..!!!", Toast.LENGTH_LONG)
							.show();
				}
			}

		} else {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(item.appLink));
				adapter.activity.startActivity(intent);
			} catch (Exception e) {
				try {
					// The same market-to-https rewrite is applied to the item's own link.
					final String url = item.appLink.replace(
							"market://details?id=",
							"https://play.google.com/store/apps/details?id=");
					Intent i = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					adapter.activity.startActivity(i);
				} catch (Exception ex) {
					Toast.makeText(adapter.activity.getApplicationContext(),
							"Opps.. Something Wrong..!!!", Toast.LENGTH_LONG)
							.show();
				}
			}
		}
	}
}
