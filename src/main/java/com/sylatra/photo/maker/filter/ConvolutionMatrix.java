package com.sylatra.photo.maker.filter;

import android.graphics.Bitmap;

/** 3x3 convolution of a Bitmap's colour channels. */
public class ConvolutionMatrix {
  /**
   * Each of r, g, b becomes the sum of the kernel's weights times the 3x3 neighbourhood (kernel
   * row = image row, edges repeated outward), clamped to 0..255; alpha is kept. The result is a
   * new Bitmap and b is left as it was.
   */
  public static Bitmap apply(Bitmap b, float[][] kernel) {
    int w = b.getWidth(), h = b.getHeight();
    int[] in = BitmapOps.pixels(b), out = new int[in.length];
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        float r = 0, g = 0, bl = 0;
        for (int i = 0; i < 3; i++) {
          // Row y + i - 1 is clamped into the picture, so the border rows repeat.
          int row = Math.max(0, Math.min(h - 1, y + i - 1)) * w;
          for (int j = 0; j < 3; j++) {
            int p = in[row + Math.max(0, Math.min(w - 1, x + j - 1))];
            // The kernel needs at least 3x3 entries. Weights summing to 1 keep the brightness, and
            // all 1/9 is a box blur.
            float k = kernel[i][j];
            r += k * ((p >> 16) & 255); g += k * ((p >> 8) & 255); bl += k * (p & 255);
          }
        }
        // Reads only from in and writes to out, so finished pixels never feed their neighbours.
        // Alpha is taken from the source pixel.
        out[y * w + x] = (in[y * w + x] & 0xFF000000)
            | BitmapOps.clamp(r) << 16 | BitmapOps.clamp(g) << 8 | BitmapOps.clamp(bl);
      }
    }
    return BitmapOps.toBitmap(out, w, h);
  }
}
