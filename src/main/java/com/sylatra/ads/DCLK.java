/*
 * Single-button version of DCEX that uses layout dc09. It loads the same helpAdUrl feed through
 * DCLKAppListLoader into its own static apps list. initGrid then shows that list through
 * DCLKAppAdapter. The one button finishes the activity, and getTagValue simply delegates to DCEX.
 */
package com.sylatra.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;

import com.sylatra.mag.collage.photo.editor.R;
import com.sylatra.mag.collage.photo.editor.AppConstants;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DCLK extends Activity {

	/**
	 * Static and separate from DCEX.apps; it is replaced in onCreate and again in
	 * DCLKAppListLoader.buildList.
	 */
	public static ArrayList apps;
	ProgressDialog progressDialog;
	NodeList items;
	GridView gridView;
	DCLKAppAdapter adapter;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dc09);

		apps = new ArrayList();

		// Without network no loader runs, so no dialog appears and the grid stays empty.
		if (AppConstants.isNetworkAvailable(DCLK.this)) {
			new DCLKAppListLoader(DCLK.this)
					.execute(new String[] { AppConstants.helpAdUrl });
		}
		Button no = (Button) findViewById(R.id.btnno);
		no.setOnClickListener(new DCLKFinishListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press finishes directly; repeat events go to the default handling.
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

	static String getTagValue(String sTag, Element eElement) {
		return DCEX.getTagValue(sTag, eElement);
	}

	/**
	 * Called on the main thread by DCLKAppListLoader.buildList after apps is filled; the adapter
	 * keeps a reference to that list.
	 */
	final void initGrid() {
		gridView = (GridView) findViewById(R.id.grid);
		adapter = new DCLKAppAdapter(this, apps, this);
		gridView.setAdapter(adapter);
	}
}
