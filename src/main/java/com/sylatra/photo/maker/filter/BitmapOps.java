package com.sylatra.photo.maker.filter;

import android.graphics.Bitmap;

/**
 * The per-pixel operations that ImageFilters chains. Each one reads its input with getPixels,
 * writes a new ARGB_8888 Bitmap of the same size and leaves the input as it was. Channels are
 * worked in floats and clamped to 0..255 once, when the pixel is written back; alpha is kept
 * (only alpha() changes it).
 */
public class BitmapOps {
  /** Changes c = {r, g, b, a} of the pixel at x, y in place. */
  private interface PixelFn { void apply(float[] c, int x, int y); }

  /**
   * Row-major with stride w: pixel (x, y) is at y * w + x, as ARGB.
   */
  static int[] pixels(Bitmap b) {
    int w = b.getWidth(), h = b.getHeight();
    int[] px = new int[w * h];
    b.getPixels(px, 0, w, 0, 0, w, h);
    return px;
  }

  /**
   * px needs at least w * h entries.
   */
  static Bitmap toBitmap(int[] px, int w, int h) {
    Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    out.setPixels(px, 0, w, 0, 0, w, h);
    return out;
  }

  /**
   * Rounds to the nearest value: 254.5 gives 255 and -3 gives 0. NaN fails both tests and
   * Math.round(NaN) is 0, so NaN is written as 0.
   */
  static int clamp(float v) { return v <= 0 ? 0 : v >= 255 ? 255 : Math.round(v); }

  private static Bitmap map(Bitmap b, PixelFn fn) {
    int w = b.getWidth(), h = b.getHeight();
    int[] px = pixels(b);
    // One buffer for all pixels. It is refilled before each call, so fn always sees the current
    // pixel.
    float[] c = new float[4];
    for (int i = 0; i < px.length; i++) {
      int p = px[i];
      // Alpha uses >>>, so values of 128 and up stay positive instead of sign-extending.
      c[0] = (p >> 16) & 255; c[1] = (p >> 8) & 255; c[2] = p & 255; c[3] = p >>> 24;
      // With w = 4, i = 9 is x = 1, y = 2.
      fn.apply(c, i % w, i / w);
      // Alpha is clamped too, so a function that changes it cannot spill into the colour bits.
      px[i] = clamp(c[3]) << 24 | clamp(c[0]) << 16 | clamp(c[1]) << 8 | clamp(c[2]);
    }
    return toBitmap(px, w, h);
  }

  /** The pixels of other, scaled to w x h when its size differs. */
  private static int[] pixelsAt(Bitmap other, int w, int h) {
    // A same-sized bitmap is read directly. Any other size is scaled with filtering first.
    return pixels(other.getWidth() == w && other.getHeight() == h ? other
        : Bitmap.createScaledBitmap(other, w, h, true));
  }

