/*
 * Loads a typeface from a path, trying it first as a file on disk and then as an asset name. It
 * returns null when both attempts fail, so callers must handle null.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

	public static Typeface createTypeface(Context context, String fontPath) {
	    Typeface typeface = null;

	    try {
	        typeface = Typeface.createFromFile(fontPath);
	    }

	    catch (Exception e) {
	        try {
	            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
	        }
	        catch (Exception e1) {
	            // Couldn't load typeface, let's return null now
	        }
	    }

	    return typeface;
	}
}
