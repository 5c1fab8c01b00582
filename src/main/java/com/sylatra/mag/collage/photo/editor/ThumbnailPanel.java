/*
 * Fills a LinearLayout with square thumbnails for one category code. The code picks two parallel
 * static arrays, imageIds and imageResources. Each thumbnail shows imageResources[i] and carries
 * index i as its view id; on tap, a ThumbnailClickListener maps that index back through imageIds.
 * The static arrays are shared by every caller and replaced on each matched call.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ThumbnailPanel {

	public static ArrayList thumbnails = new ArrayList();
	public static int imageIds[] = null;
	public static int imageResources[] = null;

	public static void populate(Context context, LinearLayout layout, OnEffectSelectedListener listener, int category) {
		// The thumbnail edge comes from the texture_view_size dimension, truncated to whole
		// pixels.
		int size = (int) context.getResources().getDimension(R.dimen.texture_view_size);

		if (layout != null)
			layout.removeAllViewsInLayout();

		// A code that matches no branch keeps the arrays from the previous call.
		if (category == 339)
		 {
			imageIds = CollageApp.layoutThreeIds;
			imageResources = ResourceIds.patternIds;
		}
		else if (category == 449) {
			imageIds = CollageApp.layoutFourIds;
			imageResources = ResourceIds.textureIds;
		}
		else if (category == 111) {

			imageIds = CollageApp.layoutOneIds;
			imageResources = ResourceIds.frameIds;
		} else if (category == 222) {
			imageIds = CollageApp.layoutTwoIds;
			imageResources = ResourceIds.stickerIds;
		} else if (category == 666) {
			imageIds = CollageApp.layoutSixIds;
			imageResources = ResourceIds.borderIds;
		} else if (category == 559) {
			imageIds = CollageApp.layoutFiveIds;
			imageResources = ResourceIds.tileIds;
		}

		// imageResources must be at least as long as imageIds, since both are read with the same
		// index.
		for (int i = 0; i < imageIds.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
			layoutParams.setMargins(5, 5, 5, 5);

			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(imageResources[i]);
			// The view id is the loop index, not a resource id as in ImageAdapter.
			imageView.setId(i);

			imageView.setOnClickListener(new ThumbnailClickListener(listener, imageView));

			layout.addView(imageView);
		}
	}
}
