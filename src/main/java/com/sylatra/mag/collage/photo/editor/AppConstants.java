/*
 * Holds app-wide static values read by other classes: store and share links, ad feed locations, an
 * ads switch, two storage paths, the effect catalogue and a network check. Most fields are public
 * and not final, so any class can change them at runtime and every reader then sees the new value.
 * The two paths and the two effect arrays are final and are built once, when the class is first
 * loaded.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

public class AppConstants {
	
    /**
     * The store links end with the id query parameter and no value, so on their own they name no
     * app.
     */
    public static String moreAppsUrl = "https://play.google.com/store/apps/details?id=";
	public static String rateAppUrl = "https://play.google.com/store/apps/details?id=";
    public static String shareAppUrl = "https://play.google.com/store/apps/details?id=";    
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static String playStoreUrlAlt = "https://play.google.com/store/apps/details?id=m";
    
    public static String promoSlotLink= "";
    public static String promoAppName = "";
    public static String promoAppLink = "";
    public static String promoIconLink = ""; 
           
    // My ads
    public static String exitAdUrl = "http://ads.example/grid/exit.xml";
    public static String helpAdUrl = "http://ads.example/grid/helptodev.xml";
    public static String startAdUrl = "http://ads.example/grid/ticktostart.xml";
    public static String startAd2Url = "http://ads.example/grid/ticktostart2.xml";
    public static String horizontalAdUrl = "http://ads.example/grid/horizontalads.xml";
        
    public static String giftUrl = "http://ads.example/grid/gifturl.xml";
    
    public static String marketSearchUrl = "market://search?q=pub:example+publisher";
        
    /**
     * One shared switch: because it is a plain static, a change made from one screen is seen by
     * all of them.
     */
    public static boolean adsEnabled = true; 
    
    /**
     * Built from the public DCIM folder when the class loads. The path has no trailing separator,
     * so one must be added before a file name.
     */
    public static final String effectsDirectory = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + File.separator + "Effects";
    
    /**
     * Unlike effectsDirectory, this path ends with a separator, so a file name can be appended
     * directly.
     */
    public static final String cacheDirectory = Environment
			.getExternalStorageDirectory()
			+ File.separator
			+ "PhotoStudio"
			+ File.separator
			+ "photoblocks"
			+ File.separator
			+ "cache"
			+ File.separator;
    
    /**
     * Runs parallel to effectNames: index i of each array describes the same effect. Both hold 68
     * entries in the same order, from Original at 0 to DXeffect39 at 67. Adding, removing or
     * reordering an effect in one array but not the other would pair effects with the wrong
     * labels.
     */
    public static final Effect[] effectTypes = new Effect[] {
		Effect.Original,
		Effect.Sepia, Effect.Saturate, Effect.Contrast, Effect.Sharpen, Effect.Blur, Effect.Gama, Effect.Posterize, Effect.Invert, Effect.Alpha, Effect.Brighten,
		Effect.BoostRed, Effect.Adjust, Effect.Slumber, Effect.Perpeta, Effect.Greenish, Effect.Expose, Effect.EarlyBird, Effect.Lomo, 
		Effect.Bluegreen, Effect.Sepia2, Effect.Pop1, Effect.Pop2, Effect.RedScale, Effect.Anna1, Effect.Anna2, Effect.EarlyBird2, Effect.Gray, 
		Effect.Toster, Effect.DXeffect1, Effect.DXeffect2, Effect.DXeffect3, Effect.DXeffect4, Effect.DXeffect5, Effect.DXeffect6, Effect.DXeffect7, 
		Effect.DXeffect8, Effect.DXeffect9, Effect.DXeffect10, Effect.DXeffect11, Effect.DXeffect12, Effect.DXeffect13, Effect.DXeffect14, 
		Effect.DXeffect15, Effect.DXeffect16, Effect.DXeffect17, Effect.DXeffect18, Effect.DXeffect19, Effect.DXeffect20, Effect.DXeffect21, 
		Effect.DXeffect22, Effect.DXeffect23, Effect.DXeffect24, Effect.DXeffect25, Effect.DXeffect26, Effect.DXeffect27, Effect.DXeffect28, 
		Effect.DXeffect29, Effect.DXeffect30, Effect.DXeffect31, Effect.DXeffect32, Effect.DXeffect33, Effect.DXeffect34, Effect.DXeffect35, 
		Effect.DXeffect36, Effect.DXeffect37, Effect.DXeffect38, Effect.DXeffect39, 
	};
    
    public static final String[] effectNames = new String[] {
		"Original", "Sepia", "Saturate", "Contrast", "Sharpen",
		"Blur", "Gama", "Posterize", "Invert", "Alpha", "Brighten", "BoostRed", "Adjust", "Slumber",
		"Perpeta", "Greenish", "Expose", "EarlyBird", "Lomo", "Bluegreen", "Sepia2", "Pop1", "Pop2", "RedScale", 
		"Anna1", "Anna2", "EarlyBird2", "Gray", "Toster", "DXeffect1", "DXeffect2", "DXeffect3", "DXeffect4", "DXeffect5", 
		"DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11", "DXeffect12", "DXeffect13", 
		"DXeffect14", "DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20", "DXeffect21", "DXeffect22", "DXeffect23",
		"DXeffect24", "DXeffect25", "DXeffect26", "DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31", "DXeffect32", "DXeffect33",
		"DXeffect34", "DXeffect35", "DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39",
	};
    
    // returns whether a network connection is available or being established
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        } 
        // Reached when no network is active, and also when the active one is neither connected nor
        // connecting.
        return false;
    }
}
