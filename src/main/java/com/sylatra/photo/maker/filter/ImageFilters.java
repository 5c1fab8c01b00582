/*
 * Builds each named effect from BitmapOps calls, ConvolutionMatrix or other methods of this class,
 * using fixed arguments; FilterCache.renderFilter picks one method per Effect. In a chain each
 * step receives the previous step's result and the last result is returned, so reordering steps
 * changes the output. No method checks its argument for null; FilterCache calls them only with a
 * non-null sourceBitmap, inside a try that catches Exception.
 */
package com.sylatra.photo.maker.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilters
{
  /**
   * Returns the same object it is given, so for EarlyBird FilterCache hands sourceBitmap itself to
   * the view, as lomo and toaster do for their effects.
   */
  public static Bitmap earlyBird(Bitmap original){
    return original;
  }

  public static Bitmap lomo(Bitmap original){
    return  original;
  }

  /**
   * 3x3 kernel with zero corners whose entries sum to 1 (5 minus four 1s). softExpose reuses this
   * method as its sharpening step.
   */
  public static Bitmap sharpen(Bitmap original){
    float[][] sharpConfig = new float[][]
            { { 0, -1, 0 },
            { -1, 5, -1 },
            { 0, -1, 0 }
    };
    return ConvolutionMatrix.apply(original, sharpConfig);
  }

  public static Bitmap toaster(Bitmap original){
    return  original;
  }
  public static Bitmap blur(Bitmap original, int radius){
    return BitmapOps.blur(original, radius);
  }

  /**
   * Steps in order: a mask sized from the input's width and height is built and applied,
   * prepareDawn feeds toneDawn, then come toneShift (92, 0.086), sepia, and a gray-to-black
   * gradient at 100. getWidth runs first, so a null input throws NullPointerException there.
   */
  public static Bitmap earlyDawn(Bitmap original){
    original = BitmapOps.applyMask(original, BitmapOps.createMask(original.getWidth(), original.getHeight()));
    original = BitmapOps.toneDawn(BitmapOps.prepareDawn(original));
    original = BitmapOps.toneShift(original, 92.0f, 0.086f);
    original = BitmapOps.sepia(original);
    original = BitmapOps.overlayGradient(original, Color.GRAY, Color.BLACK, 100);
    return original;
  }

  public static Bitmap sepia(Bitmap original){
    return  BitmapOps.sepia(original);
  }

  /**
   * The nested call runs tint (0, 0, -52) first, then fade 191 on its result.
   */
  public static Bitmap sunsetWarm(Bitmap original){
    return BitmapOps.fade(BitmapOps.tint(original, 0, 0, -52), 191);
  }

  /**
   * Like the other thin wrappers here, it forwards its arguments unchanged to BitmapOps, so chains
   * that call the wrapper get the same result as a direct BitmapOps call.
   */
  public static Bitmap saturate(Bitmap original, int degree){
    return BitmapOps.saturate(original, degree);
  }

  public static Bitmap contrast(Bitmap original, int degree){
    return BitmapOps.contrast(original, degree);
  }

  public static Bitmap gamma(Bitmap original, int degree){
    return BitmapOps.gamma(original, degree);
  }

  public static Bitmap posterize(Bitmap original, int degree){
    return BitmapOps.posterize(original, degree);
  }

  public static Bitmap invert(Bitmap original){
    return BitmapOps.invert(original);
  }

  public static Bitmap alpha(Bitmap original, int degree){
    return BitmapOps.alpha(original, degree);
  }

  public static Bitmap brighten(Bitmap original, int degree){
    return BitmapOps.brighten(original, degree);
  }

  /**
   * Always passes 50 to BitmapOps.boostRed, because the BoostRed branch in renderFilter supplies
   * no degree of its own.
   */
  public static Bitmap boostRed(Bitmap original){
    return BitmapOps.boostRed(original, 50);
  }

  /**
   * Also the second step of duskTone, so changing these factors changes both Adjust and
   * DXeffect19.
   */
  public static Bitmap adjust(Bitmap original){
    return BitmapOps.adjustColor(original, 0, 0, 0.7f);
  }

  /**
   * Used directly by Slumber, Perpeta and Greenish in renderFilter and by pinkDream.
   */
  public static Bitmap tint(Bitmap original, int red, int green, int blue){
    return  BitmapOps.tint(original, red, green, blue);
  }
  public static Bitmap expose(Bitmap original, int degree){
    return BitmapOps.expose(original, degree);
  }
  /**
   * Runs contrast -10 first, then adjustColor with only its second factor set, to 0.5.
   * halfGrayTint differs only in using expose -10 as the first step.
   */
  public static Bitmap desaturate(Bitmap original){
    return BitmapOps.adjustColor(contrast(original, -10), 0, 0.5f, 0);
  }

  public static Bitmap halfGrayTint(Bitmap original){
    return BitmapOps.adjustColor(expose(original,-10), 0, 0.5f, 0);
  }

  /**
   * The nested calls run innermost first: contrast 40, then saturate -40, then sepia, then
   * adjustColor with its first factor at 0.4.
   */
  public static Bitmap sepiaFade(Bitmap original){
    return BitmapOps.adjustColor(sepia(saturate(contrast(original, 40), -40)), 0.4f, 0, 0);
  }

  /**
   * Each six-digit hex string parses to an int below 0x1000000, e.g. "3A6A82" gives 3828354 and
   * "FFFFFF" gives 16777215. The three ints become triTone's arguments, as in popBright, popBlue
   * and redScale.
   */
  public static Bitmap  blueGreen(Bitmap original){
    return BitmapOps.triTone(original, Integer.parseInt("002066", 16), Integer.parseInt("3A6A82", 16), Integer.parseInt("FFFFFF", 16));

  }
  public static Bitmap  popBright(Bitmap original){
    return BitmapOps.triTone(original, Integer.parseInt("ff00cc", 16), Integer.parseInt("ffff33", 16), Integer.parseInt("ffff00", 16));
  }
  public static Bitmap  popBlue(Bitmap original){
    return BitmapOps.triTone(original, Integer.parseInt("0000ff", 16), Integer.parseInt("ff0033", 16), Integer.parseInt("ff6600", 16));
  }
  /**
   * Red Scale
   */
  public static Bitmap redScale(Bitmap original)
  {
    return BitmapOps.triTone(original, Integer.parseInt("000000", 16), Integer.parseInt("ea190a", 16), Integer.parseInt("ffff00", 16));
  }

  public static Bitmap grayscale(Bitmap original)
  {
    return BitmapOps.grayscale(original);
  }

  public static Bitmap warmFade(Bitmap original) {
    original = BitmapOps.contrast(original, 40);        // add contrast
    original = BitmapOps.saturate(original, -70);       // soft washed look
    original = BitmapOps.blur(original, 2);             // soft blur
    return original;
  }

  public static Bitmap softGlow(Bitmap original) {
    original = BitmapOps.sepia(original);             // sepia base
    original = BitmapOps.blur(original, 2);           // glow blur
    original = BitmapOps.contrast(original, 40);      // add contrast
    return original;
  }

  public static Bitmap brightMuted(Bitmap original) {
    original = BitmapOps.expose(original, 40);        // raise exposure
    original = BitmapOps.saturate(original, -40);     // muted
    return original;
  }

  public static Bitmap shadowLift(Bitmap original) {
    original = BitmapOps.tint(original, -50, -50, -80);  // darken channels
    original = BitmapOps.contrast(original, 10);         // add contrast
    original = BitmapOps.expose(original, -30);          // lower exposure
    original = BitmapOps.fade(original, 125);            // fade
    return original;
  }

  public static Bitmap coolTone(Bitmap original) {
    original = BitmapOps.brighten(original, 20);         // slight brightness
    original = BitmapOps.contrast(original, 50);         // balanced contrast
    original = BitmapOps.tint(original, -100, -40, 0);
    original = BitmapOps.overlayGradient(original, Color.TRANSPARENT, -8912641, 76);
    return original;
  }

  public static Bitmap fadeContrast(Bitmap original) {
    original = BitmapOps.tint(original, -50, -50, 30); // slight darkness
    original = BitmapOps.overlayGradient(original, Color.TRANSPARENT, Color.BLACK, 76); // black gradient overlay
    original = BitmapOps.tint(original, 0, 0, 30);     // cooler tone
    original = BitmapOps.contrast(original, 30);       // add contrast
    return original;
  }

  /**
   * Calls this class's sharpen, so the kernel defined there also shapes this effect.
   */
  public static Bitmap softExpose(Bitmap original) {
    original = BitmapOps.expose(original, 2);             // 1. boost exposure
    original = BitmapOps.tint(original, -20, -20, 5);     // 2. tint
    original = sharpen(original);                         // 3. sharpen edges
    original = BitmapOps.blur(original, 1);               // 4. blur (light bloom)
    original = BitmapOps.fade(original, 191);             // 5. fade
    return original;
  }

  /**
   * Like several effects below, it ends with fade 191 applied to the finished chain.
   */
  public static Bitmap warmPortrait(Bitmap original) {
    original = BitmapOps.adjustHsl(original, 30, 0.016667f, 0);
    original = BitmapOps.tint(original, 15, -11, -10);
    original = BitmapOps.fade(original, 191);
    return original;
  }

  public static Bitmap brightTone(Bitmap original) {
    original = BitmapOps.tint(original, 20, 17, -15);
    original = BitmapOps.fade(original, 191);
    return original;
  }

  /**
   * The gradient is applied first, so every later step, sepia included, works on the image after
   * the overlay.
   */
  public static Bitmap dreamyTone(Bitmap original) {
    original = BitmapOps.overlayGradient(original, -35136, Color.TRANSPARENT, 26);
    original = BitmapOps.tint(original, -9, -11, 15);
    original = BitmapOps.contrast(original,  75);
    original = BitmapOps.gamma(original, 10);
    original = BitmapOps.sepia(original);
    original = BitmapOps.fade(original, 191);
    return original;
  }


  /**
   * Three steps: contrast 40, adjustHsl with only its first argument set (-29), then gamma 5.
   */
  public static Bitmap coldFilm(Bitmap original) {
    original = BitmapOps.contrast(original,40);       // add contrast
    original = BitmapOps.adjustHsl(original, -29,0,0);
    original = BitmapOps.gamma(original, 5);          // gamma up


    return original;
  }

  /**
   * Starts with BitmapOps.grayscale, so the tint, contrast, adjustHsl and gamma steps all work on
   * that output rather than on the input colours.
   */
  public static Bitmap crossProcess(Bitmap original) {
    original = BitmapOps.grayscale(original);
    original = BitmapOps.tint(original, -6, 15, 21);
    original = BitmapOps.contrast(original,50);
    original = BitmapOps.adjustHsl(original, 25,0,0);
    original = BitmapOps.gamma(original, 6);
    return original;
  }


  public static Bitmap retroFade(Bitmap original) {
    original = BitmapOps.expose(original, 7);             // exposure up
    original = BitmapOps.gamma(original, 2);              // gamma up
    original = BitmapOps.tint(original, -4, 30, 10);      // green tint
    original = BitmapOps.contrast(original, 10);
    original = BitmapOps.blur(original, 1);               // mild blur
    original = BitmapOps.fade(original, 191);
    return original;
  }


  /**
   * Not a single chain: both branches start from the unchanged input. One branch applies contrast
   * 60 and saturate -20, the other applies expose -50, and blend takes the first branch as its
   * first argument.
   */
  public static Bitmap mutedBlend(Bitmap original) {
    Bitmap gray = BitmapOps.contrast(original,60);     // add contrast
    gray = BitmapOps.saturate(gray, -20);              // reduce saturation
    Bitmap exposed = BitmapOps.expose(original, -50);  // exposure
    return BitmapOps.blend(gray, exposed);             // blend both
  }

  /**
   * Nine steps in which contrast runs three times (13, 8 and 26) and tint twice, each at a
   * different point of the chain.
   */
  public static Bitmap vintageWarm(Bitmap original) {
    original = BitmapOps.grayscale(original);                 // grayscale
    original = BitmapOps.contrast(original,13);               // contrast
    original = BitmapOps.tint(original, 4, -21, 8);           // red, green, blue tone shift
    original = BitmapOps.brighten(original, 10);              // brighten
    original = BitmapOps.contrast(original, 8);               // contrast again
    original = BitmapOps.tint(original,-4,-21,-30);           // tone shift again
    original = BitmapOps.adjustHsl(original, 44, 0.056111f, 0);
    original = BitmapOps.contrast(original, 26);
    original = BitmapOps.fade(original, 191);
    return original;
  }



  public static Bitmap pastelTone(Bitmap original) {
    original = BitmapOps.adjustHsl(original, 8, 0.023f, 0.0f);
    original = BitmapOps.tint(original, 27, -26, 5);             // tint
    original = BitmapOps.fade(original, 191);                    // fade
    return original;
  }

  public static Bitmap rosyTone(Bitmap original) {
    original = BitmapOps.adjustHsl(original, 9, 0.019f, 0.0f);
    original = BitmapOps.brighten(original, -8);
    original = BitmapOps.contrast(original,10);
    original = BitmapOps.fade(original, 191);
    return original;
  }

  /**
   * Reuses adjust as its second step, between tint (-68, 25, -25) and saturate -50.
   */
  public static Bitmap duskTone(Bitmap original) {
    original = BitmapOps.tint(original, -68, 25, -25);
    original = adjust(original);
    original = BitmapOps.saturate(original, -50);
    original = BitmapOps.fade(original, 191);
    return original;
  }

  public static Bitmap goldenTone(Bitmap original) {
    original = BitmapOps.tint(original, 56, 0, -27);
    original = BitmapOps.adjustHsl(original, 7, 0.011f, 0.0f);
    return original;
  }


  public static Bitmap softWarm(Bitmap original) {
    original = BitmapOps.adjustHsl(original, 14, 0.024f, 0.0f);
    original = BitmapOps.blur(original, 1);                      // light blur
    original = BitmapOps.fade(original, 191);                    // fade
    return original;
  }
  /**
   * renderFilter maps both DXeffect22 and DXeffect23 to this method.
   */
  public static Bitmap cyanFade(Bitmap original) {
    original = BitmapOps.toneShift(original, 92, 1.13f);
    original = BitmapOps.tint(original, -6, 14, 7);
    original = BitmapOps.adjustHsl(original, 7, 0.0f, 0.0f);
    return original;
  }

  public static Bitmap amberTone(Bitmap original) {
    original = BitmapOps.overlayGradient(original, -15728, Color.TRANSPARENT, 25);
    original = BitmapOps.toneShift(original, 92,.09f);
    original = BitmapOps.tint(original, 0, 15, 0);
    return original;
  }

  public static Bitmap mintTone(Bitmap original) {
    original = BitmapOps.brighten(original, 15);
    original = BitmapOps.contrast(original, 50);
    original = BitmapOps.toneShift(original, 92,.065f);
    original = BitmapOps.adjustHsl(original, 30, 0.0f, 0.0f);
    return original;
  }

  public static Bitmap lightLeak(Bitmap original) {
    original = BitmapOps.toneShift(original, 92,.065f);
    original = BitmapOps.tint(original, 0, 0, 14);                  // blue boost
    original = BitmapOps.adjustHsl(original, 8, 0.0f, 0.0f);
    original = BitmapOps.contrast(original, 11);
    original = BitmapOps.blur(original, 1);                         // blend glow
    original = BitmapOps.gamma(original, 2);                        // gamma up
    return original;
  }

  /**
   * toneShift runs twice with the same first argument 92 and different second values (0.0045, then
   * 0.01124), with contrast before the pair and tint between them.
   */
  public static Bitmap tealOrange(Bitmap original) {
    original = BitmapOps.contrast(original, 80);                  // add contrast
    original = BitmapOps.toneShift(original, 92,0.0045f);
    original = BitmapOps.tint(original, -60, -32, 44);            // tint
    original = BitmapOps.toneShift(original, 92,0.01124f);
    return original;
  }

  /**
   * Mixes this class's wrappers (brighten, contrast, tint) with direct BitmapOps calls. The
   * wrappers forward unchanged, so the chain is nine BitmapOps steps in order.
   */
  public static Bitmap pinkDream(Bitmap original) {
    original = brighten(original, 10);
    original = contrast(original, 12);
    original = BitmapOps.overlayGradient(original, -2045081, -2045081, 30);
    original = tint(original, 0, 0, 30);
    original = contrast(original, -11);
    original = BitmapOps.tint(original, 13, 18, -7);
    original = BitmapOps.adjustHsl(original,-10,0.01f,0);
    original = BitmapOps.tint(original, 0,20,0);
    original = BitmapOps.fade(original,191);
    return original;
  }


  /**
   * Two overlayGradient calls, each with its two colour arguments equal (strengths 51 then 26),
   * come before the wrapper calls brighten 10 and contrast -11.
   */
  public static Bitmap blueHour(Bitmap original) {
    original = BitmapOps.overlayGradient(original, -8126209, -8126209, 51);
    original = BitmapOps.overlayGradient(original, -598611, -598611, 26);
    original = brighten(original, 10);
    original = contrast(original, -11);
    original = BitmapOps.tint(original, -7, 9, 21);
    original = BitmapOps.adjustHsl(original,8,0,0);
    return original;
  }

  public static Bitmap softSepia(Bitmap original) {
    original = BitmapOps.expose(original, -30);
    original = BitmapOps.toneShift(original, 92,0.0012f);
    original = BitmapOps.tint(original, 30,15,21);
    original = BitmapOps.contrast(original,25);
    original = BitmapOps.tint(original,0,0,8);
    original = BitmapOps.fade(original,191);
    return original;
  }

  public static Bitmap roseFade(Bitmap original) {
    original = BitmapOps.tint(original, 20, 5, 8);
    original = BitmapOps.toneShift(original, 92,0.0016f);
    original = BitmapOps.brighten(original,5);
    original = BitmapOps.contrast(original,10);
    original = BitmapOps.adjustHsl(original,2,0.09f,0);
    return original;
  }

  /**
   * Seven steps: exposure is lowered by 26 after the gradient, and the chain ends with tint (0,
   * -22, 0) and fade 102.
   */
  public static Bitmap greenFilm(Bitmap original) {
    original = BitmapOps.brighten(original,10);
    original = BitmapOps.contrast(original,10);
    original = BitmapOps.toneShift(original, 92,0.0084f);
    original = BitmapOps.overlayGradient(original,-1188450,-1188450,26);
    original = BitmapOps.expose(original, -26);
    original = BitmapOps.tint(original,0,-22,0);
    original = BitmapOps.fade(original,102);
    return original;
  }

  public static Bitmap yellowBloom(Bitmap original) {
    original = BitmapOps.tint(original, 0,0,25);
    original = BitmapOps.brighten(original,11);
    original = BitmapOps.contrast(original,10);
    original = BitmapOps.tint(original,0,15,6);
    original = BitmapOps.fade(original,102);
    return original;
  }


  /**
   * Eight steps ending with fade 0. The two overlayGradient calls run back to back before brighten
   * and contrast.
   */
  public static Bitmap skyBlue(Bitmap original) {
    original = BitmapOps.expose(original, -50);
    original = BitmapOps.toneShift(original, 92,0.006f);
    original = BitmapOps.tint(original, 20, 20, 30);
    original = BitmapOps.overlayGradient(original,-15389859,-15389859,26);
    original = BitmapOps.overlayGradient(original,-14087591,-33792,26);
    original = BitmapOps.brighten(original,24);
    original = BitmapOps.contrast(original,36);
    original = BitmapOps.fade(original,0);
    return original;
  }

  /**
   * peachGlow, crimsonPop, jadeFade and steelBlue all end with fade 153 after their gradient and
   * tone steps.
   */
  public static Bitmap peachGlow(Bitmap original) {
    original = BitmapOps.overlayGradient(original,-36352,-36352,77);
    original = BitmapOps.contrast(original,30);
    original = BitmapOps.fade(original,153);
    return original;
  }


  public static Bitmap crimsonPop(Bitmap original) {
    original = BitmapOps.overlayGradient(original,-16121678,Color.RED,77);
    original = BitmapOps.contrast(original,25);
    original = BitmapOps.fade(original,153);
    return original;
  }

  public static Bitmap jadeFade(Bitmap original) {
    original = BitmapOps.overlayGradient(original,-2031591,-16752613,77);
    original = BitmapOps.brighten(original,10);
    original = BitmapOps.contrast(original,10);
    original = BitmapOps.fade(original,153);
    return original;
  }

  public static Bitmap steelBlue(Bitmap original) {
    original = BitmapOps.overlayGradient(original,-11031134,-11031134,38);
    original = BitmapOps.overlayGradient(original,-16769745,-11029119,26);
    original = BitmapOps.fade(original,153);
    return original;
  }

  /**
   * Unlike the effects above that end with fade 153, this one runs contrast 29 after the fade.
   */
  public static Bitmap honeyTone(Bitmap original) {
    original = BitmapOps.overlayGradient(original,-7074810,-7074810,63);
    original = BitmapOps.brighten(original,21);
    original = BitmapOps.fade(original,153);
    original = BitmapOps.contrast(original,29);
    return original;
  }



}
