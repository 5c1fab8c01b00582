package com.sylatra.photo.maker.filter;

import android.graphics.Bitmap;

/** SKELETON (issue 3). */
public class ConvolutionMatrix {
  public static Bitmap apply(Bitmap b, float[][] kernel) { throw new UnsupportedOperationException("issue 3"); }
}
