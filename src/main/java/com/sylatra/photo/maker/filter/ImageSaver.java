package com.sylatra.photo.maker.filter;

import android.graphics.Bitmap;

/** SKELETON (issue 7). */
public class ImageSaver {
  public static boolean saveImage(Bitmap bitmap, int width, int height, String name) { throw new UnsupportedOperationException("issue 7"); }
}
