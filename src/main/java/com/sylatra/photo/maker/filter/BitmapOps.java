package com.sylatra.photo.maker.filter;

import android.graphics.Bitmap;

/** SKELETON: the per-pixel operations that ImageFilters chains (issue 3 fills them). */
public class BitmapOps {
  private static Bitmap todo() { throw new UnsupportedOperationException("issue 3"); }
  public static Bitmap adjustColor(Bitmap b, float r, float g, float bl) { return todo(); }
  public static Bitmap adjustHsl(Bitmap b, float h, float s, float l) { return todo(); }
  public static Bitmap alpha(Bitmap b, int v) { return todo(); }
  public static Bitmap applyMask(Bitmap b, Bitmap mask) { return todo(); }
  public static Bitmap blend(Bitmap a, Bitmap b) { return todo(); }
  public static Bitmap blur(Bitmap b, int radius) { return todo(); }
  public static Bitmap boostRed(Bitmap b, int v) { return todo(); }
  public static Bitmap brighten(Bitmap b, int v) { return todo(); }
  public static Bitmap contrast(Bitmap b, int v) { return todo(); }
  public static Bitmap createMask(int w, int h) { return todo(); }
  public static Bitmap expose(Bitmap b, int v) { return todo(); }
  public static Bitmap fade(Bitmap b, int v) { return todo(); }
  public static Bitmap gamma(Bitmap b, int v) { return todo(); }
  public static Bitmap grayscale(Bitmap b) { return todo(); }
  public static Bitmap invert(Bitmap b) { return todo(); }
  public static Bitmap overlayGradient(Bitmap b, int top, int bottom, int a) { return todo(); }
  public static Bitmap posterize(Bitmap b, int v) { return todo(); }
  public static Bitmap prepareDawn(Bitmap b) { return todo(); }
  public static Bitmap saturate(Bitmap b, int v) { return todo(); }
  public static Bitmap sepia(Bitmap b) { return todo(); }
  public static Bitmap tint(Bitmap b, int r, int g, int bl) { return todo(); }
  public static Bitmap toneDawn(Bitmap b) { return todo(); }
  public static Bitmap toneShift(Bitmap b, float a, float c) { return todo(); }
  public static Bitmap triTone(Bitmap b, int a, int c, int d) { return todo(); }
}
