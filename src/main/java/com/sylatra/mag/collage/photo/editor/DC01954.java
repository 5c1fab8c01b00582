package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one saved creation, the file of the "imgPath" extra, and deletes it when asked.
 */
public class DC01954 extends Activity {

	// the shown file; DeleteClickListener deletes it
	static String imagePath;

	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dc06);

		imagePath = getIntent().getStringExtra("imgPath");
		// The path is turned into a file URI, so it must be absolute. The gallery icon stands in
		// when loading fails or the URI is empty.
		ImageLoader.getInstance().displayImage("file://" + imagePath, (ImageView) findViewById(R.id.image),
				new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loader).showImageOnFail(android.R.drawable.ic_menu_gallery)
						.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener(this));
		// loads the first ad, as each close loads the next
		onInterstitialClosed();
	}

	// the delete button (android:onClick in dc06): asks before deleting
	public void onDeleteClick(View v) {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dc14);
		// Only the yes button deletes. The no button just dismisses.
		dialog.findViewById(R.id.btnyes).setOnClickListener(new DeleteClickListener(this, dialog));
		dialog.findViewById(R.id.btnno).setOnClickListener(new DialogDismissListener(this, dialog));
		dialog.show();
	}

	void onInterstitialClosed() {
		// Requests a new ad whether or not one is already loaded.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	// the delete was called off: the ad shows if one is ready
	void onDialogDismissed() {
		// With no ad ready nothing shows, and no new load starts here.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
}