  /**
   * The weights sum to 1, so a grey pixel keeps its value: 255 stays 255.
   */
  private static float luma(float[] c) { return 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2]; }

  /** Moves r, g, b toward (t >= 0) or away from (t < 0) the pixel's grey by t. */
  private static void toGrey(float[] c, float t) {
    float y = luma(c);
    // t = 1 gives pure grey, 0 leaves the pixel unchanged, and -0.5 pushes it half its distance
    // further from grey.
    for (int k = 0; k < 3; k++) c[k] += (y - c[k]) * t;
  }

  /** c[0..2] from r, g, b (0..255) to h (degrees), s, l (0..1). */
  private static void rgbToHsl(float[] c) {
    float r = c[0] / 255, g = c[1] / 255, b = c[2] / 255;
    float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b)), d = max - min;
    float l = (max + min) / 2, h = 0, s = 0;
    // A grey pixel (d = 0) keeps h = s = 0. When d > 0, l lies strictly between 0 and 1, so the
    // divisor below is never 0.
    if (d > 0) {
      s = d / (1 - Math.abs(2 * l - 1));
      // Java's % keeps the sign, so a red-max pixel with g < b gets a negative hue. hslToRgb wraps
      // it back.
      h = max == r ? ((g - b) / d) % 6 : max == g ? (b - r) / d + 2 : (r - g) / d + 4;
      h *= 60;
    }
    c[0] = h; c[1] = s; c[2] = l;
  }

  /** c[0..2] from h (degrees), s, l (0..1) to r, g, b (0..255). */
  private static void hslToRgb(float[] c) {
    // Wraps any angle into 0..360 (-30 becomes 330, 390 becomes 30), then into sixths 0..6.
    float h = ((c[0] % 360) + 360) % 360 / 60, s = c[1], l = c[2];
    float ch = (1 - Math.abs(2 * l - 1)) * s, x = ch * (1 - Math.abs(h % 2 - 1)), m = l - ch / 2;
    // The sector picks which channel gets ch, which gets x and which gets 0. Hue 30 is sector 0: r
    // = ch, g = x, b = 0.
    int i = (int) h;
    float r = i == 0 || i == 5 ? ch : i == 1 || i == 4 ? x : 0;
    float g = i == 1 || i == 2 ? ch : i == 0 || i == 3 ? x : 0;
    float b = i == 3 || i == 4 ? ch : i == 2 || i == 5 ? x : 0;
    c[0] = (r + m) * 255; c[1] = (g + m) * 255; c[2] = (b + m) * 255;
  }

  private static float unit(float v) { return Math.max(0, Math.min(1, v)); }

  /** Colour balance: each channel gains the given fraction of itself (0.7f: blue times 1.7). */
  public static Bitmap adjustColor(Bitmap b, float r, float g, float bl) {
    // 0 leaves a channel as it is, and -1 empties it.
    return map(b, (c, x, y) -> { c[0] *= 1 + r; c[1] *= 1 + g; c[2] *= 1 + bl; });
  }

  /** Turns the hue by h degrees and adds s to the saturation and l to the lightness (0..1). */
  public static Bitmap adjustHsl(Bitmap b, int h, float s, float l) {
    return map(b, (c, x, y) -> {
      rgbToHsl(c);
      // The hue is added without bounds because hslToRgb wraps it. Saturation and lightness are
      // clamped here.
      c[0] += h; c[1] = unit(c[1] + s); c[2] = unit(c[2] + l);
      hslToRgb(c);
    });
  }

  /** Makes the picture v percent more transparent. */
  public static Bitmap alpha(Bitmap b, int v) {
    // v = 0 keeps alpha and v = 100 clears it. Values above 100 go negative and are clamped to 0.
    return map(b, (c, x, y) -> c[3] *= (100 - v) / 100f);
  }

  /** Darkens each pixel by its mask's grey level (white keeps it, black makes it black). */
  public static Bitmap applyMask(Bitmap b, Bitmap mask) {
    int w = b.getWidth();
    // Scaled to b's size, so every y * w + x in map has a mask pixel.
    int[] m = pixelsAt(mask, w, b.getHeight());
    return map(b, (c, x, y) -> {
      int p = m[y * w + x];
      // 765 is 3 * 255, so k is the mask's mean grey from 0 to 1. The mask's alpha is ignored.
      float k = (((p >> 16) & 255) + ((p >> 8) & 255) + (p & 255)) / 765f;
      for (int i = 0; i < 3; i++) c[i] *= k;
    });
  }

  /** Half of each picture, pixel by pixel. */
  public static Bitmap blend(Bitmap a, Bitmap b) {
    int w = a.getWidth();
    // b is fitted to a's size. The result keeps a's alpha.
    int[] o = pixelsAt(b, w, a.getHeight());
    return map(a, (c, x, y) -> {
      int p = o[y * w + x];
      c[0] = (c[0] + ((p >> 16) & 255)) / 2; c[1] = (c[1] + ((p >> 8) & 255)) / 2; c[2] = (c[2] + (p & 255)) / 2;
    });
  }

  /**
   * Box blur: each channel becomes the average of the pixels up to radius away in both
   * directions (a row pass, then a column pass), edges repeated outward.
   */
  public static Bitmap blur(Bitmap b, int radius) {
    int w = b.getWidth(), h = b.getHeight();
    int[] src = pixels(b);
    // A negative radius acts as 0, which only copies the colours.
    int r = Math.max(0, radius);
    // The row pass walks w pixels a step of 1 apart in h lines, the column pass h pixels a step of
    // w apart in w lines. Each output pixel reads 2r + 1 inputs per pass, so the time grows with
    // the radius.
    int[] out = boxPass(boxPass(src, w, h, r, 1, w), h, w, r, w, 1);
    // boxPass writes no alpha, so the source alpha is put back here.
    for (int i = 0; i < out.length; i++) out[i] = (src[i] & 0xFF000000) | (out[i] & 0xFFFFFF);
    return toBitmap(out, w, h);
  }

  /** Averages each line of n pixels (step apart; lines lineStep apart) over 2 * r + 1. */
  private static int[] boxPass(int[] in, int n, int lines, int r, int step, int lineStep) {
    int[] out = new int[in.length];
    for (int line = 0; line < lines; line++) {
      int base = line * lineStep;
      for (int i = 0; i < n; i++) {
        int sr = 0, sg = 0, sb = 0;
        for (int j = i - r; j <= i + r; j++) {
          // Clamping the index repeats the edge: with r = 2, position 0 reads pixel 0 three times.
          int p = in[base + Math.max(0, Math.min(n - 1, j)) * step];
          sr += (p >> 16) & 255; sg += (p >> 8) & 255; sb += p & 255;
        }
        // The divisor is always 2r + 1, counting the repeated edge pixels.
        int k = 2 * r + 1;
        out[base + i * step] = clamp(sr / (float) k) << 16 | clamp(sg / (float) k) << 8 | clamp(sb / (float) k);
      }
    }
    return out;
  }

  /** Raises the red channel by v percent. */
  public static Bitmap boostRed(Bitmap b, int v) {
    // v = 50 multiplies red by 1.5.
    return map(b, (c, x, y) -> c[0] *= 1 + v / 100f);
  }

  /** Adds v to each channel. */
  public static Bitmap brighten(Bitmap b, int v) {
    return map(b, (c, x, y) -> { c[0] += v; c[1] += v; c[2] += v; });
  }

  /** Stretches each channel's distance from mid grey (128) by v percent (v < 0 flattens). */
  public static Bitmap contrast(Bitmap b, int v) {
    // v = -100 turns everything to 128, and v = 100 doubles each distance from 128.
    float k = (100 + v) / 100f;
    return map(b, (c, x, y) -> { for (int i = 0; i < 3; i++) c[i] = 128 + (c[i] - 128) * k; });
  }

  /** A vignette: opaque grey, white in the middle, darkening toward the corners (to 40%). */
  public static Bitmap createMask(int w, int h) {
    int[] px = new int[w * h];
    // far is the centre-to-corner distance squared, so d runs from 0 at the centre to 1 at the
    // corners, where 255 * 0.4 is 102. A 1x1 picture has far = 0 and stays white.
    float cx = (w - 1) / 2f, cy = (h - 1) / 2f, far = cx * cx + cy * cy;
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        float d = far > 0 ? ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / far : 0;
        int v = clamp(255 * (1 - 0.6f * d));
        px[y * w + x] = 0xFF000000 | v << 16 | v << 8 | v;
      }
    }
    return toBitmap(px, w, h);
  }

  /** Exposure: multiplies each channel by 1 + v / 100 (v = -50 halves it). */
  public static Bitmap expose(Bitmap b, int v) {
    float k = 1 + v / 100f;
    return map(b, (c, x, y) -> { c[0] *= k; c[1] *= k; c[2] *= k; });
  }

  /**
   * A faded print: the colours move toward mid grey. level 255 keeps them, 191 keeps 7/8 of
   * their distance from grey, 0 keeps half of it.
   */
  public static Bitmap fade(Bitmap b, int level) {
    // k = 446 / 510 for 191 is about 0.87. A level above 255 raises the contrast instead.
    float k = (255 + level) / 510f;
    return map(b, (c, x, y) -> { for (int i = 0; i < 3; i++) c[i] = 128 + (c[i] - 128) * k; });
  }

  /** Raises the gamma by v percent (v = 15: gamma 1.15), lightening the mid tones. */
  public static Bitmap gamma(Bitmap b, int v) {
    // v = 15 gives e of about 0.87, so 128 becomes about 140. 0 and 255 stay fixed.
    float e = 100f / (100 + v);
    return map(b, (c, x, y) -> { for (int i = 0; i < 3; i++) c[i] = 255 * (float) Math.pow(c[i] / 255, e); });
  }

  /** Each channel set to the pixel's luminance. */
  public static Bitmap grayscale(Bitmap b) {
    return map(b, (c, x, y) -> toGrey(c, 1));
  }

  public static Bitmap invert(Bitmap b) {
    return map(b, (c, x, y) -> { c[0] = 255 - c[0]; c[1] = 255 - c[1]; c[2] = 255 - c[2]; });
  }

  /**
   * Lays a vertical gradient from top (first row) to bottom (last row) over the picture with
   * opacity a / 255, times the gradient colour's own alpha (Color.TRANSPARENT adds nothing).
   */
  public static Bitmap overlayGradient(Bitmap b, int top, int bottom, int a) {
    int h = b.getHeight();
    return map(b, (c, x, y) -> {
      // Runs from 0 at the first row to 1 at the last. A one-row picture gets the top colour
      // without dividing by 0.
      float t = h > 1 ? y / (float) (h - 1) : 0;
      // >>> reads each colour's alpha as 0..255.
      float k = a / 255f * mix(top >>> 24, bottom >>> 24, t) / 255;
      for (int i = 0; i < 3; i++) {
        // Shifts of 16, 8 and 0 select red, green and blue.
        int shift = 16 - 8 * i;
        c[i] += (mix((top >> shift) & 255, (bottom >> shift) & 255, t) - c[i]) * k;
      }
    });
  }

  private static float mix(float from, float to, float t) { return from + (to - from) * t; }

  /** v levels per channel, evenly spread over 0..255. */
  public static Bitmap posterize(Bitmap b, int v) {
    // Fewer than 2 levels would divide by n - 1 = 0. With n = 4, 0..63 gives 0, 64..127 gives 85,
    // 128..191 gives 170, and 192..255 gives 255.
    int n = Math.max(2, v);
    return map(b, (c, x, y) -> {
      for (int i = 0; i < 3; i++) c[i] = Math.min(n - 1, (int) (c[i] * n / 256)) * 255f / (n - 1);
    });
  }

  /** The base of the dawn look: 30% less saturated, blacks lifted to 16. */
  public static Bitmap prepareDawn(Bitmap b) {
    return map(b, (c, x, y) -> {
      toGrey(c, 0.3f);
      // Maps 0 to 16 and keeps 255 at 255.
      for (int i = 0; i < 3; i++) c[i] = 16 + c[i] * 239 / 255;
    });
  }

  public static Bitmap saturate(Bitmap b, int v) {
    // v = 100 doubles the distance from grey, and v = -100 gives pure grey.
    return map(b, (c, x, y) -> toGrey(c, -v / 100f));
  }

  /** The usual sepia matrix: red 255 becomes (100, 89, 69), blue 255 (48, 43, 33). */
  public static Bitmap sepia(Bitmap b) {
    return map(b, (c, x, y) -> {
      float r = c[0], g = c[1], bl = c[2];
      c[0] = 0.393f * r + 0.769f * g + 0.189f * bl;
      c[1] = 0.349f * r + 0.686f * g + 0.168f * bl;
      // Sums above 255 are clamped on write: white gives about (345, 307, 239), stored as (255,
      // 255, 239).
      c[2] = 0.272f * r + 0.534f * g + 0.131f * bl;
    });
  }

  /** Adds r, g and bl to the three channels. */
  public static Bitmap tint(Bitmap b, int r, int g, int bl) {
    return map(b, (c, x, y) -> { c[0] += r; c[1] += g; c[2] += bl; });
  }

  /** The warm dawn light: red raised, blue lowered, green a little raised. */
  public static Bitmap toneDawn(Bitmap b) {
    // Black becomes (30, 8, 0). White becomes (255, 250, 204) once red is clamped.
    return map(b, (c, x, y) -> { c[0] = c[0] * 0.9f + 30; c[1] = c[1] * 0.95f + 8; c[2] = c[2] * 0.8f; });
  }

  /**
   * Moves each pixel by amount (0..1) toward the fully saturated colour of the given hue
   * (degrees) at the pixel's own lightness; 92 is a yellow green.
   */
  public static Bitmap toneShift(Bitmap b, float hue, float amount) {
    float t = unit(amount);
    // Shared by every pixel of one call. It is overwritten before each use.
    float[] tone = new float[4];
    return map(b, (c, x, y) -> {
      float max = Math.max(c[0], Math.max(c[1], c[2])), min = Math.min(c[0], Math.min(c[1], c[2]));
      // (max + min) / 510 is the HSL lightness from channels in 0..255.
      tone[0] = hue; tone[1] = 1; tone[2] = (max + min) / 510;
      hslToRgb(tone);
      for (int i = 0; i < 3; i++) c[i] += (tone[i] - c[i]) * t;
    });
  }

  /**
   * Maps luminance onto three colours: black to shadow, mid grey to mid, white to highlight.
   * Only their r, g, b are used; the pixel keeps its own alpha.
   */
  public static Bitmap triTone(Bitmap b, int shadow, int mid, int highlight) {
    return map(b, (c, x, y) -> {
      float l = luma(c) / 255;
      // Below mid luminance the pixel blends from shadow to mid with t = 2l, above it from mid to
      // highlight with t = 2l - 1. l = 0.25 lands halfway between shadow and mid.
      int from = l < 0.5f ? shadow : mid, to = l < 0.5f ? mid : highlight;
      float t = l < 0.5f ? l * 2 : l * 2 - 1;
      for (int i = 0; i < 3; i++) {
        int shift = 16 - 8 * i;
        c[i] = mix((from >> shift) & 255, (to >> shift) & 255, t);
      }
    });
  }
}
