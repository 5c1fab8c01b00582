package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sylatra.photo.maker.a.Effect;
import com.sylatra.photo.maker.a.EffectConfig;
import com.sylatra.photo.maker.b.ResultCallback;
import com.sylatra.photo.maker.d.ImageUtils;
import com.sylatra.photo.maker.d.SaveBitmapTask;
import com.sylatra.photo.maker.filter.FilterCache;

/**
 * Edits the photo at the "inputpath" extra with one effect of the strip and saves it. The saved
 * path goes to ShareActivity (source type 1) or back to the caller as the "path" extra, the name
 * the gallery picker returns its photo under.
 */
public class ImageEditorActivity extends Activity implements ResultCallback, View.OnClickListener {
	/**
	 * Static: the latest saved path, still held after this activity is gone.
	 */
	public static String imagePath;
	FilterCache previewFilter;
	ImageView resultView;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dc05);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		DisplayMetrics screen = getResources().getDisplayMetrics();
		Bitmap photo = ImageUtils.decodeSampledBitmap(this, screen.widthPixels, screen.heightPixels,
				false, null, getIntent().getStringExtra("inputpath"));
		resultView = (ImageView) findViewById(R.id.resultView);
		resultView.setImageBitmap(photo);
		previewFilter = new FilterCache(this, android.R.drawable.ic_menu_gallery, 100, 100, photo);

		// The worker delivers a thumbnail only to a view whose tag is still its Effect.
		LinearLayout strip = (LinearLayout) findViewById(R.id.effectStrip);
		// effectNames must be at least as long as effects, or the name lookup throws.
		for (int i = 0; i < EffectConfig.effects.length; i++) {
			View item = getLayoutInflater().inflate(R.layout.dc15, strip, false);
			ImageView thumb = (ImageView) item.findViewById(R.id.effectThumb);
			thumb.setTag(EffectConfig.effects[i]);
			((TextView) item.findViewById(R.id.effectName)).setText(EffectConfig.effectNames[i]);
			item.setOnClickListener(this);
			strip.addView(item);
			previewFilter.loadThumbnail(EffectConfig.effects[i], String.valueOf(i), this, thumb, null);
		}
		findViewById(R.id.save).setOnClickListener(this);
	}

	public void onClick(View v) {
		// Every click other than Save comes from a strip item, whose thumb's tag is its Effect.
		if (v.getId() == R.id.save) {
			// the task recycles what it is given: a copy keeps the photo on screen usable
			new SaveBitmapTask(this, ((BitmapDrawable) resultView.getDrawable()).getBitmap()
					.copy(Bitmap.Config.ARGB_8888, false)).execute();
			// The ad shows only if it is ready, and no new load follows here.
			if (interstitialAd.isLoaded())
				interstitialAd.show();
		} else {
			new ApplyEffectTask(this).execute(new Effect[] { (Effect) v.findViewById(R.id.effectThumb).getTag() });
		}
	}

	public void onResult(String path) {
		imagePath = path;
		// With sourceType 1 nothing is returned to the caller, and the path stays only in
		// imagePath.
		if (AppConfig.sourceType == 1) {
			startActivity(new Intent(this, ShareActivity.class));
		} else {
			// The same "path" extra onActivityResult reads, so this screen can answer a request
			// like a picker.
			setResult(RESULT_OK, new Intent().putExtra("path", path));
			finish();
		}
	}
}
