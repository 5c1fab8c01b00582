/*
 * Opens CollageEditorActivity for a tapped template: the grid position picks an id from
 * CollageApp.layoutTwoIds, sent as extra "frame" with extra "type" 222, and the owner shows an
 * interstitial right after starting the activity.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Type222ClickListener implements AdapterView.OnItemClickListener {
	final TemplateGridActivity owner;

	Type222ClickListener(TemplateGridActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {

		int[] frameIds = CollageApp.layoutTwoIds;
		Intent intent = new Intent();
		intent.putExtra("type", 222);
		intent.putExtra("frame", frameIds[position]);
		intent.setClass(owner, CollageEditorActivity.class);
		owner.startActivity(intent);
		owner.showInterstitial();
	}
}
