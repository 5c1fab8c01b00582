package com.sylatra.mag.collage.photo.editor;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.sylatra.ads.AppItem;
import com.sylatra.ads.DCEX;

/**
 * Fetches an XML list from the URL passed as the first argument and turns its item elements into
 * AppItem objects.
 */
class AppListLoadTask extends AsyncTask<String, Void, Void> {
	final MainMenuActivity owner;

	AppListLoadTask(MainMenuActivity owner) {
		super();
		this.owner = owner;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(String... params) {

		// Runs on a worker thread. Any failure is only logged, and owner.nodes then keeps whatever
		// value it had before.
		NodeList nList = null;
		try {
			URL url = new URL(params[0]);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			try {
				// Refuse DOCTYPE declarations so the feed cannot pull in external entities.
				dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException ignored) {
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc;
			try (InputStream stream = url.openStream()) {
				doc = db.parse(new InputSource(stream));
			}
			doc.getDocumentElement().normalize();
			nList = doc.getElementsByTagName("item");
			// The node list is handed over through the owner, because the task returns no result.
			owner.nodes = nList;
		} catch (Exception e) {
			Log.e("Error", String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		// Runs on the UI thread. The shared list is replaced on every run, so it is left empty
		// when there are no nodes.
		MainMenuActivity.apps = new ArrayList<AppItem>();
		if (owner.nodes != null) {
			for (int i = 0; i < owner.nodes.getLength(); i++) {

				Node node = owner.nodes.item(i);
				AppItem entry = new AppItem();
				Element fstElmnt = (Element) node;
				entry.id = DCEX.getTagValue("id", fstElmnt);
				entry.name = DCEX.getTagValue("name", fstElmnt);
				entry.appLink = DCEX.getTagValue("Applink", fstElmnt);
				entry.iconLink = DCEX.getTagValue("iconlink", fstElmnt);
				// The entry at index 6 is the promoted app: its applink, name and icon link fill the
				// shared promo constants.
				if (i == 6) {
					AppConstants.promoAppLink = entry.appLink;
					AppConstants.promoAppName = entry.name;
					AppConstants.promoIconLink = entry.iconLink;
				}
				MainMenuActivity.apps.add(entry);
			}
			// The grid is only built when there are nodes to show.
			owner.loadAdGrid();
		}
	}

}
