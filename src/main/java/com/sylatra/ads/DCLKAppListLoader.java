/*
 * AsyncTask that fills the DCLK grid from an XML feed. onPreExecute shows a progress dialog on
 * DCLK. doInBackground fetches and parses the feed at the given URL and stores its item elements
 * in activity.items. onPostExecute runs buildList on the main thread, which turns those elements
 * into AppItems in activity.apps and calls initGrid. The returned value is always null, since
 * results travel through the activity's fields.
 */
package com.sylatra.ads;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

class DCLKAppListLoader extends AsyncTask {

	final DCLK activity;

	protected void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.show();
	}

	/**
	 * Reads only the first parameter, the feed URL that DCLK passes in.
	 */
	protected Object doInBackground(Object params[]) {
		return fetchItems((String[]) params);
	}

	protected void onPostExecute(Object result) {
		buildList((Void) result);
	}

	DCLKAppListLoader(DCLK activity) {
		super();
		this.activity = activity;
	}

	protected Void fetchItems(String... params) {
		try {
			URL url = new URL(params[0]);
			DocumentBuilder builder = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder();
			Document document;
			// The stream is closed automatically, even if parsing fails.
			try (InputStream stream = url.openStream()) {
				document = builder.parse(new InputSource(stream));
			}
			// Merging adjacent text nodes lets getTagValue take a value from the first child
			// alone.
			document.getDocumentElement().normalize();
			activity.items = document.getElementsByTagName("item");
		} catch (Exception exception) {
			Log.e("Error", String.valueOf(exception.getMessage()));
			exception.printStackTrace();
		}
		return null;
	}

	protected void buildList(Void unused) {
		// Replaces the static apps list; initGrid gives this new list to the adapter.
		activity.apps = new ArrayList();
		if (activity.items != null) {
			for (int i = 0; i < activity.items.getLength(); i++) {

				Node node = activity.items.item(i);
				AppItem item = new AppItem();
				// Safe to cast because tag-name lookups return only elements.
				Element element = (Element) node;

				// Absent or empty tags produce an empty string here.
				item.id = DCLK.getTagValue("id", element);
				item.name = DCLK.getTagValue("name", element);
				item.appLink = DCLK.getTagValue("Applink", element);
				item.iconLink = DCLK.getTagValue("iconlink", element);
				activity.apps.add(item);
			}

			// initialize and set the list adapter
			activity.initGrid();
		}
		// The dialog is dismissed in both cases; the grid is set up only when items is non-null.
		activity.progressDialog.dismiss();
	}
}
