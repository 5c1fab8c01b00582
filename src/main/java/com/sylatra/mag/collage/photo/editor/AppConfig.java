/*
 * Mutable static settings shared across the process, plus fixed tables of filter effects. Any
 * class can read or change the static fields, and a change is then seen by every reader.
 */
package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;

public class AppConfig {
    public static String folderName = "Photo";
    public static int selectedIndex = 1;
    /**
     * 1 when the photo being edited came from the main menu's photo editing, 0 for a collage.
     */
    public static int sourceType = 0;
    public static int tabIndex = 0;
    public static Bitmap placeholderBitmap = null;
    public static int columnCount = 3;
    public static int rowCount = 3;
    /**
     * Each inner array holds two ints; final fixes only the outer reference, so the inner values
     * can still be changed.
     */
    public static final int[][] curvePoints = {{145, 45}, {10, 365}, {8, 375}, {8, 386}, {8, 400}, {10, 414}, {15, 426}, {19, 434}, {24, 445}, {31, 455}, {41, 466}, {48, 473}, {57, 482}, {66, 488}, {79, 496}, {92, 501}, {123, 511}, {156, 511}, {185, 506}, {212, 493}, {241, 473}, {254, 455}, {268, 431}, {278, 409}, {280, 383}, {274, 355}, {158, 87}, {150, 68}};
    /**
     * The order of this array defines the effect indices, and entry i is labelled by
     * effectNames[i]. For example, effects[5] is Blur and effectNames[5] is "Blur", while index 0
     * is Original.
     */
    public static final FilterEffect[] effects = {
            FilterEffect.Original,
            FilterEffect.Sepia,
            FilterEffect.Saturate,
            FilterEffect.Contrast,
            FilterEffect.Sharpen,
            FilterEffect.Blur,
            FilterEffect.Gama,
            FilterEffect.Posterize,
            FilterEffect.Invert,
            FilterEffect.Alpha,
            FilterEffect.Brighten,
            FilterEffect.BoostRed,
            FilterEffect.Adjust,
            FilterEffect.Slumber,
            FilterEffect.Perpeta,
            FilterEffect.Greenish,
            FilterEffect.Expose,
            FilterEffect.EarlyBird,
            FilterEffect.Lomo,
            FilterEffect.Bluegreen,
            FilterEffect.Sepia2,
            FilterEffect.Pop1,
            FilterEffect.Pop2,
            FilterEffect.RedScale,
            FilterEffect.Anna1,
            FilterEffect.Anna2,
            FilterEffect.EarlyBird2,
            FilterEffect.Gray,
            FilterEffect.Toster,
            FilterEffect.DXeffect1,
            FilterEffect.DXeffect2,
            FilterEffect.DXeffect3,
            FilterEffect.DXeffect4,
            FilterEffect.DXeffect5,
            FilterEffect.DXeffect6,
            FilterEffect.DXeffect7,
            FilterEffect.DXeffect8,
            FilterEffect.DXeffect9,
            FilterEffect.DXeffect10,
            FilterEffect.DXeffect11,
            FilterEffect.DXeffect12,
            FilterEffect.DXeffect13,
            FilterEffect.DXeffect14,
            FilterEffect.DXeffect15,
            FilterEffect.DXeffect16,
            FilterEffect.DXeffect17,
            FilterEffect.DXeffect18,
            FilterEffect.DXeffect19,
            FilterEffect.DXeffect20,
            FilterEffect.DXeffect21,
            FilterEffect.DXeffect22,
            FilterEffect.DXeffect23,
            FilterEffect.DXeffect24,
            FilterEffect.DXeffect25,
            FilterEffect.DXeffect26,
            FilterEffect.DXeffect27,
            FilterEffect.DXeffect28,
            FilterEffect.DXeffect29,
            FilterEffect.DXeffect30,
            FilterEffect.DXeffect31,
            FilterEffect.DXeffect32,
            FilterEffect.DXeffect33,
            FilterEffect.DXeffect34,
            FilterEffect.DXeffect35,
            FilterEffect.DXeffect36,
            FilterEffect.DXeffect37,
            FilterEffect.DXeffect38,
            FilterEffect.DXeffect39
    };
    /**
     * Parallel to effects: both hold 68 entries in the same order, with each label spelled exactly
     * as its constant. An effect added or moved in one array must be added or moved at the same
     * index in the other, or labels will point at the wrong filter.
     */
    public static String[] effectNames = {"Original","Sepia","Saturate","Contrast","Sharpen","Blur",
            "Gama", "Posterize", "Invert", "Alpha","Brighten","BoostRed",
            "Adjust","Slumber","Perpeta","Greenish","Expose",
            "EarlyBird","Lomo","Bluegreen","Sepia2","Pop1","Pop2","RedScale","Anna1","Anna2","EarlyBird2","Gray","Toster"
            ,"DXeffect1","DXeffect2","DXeffect3","DXeffect4","DXeffect5","DXeffect6",
            "DXeffect7","DXeffect8","DXeffect9","DXeffect10","DXeffect11","DXeffect12","DXeffect13","DXeffect14","DXeffect15","DXeffect16","DXeffect17",
            "DXeffect18","DXeffect19","DXeffect20","DXeffect21","DXeffect22","DXeffect23","DXeffect24","DXeffect25","DXeffect26","DXeffect27",
            "DXeffect28","DXeffect29","DXeffect30","DXeffect31","DXeffect32","DXeffect33","DXeffect34","DXeffect35","DXeffect36","DXeffect37","DXeffect38","DXeffect39"};

}
