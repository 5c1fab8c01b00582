/*
 * Checks the filter code on real bitmaps, using native graphics so that pixels are actually
 * computed. FilterCache renders every Effect, the ImageFilters presets are compared with the
 * BitmapOps steps they are built from, and ConvolutionMatrix and the BitmapOps operations are
 * tested for direction, clamping, alpha, and leaving their input unchanged. Pixels are read as
 * ARGB ints in row-major order through BitmapOps.pixels, so (x, y) is index y * width + x.
 */
package com.sylatra.photo.maker.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.sylatra.photo.maker.a.Effect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.UnaryOperator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {
  /**
   * The weights sum to 1 (5 - 4), so a flat area keeps its value while edges are pushed apart.
   */
  private static final float[][] SHARPEN = { { 0, -1, 0 }, { -1, 5, -1 }, { 0, -1, 0 } };

  private static Bitmap bitmap(int w, int h, int... colors) {
    int[] px = new int[w * h];
    // Uses one colour per pixel when exactly that many are given, otherwise fills with the first
    // colour.
    for (int i = 0; i < px.length; i++) px[i] = colors.length == px.length ? colors[i] : colors[0];
    return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
  }

  private static int[] pixels(Bitmap b) { return BitmapOps.pixels(b); }

  /** The new user's photo: 64x48, red left half, blue right half. */
  private static Bitmap redBlue() {
    int[] px = new int[64 * 48];
    // i % 64 is the column, so columns 0 to 31 are red and 32 to 63 are blue.
    for (int i = 0; i < px.length; i++) px[i] = i % 64 < 32 ? Color.RED : Color.BLUE;
    return Bitmap.createBitmap(px, 64, 48, Bitmap.Config.ARGB_8888);
  }

  @Test
  public void everyEffectRendersThroughFilterCache() {
    Context ctx = RuntimeEnvironment.getApplication();
    Bitmap photo = redBlue();
    int[] before = pixels(photo);
    FilterCache cache = new FilterCache(ctx, 0, 64, 48, photo);
    Map<Effect, Bitmap> out = new EnumMap<>(Effect.class);
    for (Effect e : Effect.values()) {
      Bitmap b = cache.renderFilter(e, e.name());
      assertNotNull(e.name(), b);
      assertEquals(e.name(), 64, b.getWidth());
      assertEquals(e.name(), 48, b.getHeight());
      out.put(e, b);
    }
    // An EnumMap has one slot per Effect constant, so this fails if an effect is added or removed
    // without updating 68.
    assertEquals(68, out.size());
    // Confirms that no effect drew into the photo it was given.
    assertArrayEquals("the source is left as it was", before, pixels(photo));

    // Row 10, columns 8 and 56: one pixel inside the red half and one inside the blue half.
    int left = 10 * 64 + 8, right = 10 * 64 + 56;
    for (int p : new int[] { pixels(out.get(Effect.Sepia))[left], pixels(out.get(Effect.Sepia))[right] }) {
      assertTrue("brownish: " + Integer.toHexString(p),
          Color.red(p) > Color.green(p) && Color.green(p) > Color.blue(p) && Color.blue(p) > 0);
    }
    // Inverting red (255, 0, 0) gives (0, 255, 255), cyan; inverting blue gives yellow.
    assertEquals(Color.CYAN, pixels(out.get(Effect.Invert))[left]);
    assertEquals(Color.YELLOW, pixels(out.get(Effect.Invert))[right]);
    int greyL = pixels(out.get(Effect.Gray))[left], greyR = pixels(out.get(Effect.Gray))[right];
    for (int p : new int[] { greyL, greyR }) {
      assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
    }
    // Red and blue must not collapse to the same grey.
    assertTrue("two greys", greyL != greyR);
    for (int x : new int[] { 31, 32 }) {
      // Row 24, columns 31 and 32 are the last red and first blue pixels; after the blur each must
      // hold over 50 of both red and blue.
      int p = pixels(out.get(Effect.Blur))[24 * 64 + x];
      assertTrue("mixed at x=" + x, Color.red(p) > 50 && Color.blue(p) > 50);
    }
    int[] sharp = pixels(out.get(Effect.Sharpen));
    for (int y = 0; y < 48; y++) {
      // Sharpening must leave flat areas exact, including the border columns 0 and 63; columns 31
      // and 32 straddle the edge, so they are not checked.
      for (int x : new int[] { 0, 15, 30, 33, 50, 63 }) assertEquals(x < 32 ? Color.RED : Color.BLUE, sharp[y * 64 + x]);
    }

    // A null source must give a null render rather than an exception.
    assertNull(new FilterCache(ctx, 0, 64, 48, null).renderFilter(Effect.Sepia, "Sepia"));
  }

  @Test
  public void aFilterIsAllItsStepsInOrder() {
    Bitmap src = redBlue();
    // Each preset must equal its steps applied in exactly this order with these arguments, so
    // changing any step's order or value breaks the pixel match.
    assertArrayEquals("cyan fade", pixels(BitmapOps.adjustHsl(BitmapOps.tint(BitmapOps.toneShift(src, 92, 1.13f),
        -6, 14, 7), 7, 0.0f, 0.0f)), pixels(ImageFilters.cyanFade(src)));
    Bitmap hour = BitmapOps.overlayGradient(BitmapOps.overlayGradient(src, -8126209, -8126209, 51), -598611, -598611, 26);
    hour = BitmapOps.tint(ImageFilters.contrast(ImageFilters.brighten(hour, 10), -11), -7, 9, 21);
    assertArrayEquals("blue hour", pixels(BitmapOps.adjustHsl(hour, 8, 0, 0)), pixels(ImageFilters.blueHour(src)));
    Bitmap bloom = BitmapOps.contrast(BitmapOps.brighten(BitmapOps.tint(src, 0, 0, 25), 11), 10);
    assertArrayEquals("yellow bloom", pixels(BitmapOps.fade(BitmapOps.tint(bloom, 0, 15, 6), 102)),
        pixels(ImageFilters.yellowBloom(src)));
  }

  @Test
  public void kernelWeighsTheNeighbourhoodAndKeepsFlatAreas() {
    Bitmap grey = bitmap(5, 4, Color.rgb(100, 100, 100));
    // Because the sharpen weights sum to 1, a uniform grey of 100 stays 100 at every pixel,
    // borders included.
    for (int p : pixels(ConvolutionMatrix.apply(grey, SHARPEN))) assertEquals(Color.rgb(100, 100, 100), p);

    int[] dot = new int[25];
    java.util.Arrays.fill(dot, Color.BLACK);
    // A single white pixel at (2, 2) on black makes each kernel's shift visible.
    dot[2 * 5 + 2] = Color.WHITE;
    Bitmap b = bitmap(5, 5, dot);
    // kernel[i][j] weighs the pixel at (x + j - 1, y + i - 1): taking the right neighbour moves
    // the dot left, taking the one above moves it down.
    assertEquals(Color.WHITE, pixels(ConvolutionMatrix.apply(b, new float[][] { { 0, 0, 0 }, { 0, 0, 1 }, { 0, 0, 0 } }))[2 * 5 + 1]);
    // kernel[0][1] takes the pixel above, so the white pixel at (2, 2) is read by (2, 3), which is
    // index 3 * 5 + 2.
    assertEquals(Color.WHITE, pixels(ConvolutionMatrix.apply(b, new float[][] { { 0, 1, 0 }, { 0, 0, 0 }, { 0, 0, 0 } }))[3 * 5 + 2]);
    int[] box = pixels(ConvolutionMatrix.apply(b, new float[][] { { 1 / 9f, 1 / 9f, 1 / 9f }, { 1 / 9f, 1 / 9f, 1 / 9f }, { 1 / 9f, 1 / 9f, 1 / 9f } }));
    // The 3x3 box at (1, 1) covers the white pixel once: 255 / 9 is about 28.3, which is stored as
    // 28.
    assertEquals(Color.rgb(28, 28, 28), box[1 * 5 + 1]);
    // The box around corner (0, 0) spans only columns and rows -1 to 1, so it never reaches the
    // white pixel.
    assertEquals(Color.BLACK, box[0]);
    int[] blur = pixels(BitmapOps.blur(b, 1));
    // blur with radius 1 must match the 1/9 box kernel exactly.
    assertArrayEquals(box, blur);
  }

  @Test
  public void channelsAreClampedTo0To255() {
    Bitmap mid = bitmap(2, 2, Color.rgb(100, 130, 160));
    // 100 + 300 clamps to 255, 130 - 300 clamps to 0, and 160 + 5 is 165.
    assertEquals(Color.rgb(255, 0, 165), pixels(BitmapOps.tint(mid, 300, -300, 5))[0]);
    assertEquals(Color.WHITE, pixels(BitmapOps.brighten(mid, 400))[0]);
    assertEquals(Color.BLACK, pixels(BitmapOps.expose(mid, -200))[0]);
    assertEquals(Color.rgb(0, 148, 255), pixels(BitmapOps.contrast(mid, 900))[0]);
    // Only red changes: 100 + 200 clamps to 255, while green and blue stay as they were.
    assertEquals(Color.rgb(255, 130, 160), pixels(BitmapOps.boostRed(mid, 200))[0]);
    // The all-ones kernel sums nine neighbours, far over 255, so every channel clamps to white.
    assertEquals(Color.WHITE, pixels(ConvolutionMatrix.apply(mid, new float[][] { { 1, 1, 1 }, { 1, 1, 1 }, { 1, 1, 1 } }))[0]);
    // Negating the centre gives negative channels, which clamp to 0.
    assertEquals(Color.BLACK, pixels(ConvolutionMatrix.apply(mid, new float[][] { { 0, 0, 0 }, { 0, -1, 0 }, { 0, 0, 0 } }))[0]);
  }

  @Test
  public void everyOpKeepsAlphaAndLeavesItsInput() {
    int[] colors = new int[16];
    // Every pixel has alpha 128 and its own colour, so the checks catch an op that alters alpha or
    // leaves the colours as they were.
    for (int i = 0; i < 16; i++) colors[i] = Color.argb(128, 16 * i, 255 - 16 * i, 100);
    Bitmap src = bitmap(4, 4, colors);
    int[] before = pixels(src);
    Map<String, UnaryOperator<Bitmap>> ops = new java.util.LinkedHashMap<>();
    ops.put("adjustColor", b -> BitmapOps.adjustColor(b, 0.4f, 0.5f, 0.7f));
    ops.put("adjustHsl", b -> BitmapOps.adjustHsl(b, 30, 0.05f, 0.1f));
    // blend is given the inverted copy, so its two inputs differ at every pixel.
    ops.put("applyMask", b -> BitmapOps.applyMask(b, BitmapOps.createMask(4, 4)));
    ops.put("blend", b -> BitmapOps.blend(b, BitmapOps.invert(b)));
    ops.put("blur", b -> BitmapOps.blur(b, 2));
    ops.put("boostRed", b -> BitmapOps.boostRed(b, 50));
    ops.put("brighten", b -> BitmapOps.brighten(b, 30));
    ops.put("contrast", b -> BitmapOps.contrast(b, 70));
    ops.put("expose", b -> BitmapOps.expose(b, 40));
    ops.put("fade", b -> BitmapOps.fade(b, 191));
    ops.put("gamma", b -> BitmapOps.gamma(b, 15));
    ops.put("grayscale", BitmapOps::grayscale);
    ops.put("invert", BitmapOps::invert);
    ops.put("overlayGradient", b -> BitmapOps.overlayGradient(b, Color.GRAY, Color.BLACK, 100));
    ops.put("posterize", b -> BitmapOps.posterize(b, 4));
    ops.put("prepareDawn", BitmapOps::prepareDawn);
    ops.put("saturate", b -> BitmapOps.saturate(b, -70));
    ops.put("sepia", BitmapOps::sepia);
    ops.put("tint", b -> BitmapOps.tint(b, 28, 22, -16));
    ops.put("toneDawn", BitmapOps::toneDawn);
    ops.put("toneShift", b -> BitmapOps.toneShift(b, 92, 0.3f));
    ops.put("triTone", b -> BitmapOps.triTone(b, 0x002066, 0x3A6A82, 0xFFFFFF));
    ops.put("sharpen", b -> ConvolutionMatrix.apply(b, SHARPEN));
    for (Map.Entry<String, UnaryOperator<Bitmap>> op : ops.entrySet()) {
      Bitmap out = op.getValue().apply(src);
      // Each op must return a new bitmap, not its input.
      assertNotSame(op.getKey(), src, out);
      int[] px = pixels(out);
      boolean changed = false;
      for (int i = 0; i < 16; i++) {
        assertEquals(op.getKey(), 128, Color.alpha(px[i]));
        // Only the RGB bits are compared for change, since alpha is checked on its own.
        changed |= (px[i] & 0xFFFFFF) != (before[i] & 0xFFFFFF);
      }
      assertTrue(op.getKey() + " changes the colours", changed);
      assertArrayEquals(op.getKey() + " leaves its input", before, pixels(src));
    }
    // alpha(src, 10) must give alpha 115 at pixel 0, and the next line shows that src is still
    // untouched.
    assertEquals(115, Color.alpha(pixels(BitmapOps.alpha(src, 10))[0]));
    assertArrayEquals(before, pixels(src));
  }
}
