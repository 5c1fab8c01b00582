/*
 * Shows the promo grid with yes and no buttons. onCreate resets the static apps list and, when the
 * network is up, starts AppListLoader on AppConstants.helpAdUrl. The loader fills items and apps
 * and then calls initGrid. Yes finishes the activity, and no relaunches MainMenuActivity in a
 * cleared task. getTagValue is the XML text helper that both loaders use.
 */
package com.sylatra.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;

import com.sylatra.mag.collage.photo.editor.AppConstants;
import com.sylatra.mag.collage.photo.editor.R;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DCEX extends Activity {

	/**
	 * Static, so it outlives this instance; onCreate and AppListLoader.buildList each replace it.
	 */
	public static ArrayList apps;
	ProgressDialog progressDialog;
	/**
	 * Set on the loader's background thread and read on the main thread in buildList.
	 */
	NodeList items;
	GridView gridView;
	AppAdapter adapter;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dc08);

		apps = new ArrayList();

		// With no network no loader starts, so no dialog appears and the grid never gets an
		// adapter.
		if (AppConstants.isNetworkAvailable(DCEX.this)) {
			new AppListLoader(DCEX.this)
					.execute(new String[] { AppConstants.helpAdUrl });
		}
		Button no = (Button) findViewById(R.id.btnno);
		Button yes = (Button) findViewById(R.id.btnyes);

		yes.setOnClickListener(new DCEXFinishListener(this));

		no.setOnClickListener(new DCEXRestartListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press finishes the activity directly; repeat events from a held key fall
		// through to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			finish();
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	public static String getTagValue(String sTag, Element eElement) {
		// Only the first matching descendant is read: for two name tags holding A and B, the
		// result is "A".
		Node tag = eElement.getElementsByTagName(sTag).item(0);
		// a missing or empty tag reads as an empty value
		if (tag == null || !tag.hasChildNodes())
			return "";
		NodeList nlList = tag.getChildNodes();
		Node nValue = nlList.item(0);
		// Returns the first child's value, which is text for a text node and null if that child is
		// an element.
		return nValue.getNodeValue();
	}

	final void initGrid() {
		gridView = (GridView) findViewById(R.id.grid);
		adapter = new AppAdapter(this, apps, this);
		gridView.setAdapter(adapter);
	}
}
