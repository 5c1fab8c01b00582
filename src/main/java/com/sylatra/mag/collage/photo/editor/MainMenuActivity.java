package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.content.Context;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;

/** SKELETON (issue 5). */
public class MainMenuActivity extends Activity {
	public static int screenWidth;
	public static ArrayList creations = new ArrayList();
	Context context;
	NodeList nodes;

	void loadAdGrid() {
	}

	static String getXmlValue(String tag, Element element) {
		return null;
	}

	void loadInterstitial() {
	}
}
