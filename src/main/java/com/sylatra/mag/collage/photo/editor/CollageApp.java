/*
 * Stores the collage layout catalogue and sets up the image-loading library when the process
 * starts. Six arrays of drawable ids name the layouts. getLayoutShapes turns one of these ids into
 * a list of polygons, and getLayoutAnchors turns it into one point per polygon. Both use a switch
 * that maps the id to a fixed index in two 55-entry tables, layoutShapes and layoutAnchors. The
 * two switches map every id to the same index, so entry i of one table pairs with entry i of the
 * other. onCreate initialises the loader so that later image requests find it configured, and
 * every field is public, so any code in the process shares it.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * When this class is registered as the application class, Android creates one instance per process
 * before any activity, service or receiver of the app. layoutShapes is static but layoutAnchors is
 * an instance field. A caller can therefore reach getLayoutShapes through the class alone, while
 * getLayoutAnchors needs the CollageApp object.
 */
public class CollageApp extends Application {
	
	/**
	 * Position p here maps to table index 30 + p in both lookup switches, so one1 is index 30 and
	 * one10 is index 39. Every shape entry at these indices is the same closed rectangle over the
	 * full 480 by 600 frame. Each of these ten layouts has exactly one anchor point, and within
	 * these tables the ten entries differ only in that point: one1 anchors at (237,357), one3 at
	 * (139,319).
	 */
	public static final int[] layoutOneIds = {
		R.drawable.one1, R.drawable.one2, R.drawable.one3, R.drawable.one4, 
		R.drawable.one5, R.drawable.one6, R.drawable.one7, R.drawable.one8,
		R.drawable.one9, R.drawable.one10
	};
	
	/**
	 * Position p here maps to table index 40 + p, so two1 is index 40 and two4 is index 43. Every
	 * layout in this group has two polygons and two anchor points.
	 */
	public static final int[] layoutTwoIds = {
		R.drawable.two1, R.drawable.two2, R.drawable.two3, R.drawable.two4, 
		R.drawable.two5, R.drawable.two6, R.drawable.two7, R.drawable.two8,
		R.drawable.two9, R.drawable.two10
	};
	
	/**
	 * Position p here maps to table index p, so three1 is index 0 and three10 is index 9. This
	 * family fills the first ten slots of both tables, and each of its layouts has three polygons
	 * and three anchors.
	 */
	public static final int[] layoutThreeIds = {
		R.drawable.three1, R.drawable.three2, R.drawable.three3, R.drawable.three4,
		R.drawable.three5, R.drawable.three6, R.drawable.three7, R.drawable.three8,
		R.drawable.three9, R.drawable.three10
	};
	
	/**
	 * Position p here maps to table index 10 + p, so four1 is index 10 and four10 is index 19.
	 * Each of these layouts has four polygons and four anchors.
	 */
	public static final int[] layoutFourIds = {
		R.drawable.four1, R.drawable.four2, R.drawable.four3, R.drawable.four4,
		R.drawable.four5, R.drawable.four6, R.drawable.four7, R.drawable.four8,
		R.drawable.four9, R.drawable.four10
	};
	
	/**
	 * Position p here maps to table index 20 + p. five10 lands on index 29, which is the block
	 * labelled #5P1 in layoutShapes, not a tenth #5L block. Each of these layouts has five
	 * polygons and five anchors.
	 */
	public static final int[] layoutFiveIds = {
		R.drawable.five1, R.drawable.five2, R.drawable.five3, R.drawable.five4,
		R.drawable.five5, R.drawable.five6, R.drawable.five7, R.drawable.five8,
		R.drawable.five9, R.drawable.five10
	};
	
	/**
	 * This array has only five ids, so its valid positions are 0 to 4, not 0 to 9 as in the other
	 * five layout arrays. Position p maps to table index 50 + p, so six5 takes index 54, the last
	 * slot of both tables. Each of these layouts has six polygons and six anchors.
	 */
	public static final int[] layoutSixIds = { R.drawable.six1, R.drawable.six2, 
                                    R.drawable.six3, R.drawable.six4, 
                                    R.drawable.six5 
                                  };

	/**
	 * Holds 35 ids: textbg_palette at index 0, then borderstyle1 through borderstyle34, so
	 * borderstyleN sits at index N (borderstyle12 at 12) and the last valid index is 34. The field
	 * is not final, so any code in the process can replace the whole array. None of these ids
	 * appears in either lookup switch, so passing one to getLayoutShapes or getLayoutAnchors
	 * returns null.
	 */
	public static int[] borderStyleIds =  { R.drawable.textbg_palette,
											R.drawable.borderstyle1, R.drawable.borderstyle2, R.drawable.borderstyle3, R.drawable.borderstyle4, 
											R.drawable.borderstyle5, R.drawable.borderstyle6, R.drawable.borderstyle7, R.drawable.borderstyle8, 
											R.drawable.borderstyle9, R.drawable.borderstyle10, R.drawable.borderstyle11, R.drawable.borderstyle12, 
											R.drawable.borderstyle13, R.drawable.borderstyle14, R.drawable.borderstyle15, R.drawable.borderstyle16,
											R.drawable.borderstyle17, R.drawable.borderstyle18, R.drawable.borderstyle19, R.drawable.borderstyle20,
											R.drawable.borderstyle21, R.drawable.borderstyle22, R.drawable.borderstyle23, R.drawable.borderstyle24,
											R.drawable.borderstyle25, R.drawable.borderstyle26, R.drawable.borderstyle27, R.drawable.borderstyle28,
											R.drawable.borderstyle29, R.drawable.borderstyle30, R.drawable.borderstyle31, R.drawable.borderstyle32,
											R.drawable.borderstyle33, R.drawable.borderstyle34
	                            };
	/*
	 * LAYOUTS
	 */
	public static final float[][][][] layoutShapes = new float[][][][]
    {
                /*
                 * #3L1
                 */
                new float[][][] { new float[][] { new float[] { 0, 600 }, new float[] { 300, 600 },
                                                       new float[] { 300, 437 }, new float[] { 241, 437 },
                                                       new float[] { 241, 163 }, new float[] { 287, 163 },
                                                       new float[] { 287, 0 }, new float[] { 0, 0 },
                                                       new float[] { 0, 600 }, },
                                  new float[][] { new float[] { 287, 0 }, new float[] { 480, 0 },
                                                       new float[] { 480, 163 }, new float[] { 287, 163 },
                                                       new float[] { 287, 0 }, },
                                  new float[][] { new float[] { 240, 163 }, new float[] { 480, 163 },
                                                       new float[] { 480, 436 }, new float[] { 240, 436 },
                                                       new float[] { 240, 163 }, } },

                /*
                 * #3L2
                 */
                new float[][][] { new float[][] { new float[] { 480, 197 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 197 },
                                                       new float[] { 480, 197 }, },
                                  new float[][] { new float[] { 480, 197 }, new float[] { 221, 197 },
                                                       new float[] { 221, 600 }, new float[] { 480, 600 },
                                                       new float[] { 480, 197 }, },
                                  new float[][] { new float[] { 221, 600 }, new float[] { 221, 317 },
                                                       new float[] { 0, 317 }, new float[] { 0, 600 },
                                                       new float[] { 221, 600 }, } },
                /*
                 * #3L3
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 285, 600 },
                                                       new float[] { 285, 496 }, new float[] { 396, 496 },
                                                       new float[] { 396, 319 }, new float[] { 221, 319 },
                                                       new float[] { 221, 369 }, new float[] { 0, 369 },
                                                       new float[] { 0, 0 }, new float[] { 480, 0 },
                                                       new float[] { 480, 600 }, },
                                  new float[][] { new float[] { 396, 496 }, new float[] { 396, 319 },
                                                       new float[] { 221, 319 }, new float[] { 221, 493 },
                                                       new float[] { 396, 496 }, },
                                  new float[][] { new float[] { 288, 600 }, new float[] { 288, 505 },
                                                       new float[] { 215, 505 }, new float[] { 215, 368 },
                                                       new float[] { 0, 368 }, new float[] { 0, 600 },
                                                       new float[] { 288, 600 }, } },
                /*
                 * #3L4
                 */
                new float[][][] { new float[][] { new float[] { 202, 354 }, new float[] { 202, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 354 },
                                                       new float[] { 202, 354 }, },
                                  new float[][] { new float[] { 202, 354 }, new float[] { 202, 0 },
                                                       new float[] { 480, 0 }, new float[] { 480, 354 },
                                                       new float[] { 202, 354 }, },
                                  new float[][] { new float[] { 0, 354 }, new float[] { 480, 354 },
                                                       new float[] { 480, 600 }, new float[] { 0, 600 },
                                                       new float[] { 0, 354 }, } },
                /*
                 * #3L5
                 */
                new float[][][] { new float[][] { new float[] { 236, 330 }, new float[] { 236, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 330 },
                                                       new float[] { 236, 330 }, },
                                  new float[][] { new float[] { 236, 330 }, new float[] { 236, 0 },
                                                       new float[] { 480, 0 }, new float[] { 480, 525 },
                                                       new float[] { 236, 330 }, },
                                  new float[][] { new float[] { 480, 525 }, new float[] { 236, 330 },
                                                       new float[] { 0, 330 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, new float[] { 480, 525 }, }, },
                /*
                 * #3L6
                 */
                new float[][][] { new float[][] { new float[] { 480, 205 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 205 },
                                                       new float[] { 480, 205 }, },
                                  new float[][] { new float[] { 480, 205 }, new float[] { 0, 205 },
                                                       new float[] { 0, 428 }, new float[] { 480, 428 },
                                                       new float[] { 480, 205 }, },
                                  new float[][] { new float[] { 0, 428 }, new float[] { 480, 428 },
                                                       new float[] { 480, 600 }, new float[] { 0, 600 },
                                                       new float[] { 0, 428 }, } },
                /*
                 * #3L7
                 */
                new float[][][] { new float[][] { new float[] { 480, 250 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 250 },
                                                       new float[] { 480, 250 }, },
                                  new float[][] { new float[] { 223, 566 }, new float[] { 223, 370 },
                                                       new float[] { 17, 370 }, new float[] { 17, 566 },
                                                       new float[] { 223, 566 }, },
                                  new float[][] { new float[] { 480, 250 }, new float[] { 222, 250 },
                                                       new float[] { 222, 600 }, new float[] { 480, 600 },
                                                       new float[] { 480, 250 }, }, },
                /*
                 * #3L8
                 */
                new float[][][] { new float[][] { new float[] { 480, 198 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 198 },
                                                       new float[] { 480, 198 }, },
                                  new float[][] { new float[] { 480, 418 }, new float[] { 480, 198 },
                                                       new float[] { 238, 198 }, new float[] { 238, 418 },
                                                       new float[] { 480, 418 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 418 },
                                                       new float[] { 238, 418 }, new float[] { 238, 346 },
                                                       new float[] { 0, 346 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, } },
                /*
                 * #3L9
                 */
                new float[][][] { new float[][] { new float[] { 473, 270 }, new float[] { 473, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 70 },
                                                       new float[] { 242, 265 }, new float[] { 473, 270 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 473, 270 },
                                                       new float[] { 242, 265 }, new float[] { 244, 600 },
                                                       new float[] { 480, 600 }, },
                                  new float[][] { new float[] { 243, 600 }, new float[] { 243, 268 },
                                                       new float[] { 0, 80 }, new float[] { 0, 600 },
                                                       new float[] { 243, 600 }, } },
                /*
                 * #3L10
                 */
                new float[][][] { new float[][] { new float[] { 480, 205 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 205 },
                                                       new float[] { 480, 205 }, },
                                  new float[][] { new float[] { 391, 510 }, new float[] { 394, 294 },
                                                       new float[] { 184, 294 }, new float[] { 184, 500 },
                                                       new float[] { 391, 510 }, },
                                  new float[][] { new float[] { 283, 600 }, new float[] { 281, 507 },
                                                       new float[] { 185, 502 }, new float[] { 184, 295 },
                                                       new float[] { 282, 293 }, new float[] { 280, 207 },
                                                       new float[] { 0, 207 }, new float[] { 0, 600 },
                                                       new float[] { 283, 600 }, } },

                /*
                 * #4L1
                 */
                new float[][][] { new float[][] { new float[] { 215, 259 }, new float[] { 215, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 259 },
                                                       new float[] { 215, 259 }, },
                                  new float[][] { new float[] { 215, 600 }, new float[] { 215, 259 },
                                                       new float[] { 0, 259 }, new float[] { 0, 600 },
                                                       new float[] { 215, 600 }, },
                                  new float[][] { new float[] { 480, 379 }, new float[] { 480, 134 },
                                                       new float[] { 215, 134 }, new float[] { 215, 379 },
                                                       new float[] { 480, 379 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 379 },
                                                       new float[] { 215, 379 }, new float[] { 215, 600 },
                                                       new float[] { 480, 600 }, } },
                /*
                 * #4L2
                 */
                new float[][][] { new float[][] { new float[] { 270, 272 }, new float[] { 270, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 321 },
                                                       new float[] { 215, 324 }, new float[] { 242, 300 },
                                                       new float[] { 270, 272 } },
                                  new float[][] { new float[] { 216, 548 }, new float[] { 216, 322 },
                                                       new float[] { 0, 322 }, new float[] { 0, 600 },
                                                       new float[] { 216, 548 }, },
                                  new float[][] { new float[] { 480, 273 }, new float[] { 480, 55 },
                                                       new float[] { 264, 55 }, new float[] { 264, 273 },
                                                       new float[] { 480, 273 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 273 },
                                                       new float[] { 267, 273 }, new float[] { 243, 298 },
                                                       new float[] { 215, 322 }, new float[] { 215, 600 },
                                                       new float[] { 480, 600 }, } },
                /*
                 * #4L3
                 */
                new float[][][] { new float[][] { new float[] { 276, 205 }, new float[] { 276, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 427 },
                                                       new float[] { 156, 427 }, new float[] { 156, 310 },
                                                       new float[] { 160, 294 }, new float[] { 166, 278 },
                                                       new float[] { 174, 264 }, new float[] { 185, 249 },
                                                       new float[] { 195, 240 }, new float[] { 205, 232 },
                                                       new float[] { 218, 224 }, new float[] { 233, 217 },
                                                       new float[] { 247, 213 }, new float[] { 267, 209 },
                                                       new float[] { 276, 205 }, },
                                  new float[][] { new float[] { 205, 600 }, new float[] { 205, 549 },
                                                       new float[] { 205, 469 }, new float[] { 201, 455 },
                                                       new float[] { 192, 443 }, new float[] { 177, 432 },
                                                       new float[] { 162, 427 }, new float[] { 155, 426 },
                                                       new float[] { 0, 426 }, new float[] { 0, 600 },
                                                       new float[] { 205, 600 }, },
                                  new float[][] { new float[] { 480, 464 }, new float[] { 476, 208 },
                                                       new float[] { 272, 208 }, new float[] { 252, 211 },
                                                       new float[] { 237, 215 }, new float[] { 222, 222 },
                                                       new float[] { 211, 228 }, new float[] { 196, 239 },
                                                       new float[] { 185, 259 }, new float[] { 177, 259 },
                                                       new float[] { 174, 263 }, new float[] { 168, 273 },
                                                       new float[] { 161, 289 }, new float[] { 157, 304 },
                                                       new float[] { 157, 313 }, new float[] { 157, 426 },
                                                       new float[] { 164, 427 }, new float[] { 175, 432 },
                                                       new float[] { 185, 438 }, new float[] { 196, 448 },
                                                       new float[] { 203, 459 }, new float[] { 205, 470 },
                                                       new float[] { 205, 552 }, new float[] { 260, 557 },
                                                       new float[] { 266, 541 }, new float[] { 274, 524 },
                                                       new float[] { 291, 503 }, new float[] { 301, 493 },
                                                       new float[] { 317, 483 }, new float[] { 331, 475 },
                                                       new float[] { 356, 468 }, new float[] { 367, 466 },
                                                       new float[] { 480, 464 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 465 },
                                                       new float[] { 458, 465 }, new float[] { 372, 465 },
                                                       new float[] { 349, 470 }, new float[] { 336, 474 },
                                                       new float[] { 322, 480 }, new float[] { 310, 487 },
                                                       new float[] { 303, 492 }, new float[] { 294, 499 },
                                                       new float[] { 284, 510 }, new float[] { 275, 521 },
                                                       new float[] { 267, 537 }, new float[] { 262, 552 },
                                                       new float[] { 260, 558 }, new float[] { 260, 600 },
                                                       new float[] { 480, 600 }, } },
                /*
                 * #4L4
                 */
                new float[][][] { new float[][] { new float[] { 198, 475 }, new float[] { 198, 242 },
                                                       new float[] { 0, 242 }, new float[] { 0, 475 },
                                                       new float[] { 198, 475 }, },
                                  new float[][] { new float[] { 198, 475 }, new float[] { 0, 475 },
                                                       new float[] { 0, 600 }, new float[] { 198, 600 },
                                                       new float[] { 198, 475 }, },
                                  new float[][] { new float[] { 480, 242 }, new float[] { 480, 0 },
                                                       new float[] { 194, 0 }, new float[] { 194, 241 },
                                                       new float[] { 480, 242 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 243 },
                                                       new float[] { 198, 243 }, new float[] { 198, 600 },
                                                       new float[] { 480, 600 }, } },
                /*
                 * #4L5
                 */
                new float[][][] { new float[][] { new float[] { 243, 269 }, new float[] { 243, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 269 },
                                                       new float[] { 243, 269 }, },
                                  new float[][] { new float[] { 205, 546 }, new float[] { 205, 413 },
                                                       new float[] { 345, 413 }, new float[] { 345, 293 },
                                                       new float[] { 0, 293 }, new float[] { 0, 546 },
                                                       new float[] { 205, 546 } },
                                  new float[][] { new float[] { 480, 380 }, new float[] { 480, 81 },
                                                       new float[] { 243, 81 }, new float[] { 243, 292 },
                                                       new float[] { 345, 292 }, new float[] { 347, 380 },
                                                       new float[] { 480, 380 } },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 412 },
                                                       new float[] { 205, 412 }, new float[] { 205, 600 },
                                                       new float[] { 480, 600 }, } },
                /*
                 * #4L6
                 */
                new float[][][] { new float[][] { new float[] { 254, 444 }, new float[] { 254, 183 },
                                                       new float[] { 237, 152 }, new float[] { 209, 113 },
                                                       new float[] { 154, 87 }, new float[] { 0, 83 },
                                                       new float[] { 0, 394 }, new float[] { 157, 394 },
                                                       new float[] { 190, 403 }, new float[] { 207, 411 },
                                                       new float[] { 221, 418 }, new float[] { 237, 433 },
                                                       new float[] { 254, 444 }, },
                                  new float[][] { new float[] { 282, 600 }, new float[] { 282, 508 },
                                                       new float[] { 272, 479 }, new float[] { 260, 458 },
                                                       new float[] { 240, 435 }, new float[] { 211, 412 },
                                                       new float[] { 177, 399 }, new float[] { 151, 395 },
                                                       new float[] { 0, 395 }, new float[] { 0, 600 },
                                                       new float[] { 282, 600 }, },
                                  new float[][] { new float[] { 471, 230 }, new float[] { 471, 0 },
                                                       new float[] { 223, 0 }, new float[] { 223, 129 },
                                                       new float[] { 235, 147 }, new float[] { 250, 173 },
                                                       new float[] { 283, 214 }, new float[] { 311, 227 },
                                                       new float[] { 234, 230 }, new float[] { 471, 230 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 231 },
                                                       new float[] { 319, 229 }, new float[] { 262, 229 },
                                                       new float[] { 255, 264 }, new float[] { 254, 292 },
                                                       new float[] { 254, 448 }, new float[] { 263, 462 },
                                                       new float[] { 273, 482 }, new float[] { 278, 495 },
                                                       new float[] { 281, 515 }, new float[] { 281, 600 },
                                                       new float[] { 480, 600 }, } },
                /*
                 * #4L7
                 */
                new float[][][] { new float[][] { new float[] { 165, 230 }, new float[] { 165, 94 },
                                                       new float[] { 266, 94 }, new float[] { 266, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 230 },
                                                       new float[] { 165, 230 }, },
                                  new float[][] { new float[] { 238, 535 }, new float[] { 235, 368 },
                                                       new float[] { 269, 368 }, new float[] { 268, 332 },
                                                       new float[] { 164, 332 }, new float[] { 164, 296 },
                                                       new float[] { 0, 296 }, new float[] { 0, 536 },
                                                       new float[] { 238, 535 }, },
                                  new float[][] { new float[] { 402, 331 }, new float[] { 402, 95 },
                                                       new float[] { 165, 95 }, new float[] { 165, 331 },
                                                       new float[] { 402, 331 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 370 },
                                                       new float[] { 238, 370 }, new float[] { 238, 600 },
                                                       new float[] { 480, 600 }, } },
                /*
                 * #4L8
                 */
                new float[][][] { new float[][] { new float[] { 290, 248 }, new float[] { 388, 191 },
                                                       new float[] { 388, 79 }, new float[] { 290, 16 },
                                                       new float[] { 192, 78 }, new float[] { 191, 191 },
                                                       new float[] { 290, 248 }, },
                                  new float[][] { new float[] { 190, 415 }, new float[] { 289, 357 },
                                                       new float[] { 289, 247 }, new float[] { 191, 192 },
                                                       new float[] { 88, 274 }, new float[] { 88, 360 },
                                                       new float[] { 190, 415 }, },
                                  new float[][] { new float[] { 90, 585 }, new float[] { 189, 523 },
                                                       new float[] { 188, 415 }, new float[] { 90, 359 },
                                                       new float[] { 0, 410 }, new float[] { 0, 531 },
                                                       new float[] { 90, 585 }, },
                                  new float[][] { new float[] { 388, 417 }, new float[] { 480, 362 },
                                                       new float[] { 480, 241 }, new float[] { 387, 190 },
                                                       new float[] { 289, 247 }, new float[] { 290, 358 },
                                                       new float[] { 388, 417 }, } },
                /*
                 * #4L9
                 */
                new float[][][] { new float[][] { new float[] { 224, 351 }, new float[] { 231, 351 },
                                                       new float[] { 397, 175 }, new float[] { 225, 0 },
                                                       new float[] { 51, 176 }, new float[] { 219, 350 },
                                                       new float[] { 224, 351 }, },
                                  new float[][] { new float[] { 118, 454 }, new float[] { 218, 350 },
                                                       new float[] { 119, 247 }, new float[] { 17, 350 },
                                                       new float[] { 118, 454 }, },
                                  new float[][] { new float[] { 223, 592 }, new float[] { 347, 473 },
                                                       new float[] { 229, 350 }, new float[] { 224, 351 },
                                                       new float[] { 217, 350 }, new float[] { 98, 471 },
                                                       new float[] { 223, 592 }, },
                                  new float[][] { new float[] { 354, 477 }, new float[] { 472, 351 },
                                                       new float[] { 353, 227 }, new float[] { 231, 352 },
                                                       new float[] { 354, 477 }, } },
                /*
                 * #4L10
                 */
                new float[][][] { new float[][] { new float[] { 418, 141 }, new float[] { 418, 0 },
                                                        new float[] { 138, 0 }, new float[] { 148, 208 },
                                                        new float[] { 298, 217 }, new float[] { 309, 200 },
                                                        new float[] { 316, 190 }, new float[] { 328, 177 },
                                                        new float[] { 346, 162 }, new float[] { 369, 152 },
                                                        new float[] { 394, 145 }, new float[] { 418, 141 }, },
                                   new float[][] { new float[] { 363, 379 }, new float[] { 418, 390 },
                                                       new float[] { 480, 388 }, new float[] { 480, 142 },
                                                       new float[] { 415, 140 }, new float[] { 393, 145 },
                                                       new float[] { 372, 151 }, new float[] { 349, 162 },
                                                       new float[] { 333, 174 }, new float[] { 317, 190 },
                                                       new float[] { 302, 215 }, new float[] { 295, 231 },
                                                       new float[] { 290, 256 }, new float[] { 290, 284 },
                                                       new float[] { 296, 304 }, new float[] { 305, 319 },
                                                       new float[] { 318, 337 }, new float[] { 335, 356 },
                                                       new float[] { 347, 376 }, new float[] { 363, 379 } },
                                   new float[][] { new float[] { 291, 459 }, new float[] { 358, 378 },
                                                       new float[] { 335, 354 }, new float[] { 318, 338 },
                                                       new float[] { 305, 319 }, new float[] { 296, 303 },
                                                       new float[] { 277, 294 }, new float[] { 133, 292 },
                                                       new float[] { 144, 457 }, new float[] { 291, 459 } },
                                   new float[][] { new float[] { 480, 600 }, new float[] { 480, 390 },
                                                       new float[] { 356, 390 }, new float[] { 285, 462 },
                                                       new float[] { 285, 600 }, new float[] { 480, 600 }, }, },
                /*
                 * #5L1
                 */
                new float[][][] { new float[][] { new float[] { 16, 1 }, new float[] { 467, 1 },
                                                       new float[] { 467, 125 }, new float[] { 16, 125 }, },
                                  new float[][] { new float[] { 16, 125 }, new float[] { 467, 125 },
                                                       new float[] { 467, 243 }, new float[] { 16, 243 }, },
                                  new float[][] { new float[] { 84, 243 }, new float[] { 460, 243 },
                                                       new float[] { 460, 363 }, new float[] { 84, 363 }, },
                                  new float[][] { new float[] { 140, 363 }, new float[] { 460, 363 },
                                                       new float[] { 460, 480 }, new float[] { 140, 480 }, },
                                  new float[][] { new float[] { 255, 480 }, new float[] { 460, 480 },
                                                       new float[] { 460, 598 }, new float[] { 255, 598 }, }, },
                /*
                 * #5L2
                 */
                new float[][][] { new float[][] { new float[] { 83, 155 }, new float[] { 228, 305 },
                                                       new float[] { 378, 155 }, new float[] { 228, 2 },
                                                       new float[] { 83, 155 }, },
                                  new float[][] { new float[] { 136, 215 }, new float[] { 227, 305 },
                                                       new float[] { 141, 392 }, new float[] { 56, 301 },
                                                       new float[] { 136, 215 }, },
                                  new float[][] { new float[] { 235, 299 }, new float[] { 337, 400 },
                                                       new float[] { 233, 515 }, new float[] { 128, 400 }, },
                                  new float[][] { new float[] { 344, 411 }, new float[] { 448, 304 },
                                                       new float[] { 345, 197 }, new float[] { 243, 304 },
                                                       new float[] { 344, 411 }, },
                                  new float[][] { new float[] { 333, 410 }, new float[] { 240, 504 },
                                                       new float[] { 330, 598 }, new float[] { 429, 503 }, }, },
                /*
                 * #5L3
                 */
                new float[][][] { new float[][] { new float[] { 163, 0 }, new float[] { 163, 186 },
                                                       new float[] { 304, 192 }, new float[] { 328, 163 },
                                                       new float[] { 365, 136 }, new float[] { 416, 125 },
                                                       new float[] { 416, 0 }, },
                                  new float[][] { new float[] { 480, 373 }, new float[] { 480, 125 },
                                                       new float[] { 416, 117 }, new float[] { 406, 128 },
                                                       new float[] { 382, 132 }, new float[] { 354, 143 },
                                                       new float[] { 331, 160 }, new float[] { 311, 184 },
                                                       new float[] { 285, 253 }, new float[] { 297, 280 },
                                                       new float[] { 306, 298 }, new float[] { 323, 327 },
                                                       new float[] { 346, 344 }, new float[] { 373, 359 },
                                                       new float[] { 406, 370 }, new float[] { 480, 373 }, },
                                  new float[][] { new float[] { 291, 272 }, new float[] { 315, 315 },
                                                       new float[] { 355, 351 }, new float[] { 393, 365 },
                                                       new float[] { 371, 433 }, new float[] { 327, 458 },
                                                       new float[] { 291, 464 }, new float[] { 252, 456 },
                                                       new float[] { 217, 433 }, new float[] { 198, 402 },
                                                       new float[] { 194, 340 }, new float[] { 226, 295 }, },
                                  new float[][] { new float[] { 0, 230 }, new float[] { 181, 230 },
                                                       new float[] { 181, 396 }, new float[] { 132, 410 },
                                                       new float[] { 87, 437 }, new float[] { 57, 469 },
                                                       new float[] { 36, 504 }, new float[] { 0, 509 }, },
                                  new float[][] { new float[] { 27, 600 }, new float[] { 27, 540 },
                                                       new float[] { 43, 494 }, new float[] { 74, 449 },
                                                       new float[] { 121, 415 }, new float[] { 168, 400 },
                                                       new float[] { 196, 395 }, new float[] { 209, 424 },
                                                       new float[] { 234, 447 }, new float[] { 267, 462 },
                                                       new float[] { 312, 461 }, new float[] { 338, 454 },
                                                       new float[] { 371, 527 }, new float[] { 374, 600 }, }, },
                /*
                 * #5L4
                 */
                new float[][][] { new float[][] { new float[] { 0, 296 }, new float[] { 171, 302 },
                                                       new float[] { 238, 401 }, new float[] { 207, 497 },
                                                       new float[] { 107, 553 }, new float[] { 0, 551 }, },
                                  new float[][] { new float[] { 184, 297 }, new float[] { 139, 209 },
                                                       new float[] { 175, 113 }, new float[] { 304, 95 },
                                                       new float[] { 374, 164 }, new float[] { 364, 265 },
                                                       new float[] { 272, 327 }, new float[] { 191, 305 }, },
                                  new float[][] { new float[] { 314, 72 }, new float[] { 420, 205 },
                                                       new float[] { 480, 139 }, new float[] { 480, 29 }, },
                                  new float[][] { new float[] { 247, 443 }, new float[] { 146, 600 },
                                                       new float[] { 408, 600 }, },
                                  new float[][] { new float[] { 246, 351 }, new float[] { 258, 461 },
                                                       new float[] { 470, 572 }, new float[] { 465, 284 },
                                                       new float[] { 343, 296 }, }, },
                /*
                 * #5L5
                 */
                new float[][][] { new float[][] { new float[] { 133, 0 }, new float[] { 216, 46 },
                                                       new float[] { 216, 149 }, new float[] { 128, 198 },
                                                       new float[] { 44, 148 }, new float[] { 48, 47 }, },
                                  new float[][] { new float[] { 300, 0 }, new float[] { 216, 46 },
                                                       new float[] { 216, 149 }, new float[] { 300, 198 },
                                                       new float[] { 389, 147 }, new float[] { 387, 47 }, },
                                  new float[][] { new float[] { 216, 148 }, new float[] { 130, 198 },
                                                       new float[] { 127, 294 }, new float[] { 213, 344 },
                                                       new float[] { 301, 293 }, new float[] { 300, 197 }, },
                                  new float[][] { new float[] { 388, 146 }, new float[] { 300, 197 },
                                                       new float[] { 300, 293 }, new float[] { 386, 343 },
                                                       new float[] { 473, 293 }, new float[] { 473, 193 }, },
                                  new float[][] { new float[] { 300, 293 }, new float[] { 167, 369 },
                                                       new float[] { 165, 523 }, new float[] { 300, 600 },
                                                       new float[] { 437, 525 }, new float[] { 436, 371 }, }, },
                /*
                 * #5L6
                 */
                new float[][][] { new float[][] { new float[] { 15, 132 }, new float[] { 170, 132 },
                                                       new float[] { 170, 383 }, new float[] { 15, 383 }, },
                                  new float[][] { new float[] { 480, 289 }, new float[] { 480, 137 },
                                                       new float[] { 171, 137 }, new float[] { 170, 245 },
                                                       new float[] { 316, 289 }, new float[] { 480, 289 }, },
                                  new float[][] { new float[] { 170, 289 }, new float[] { 170, 439 },
                                                       new float[] { 326, 439 }, new float[] { 325, 289 }, },
                                  new float[][] { new float[] { 15, 383 }, new float[] { 170, 383 },
                                                       new float[] { 170, 556 }, new float[] { 15, 556 }, },
                                  new float[][] { new float[] { 170, 559 }, new float[] { 170, 439 },
                                                       new float[] { 326, 439 }, new float[] { 325, 289 },
                                                       new float[] { 464, 289 }, new float[] { 463, 559 }, }, },
                /*
                 * #5L7
                 */
                new float[][][] { new float[][] { new float[] { 0, 0 }, new float[] { 0, 295 },
                                                       new float[] { 128, 295 }, new float[] { 101, 221 },
                                                       new float[] { 187, 185 }, new float[] { 186, 0 }, },
                                  new float[][] { new float[] { 186, 0 }, new float[] { 186, 186 },
                                                       new float[] { 292, 143 }, new float[] { 313, 193 },
                                                       new float[] { 480, 196 }, new float[] { 480, 0 }, },
                                  new float[][] { new float[] { 0, 332 }, new float[] { 144, 330 },
                                                       new float[] { 178, 413 }, new float[] { 220, 397 },
                                                       new float[] { 220, 552 }, new float[] { 0, 552 }, },
                                  new float[][] { new float[] { 271, 374 }, new float[] { 271, 584 },
                                                       new float[] { 480, 584 }, new float[] { 480, 278 },
                                                       new float[] { 346, 278 }, new float[] { 370, 336 }, },
                                  new float[][] { new float[] { 101, 221 }, new float[] { 292, 144 },
                                                       new float[] { 370, 336 }, new float[] { 178, 414 } }, },
                /*
                 * #5L8
                 */
                new float[][][] { new float[][] { new float[] { 169, 0 }, new float[] { 169, 192 },
                                                       new float[] { 78, 263 }, new float[] { 0, 253 },
                                                       new float[] { 0, 0 }, },
                                  new float[][] { new float[] { 169, 0 }, new float[] { 169, 192 },
                                                       new float[] { 298, 217 }, new float[] { 321, 173 },
                                                       new float[] { 352, 150 }, new float[] { 394, 146 },
                                                       new float[] { 420, 73 }, new float[] { 418, 0 }, },
                                  new float[][] { new float[] { 79, 279 }, new float[] { 189, 184 },
                                                       new float[] { 317, 248 }, new float[] { 338, 429 },
                                                       new float[] { 128, 456 }, },
                                  new float[][] { new float[] { 337, 158 }, new float[] { 313, 191 },
                                                       new float[] { 329, 244 }, new float[] { 380, 260 },
                                                       new float[] { 412, 237 }, new float[] { 438, 195 },
                                                       new float[] { 395, 146 }, new float[] { 364, 146 }, },
                                  new float[][] { new float[] { 480, 231 }, new float[] { 421, 230 },
                                                       new float[] { 371, 272 }, new float[] { 373, 353 },
                                                       new float[] { 432, 381 }, new float[] { 480, 384 }, }, },
                /*
                 * #5L9
                 */
                new float[][][] { new float[][] { new float[] { 360, 187 }, new float[] { 480, 32 },
                                                       new float[] { 480, 0 }, new float[] { 0, 0 },
                                                       new float[] { 0, 18 }, new float[] { 128, 186 },
                                                       new float[] { 360, 187 }, },
                                  new float[][] { new float[] { 363, 415 }, new float[] { 363, 185 },
                                                       new float[] { 125, 185 }, new float[] { 125, 413 },
                                                       new float[] { 363, 415 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 575 },
                                                       new float[] { 357, 414 }, new float[] { 126, 414 },
                                                       new float[] { 0, 579 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, },
                                  new float[][] { new float[] { 0, 579 }, new float[] { 127, 413 },
                                                       new float[] { 128, 188 }, new float[] { 0, 19 },
                                                       new float[] { 0, 579 }, },
                                  new float[][] { new float[] { 480, 575 }, new float[] { 480, 32 },
                                                       new float[] { 362, 185 }, new float[] { 361, 416 },
                                                       new float[] { 480, 575 }, }, },
                /*
                 * #5P1
                 */
                new float[][][] { new float[][] { new float[] { 480, 126 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 126 },
                                                       new float[] { 480, 126 }, },
                                  new float[][] { new float[] { 480, 243 }, new float[] { 480, 126 },
                                                       new float[] { 0, 126 }, new float[] { 0, 243 },
                                                       new float[] { 480, 243 }, },
                                  new float[][] { new float[] { 480, 362 }, new float[] { 480, 243 },
                                                       new float[] { 0, 243 }, new float[] { 0, 362 },
                                                       new float[] { 480, 362 }, },
                                  new float[][] { new float[] { 480, 480 }, new float[] { 480, 362 },
                                                       new float[] { 0, 362 }, new float[] { 0, 480 },
                                                       new float[] { 480, 480 }, },
                                  new float[][] { new float[] { 33, 600 }, new float[] { 278, 481 },
                                                       new float[] { 32, 481 }, new float[] { 33, 600 }, } },

                /*
                 * #1L1
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, }, },
                /*
                 * #1L2
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, }, },
                /*
                 * #1L3
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, }, },
                /*
                 * #1L4
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, }, },
                /*
                 * #1L5
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, }, },
                /*
                 * #1L6
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, }, },
                /*
                 * #1L7
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, }, },
                /*
                 * #1L8
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, }, },
                /*
                 * #1L9
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, }, },
                /*
                 * #1L10
                 */
                new float[][][] { new float[][] { new float[] { 480, 600 }, new float[] { 480, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 600 },
                                                       new float[] { 480, 600 }, } },

                /*
                 * #2L1
                 */
                new float[][][] { new float[][] { new float[] { 440, 356 }, new float[] { 440, 92 },
                                                       new float[] { 152, 92 }, new float[] { 152, 356 },
                                                       new float[] { 440, 356 }, },
                                  new float[][] { new float[] { 341, 591 }, new float[] { 341, 355 },
                                                       new float[] { 30, 355 }, new float[] { 33, 600 },
                                                       new float[] { 341, 591 }, } },
                /*
                 * #2L2
                 */
                new float[][][] { new float[][] { new float[] { 418, 440 }, new float[] { 418, 5 },
                                                       new float[] { 68, 5 }, new float[] { 68, 442 },
                                                       new float[] { 130, 442 }, new float[] { 130, 299 },
                                                       new float[] { 357, 299 }, new float[] { 357, 437 },
                                                       new float[] { 418, 440 }, },
                                  new float[][] { new float[] { 357, 573 }, new float[] { 357, 300 },
                                                       new float[] { 130, 300 }, new float[] { 130, 573 },
                                                       new float[] { 357, 573 }, } },
                /*
                 * #2L3
                 */
                new float[][][] { new float[][] { new float[] { 400, 338 }, new float[] { 400, 0 },
                                                       new float[] { 11, 0 }, new float[] { 13, 340 },
                                                       new float[] { 67, 340 }, new float[] { 144, 262 },
                                                       new float[] { 232, 176 }, new float[] { 317, 260 },
                                                       new float[] { 400, 338 }, },
                                  new float[][] { new float[] { 242, 556 }, new float[] { 429, 367 },
                                                       new float[] { 364, 307 }, new float[] { 276, 219 },
                                                       new float[] { 232, 174 }, new float[] { 139, 267 },
                                                       new float[] { 39, 361 }, new float[] { 242, 556 }, } },
                /*
                 * #2L4
                 */
                new float[][][] { new float[][] { new float[] { 339, 276 }, new float[] { 472, 138 },
                                                       new float[] { 468, 104 }, new float[] { 339, 0 },
                                                       new float[] { 227, 36 }, new float[] { 168, 134 },
                                                       new float[] { 272, 223 }, new float[] { 339, 276 }, },
                                  new float[][] { new float[] { 232, 600 }, new float[] { 342, 511 },
                                                       new float[] { 457, 391 }, new float[] { 312, 258 },
                                                       new float[] { 221, 185 }, new float[] { 0, 351 },
                                                       new float[] { 90, 523 }, new float[] { 232, 600 }, } },
                /*
                 * #2L5
                 */
                new float[][][] { new float[][] { new float[] { 423, 268 }, new float[] { 423, 55 },
                                                       new float[] { 47, 55 }, new float[] { 47, 266 },
                                                       new float[] { 423, 268 }, },
                                  new float[][] { new float[] { 428, 600 }, new float[] { 428, 269 },
                                                       new float[] { 56, 269 }, new float[] { 56, 600 },
                                                       new float[] { 428, 600 }, } },
                /*
                 * #2L6
                 */
                new float[][][] { new float[][] { new float[] { 293, 423 }, new float[] { 293, 0 },
                                                       new float[] { 39, 0 }, new float[] { 39, 423 },
                                                       new float[] { 293, 423 }, },
                                  new float[][] { new float[] { 438, 600 }, new float[] { 438, 312 },
                                                       new float[] { 294, 312 }, new float[] { 294, 423 },
                                                       new float[] { 183, 423 }, new float[] { 183, 600 },
                                                       new float[] { 438, 600 }, } },
                /*
                 * #2L7
                 */
                new float[][][] { new float[][] { new float[] { 461, 328 }, new float[] { 461, 70 },
                                                       new float[] { 14, 70 }, new float[] { 14, 328 },
                                                       new float[] { 461, 328 }, },
                                  new float[][] { new float[] { 461, 600 }, new float[] { 461, 330 },
                                                       new float[] { 134, 330 }, new float[] { 134, 600 },
                                                       new float[] { 461, 600 }, } },
                /*
                 * #2L8
                 */
                new float[][][] { new float[][] { new float[] { 431, 319 }, new float[] { 431, 63 },
                                                       new float[] { 35, 63 }, new float[] { 35, 319 },
                                                       new float[] { 431, 319 }, },
                                  new float[][] { new float[] { 433, 600 }, new float[] { 428, 319 },
                                                       new float[] { 53, 319 }, new float[] { 53, 600 },
                                                       new float[] { 433, 600 }, } },
                /*
                 * #2L9
                 */
                new float[][][] { new float[][] { new float[] { 260, 417 }, new float[] { 260, 65 },
                                                       new float[] { 28, 65 }, new float[] { 28, 417 },
                                                       new float[] { 260, 417 }, },
                                  new float[][] { new float[] { 450, 600 }, new float[] { 450, 261 },
                                                       new float[] { 259, 261 }, new float[] { 259, 417 },
                                                       new float[] { 222, 417 }, new float[] { 222, 600 },
                                                       new float[] { 450, 600 }, } },
                /*
                 * #2L10
                 */
                new float[][][] { new float[][] { new float[] { 321, 360 }, new float[] { 466, 285 },
                                                       new float[] { 469, 112 }, new float[] { 318, 30 },
                                                       new float[] { 169, 109 }, new float[] { 169, 269 },
                                                       new float[] { 249, 319 }, new float[] { 321, 360 }, },
                                  new float[][] { new float[] { 175, 600 }, new float[] { 322, 526 },
                                                       new float[] { 322, 363 }, new float[] { 271, 331 },
                                                       new float[] { 166, 268 }, new float[] { 18, 337 },
                                                       new float[] { 18, 534 }, new float[] { 175, 600 }, } },

                /*
                 * #6L1
                 */
                new float[][][] { new float[][] { new float[] { 132, 154 }, new float[] { 278, 0 },
                                                       new float[] { 0, 0 }, new float[] { 0, 154 },
                                                       new float[] { 132, 154 }, },
                                  new float[][] { new float[] { 132, 154 }, new float[] { 278, 0 },
                                                       new float[] { 480, 0 }, new float[] { 480, 115 },
                                                       new float[] { 201, 221 }, new float[] { 132, 154 }, },
                                  new float[][] { new float[] { 201, 221 }, new float[] { 480, 115 },
                                                       new float[] { 480, 298 }, new float[] { 271, 298 },
                                                       new float[] { 201, 221 }, },
                                  new float[][] { new float[] { 271, 298 }, new float[] { 480, 298 },
                                                       new float[] { 480, 475 }, new float[] { 204, 372 },
                                                       new float[] { 271, 298 }, },
                                  new float[][] { new float[] { 204, 372 }, new float[] { 480, 475 },
                                                       new float[] { 480, 600 }, new float[] { 280, 600 },
                                                       new float[] { 131, 444 }, new float[] { 204, 372 }, },
                                  new float[][] { new float[] { 131, 444 }, new float[] { 280, 600 },
                                                       new float[] { 0, 600 }, new float[] { 0, 444 },
                                                       new float[] { 131, 444 }, } },
                /*
                 * #6L2
                 */
                new float[][][] { new float[][] { new float[] { 241, 162 }, new float[] { 241, 0 },
                                                       new float[] { 84, 0 }, new float[] { 84, 161 },
                                                       new float[] { 163, 207 }, new float[] { 241, 162 }, },
                                  new float[][] { new float[] { 241, 162 }, new float[] { 241, 0 },
                                                       new float[] { 399, 0 }, new float[] { 399, 162 },
                                                       new float[] { 320, 209 }, new float[] { 241, 162 }, },
                                  new float[][] { new float[] { 163, 296 }, new float[] { 163, 206 },
                                                       new float[] { 83, 160 }, new float[] { 0, 207 },
                                                       new float[] { 0, 296 }, new float[] { 84, 342 },
                                                       new float[] { 163, 296 }, },
                                  new float[][] { new float[] { 163, 296 }, new float[] { 163, 206 },
                                                       new float[] { 242, 162 }, new float[] { 321, 209 },
                                                       new float[] { 321, 299 }, new float[] { 241, 344 },
                                                       new float[] { 163, 296 }, },
                                  new float[][] { new float[] { 321, 299 }, new float[] { 321, 209 },
                                                       new float[] { 399, 161 }, new float[] { 480, 208 },
                                                       new float[] { 480, 297 }, new float[] { 401, 344 },
                                                       new float[] { 321, 299 }, },
                                  new float[][] { new float[] { 320, 594 }, new float[] { 445, 513 },
                                                       new float[] { 446, 371 }, new float[] { 320, 298 },
                                                       new float[] { 196, 370 }, new float[] { 196, 510 },
                                                       new float[] { 320, 594 }, } },
                /*
                 * #6L3
                 */
                new float[][][] { new float[][] { new float[] { 248, 205 }, new float[] { 271, 178 },
                                                       new float[] { 299, 154 }, new float[] { 345, 120 },
                                                       new float[] { 401, 94 }, new float[] { 448, 78 },
                                                       new float[] { 480, 78 }, new float[] { 480, 0 },
                                                       new float[] { 253, 0 }, new float[] { 240, 34 },
                                                       new float[] { 228, 74 }, new float[] { 225, 111 },
                                                       new float[] { 230, 160 }, new float[] { 248, 205 }, },
                                  new float[][] { new float[] { 248, 205 }, new float[] { 271, 178 },
                                                       new float[] { 299, 154 }, new float[] { 345, 120 },
                                                       new float[] { 401, 94 }, new float[] { 448, 78 },
                                                       new float[] { 480, 78 }, new float[] { 480, 203 },
                                                       new float[] { 435, 191 }, new float[] { 399, 187 },
                                                       new float[] { 367, 186 }, new float[] { 334, 189 },
                                                       new float[] { 282, 199 }, new float[] { 248, 205 }, },
                                  new float[][] { new float[] { 248, 208 }, new float[] { 235, 177 },
                                                       new float[] { 226, 144 }, new float[] { 224, 98 },
                                                       new float[] { 229, 61 }, new float[] { 239, 29 },
                                                       new float[] { 246, 12 }, new float[] { 227, 10 },
                                                       new float[] { 43, 155 }, new float[] { 43, 331 },
                                                       new float[] { 109, 320 }, new float[] { 128, 293 },
                                                       new float[] { 156, 268 }, new float[] { 189, 242 },
                                                       new float[] { 248, 205 }, },
                                  new float[][] { new float[] { 248, 205 }, new float[] { 290, 199 },
                                                       new float[] { 341, 189 }, new float[] { 403, 189 },
                                                       new float[] { 453, 195 }, new float[] { 480, 201 },
                                                       new float[] { 480, 374 }, new float[] { 435, 359 },
                                                       new float[] { 384, 348 }, new float[] { 347, 322 },
                                                       new float[] { 295, 278 }, new float[] { 265, 243 },
                                                       new float[] { 248, 205 }, },
                                  new float[][] { new float[] { 248, 205 }, new float[] { 208, 230 },
                                                       new float[] { 172, 254 }, new float[] { 132, 289 },
                                                       new float[] { 106, 320 }, new float[] { 84, 330 },
                                                       new float[] { 129, 512 }, new float[] { 214, 515 },
                                                       new float[] { 199, 465 }, new float[] { 191, 418 },
                                                       new float[] { 192, 364 }, new float[] { 197, 322 },
                                                       new float[] { 213, 275 }, new float[] { 229, 238 },
                                                       new float[] { 248, 205 }, },
                                  new float[][] { new float[] { 248, 205 }, new float[] { 265, 242 },
                                                       new float[] { 300, 283 }, new float[] { 339, 316 },
                                                       new float[] { 382, 341 }, new float[] { 434, 362 },
                                                       new float[] { 480, 372 }, new float[] { 480, 600 },
                                                       new float[] { 209, 600 }, new float[] { 210, 515 },
                                                       new float[] { 200, 474 }, new float[] { 193, 433 },
                                                       new float[] { 192, 378 }, new float[] { 197, 324 },
                                                       new float[] { 216, 267 }, new float[] { 236, 229 },
                                                       new float[] { 248, 205 }, } },
                /*
                 * #6L4
                 */
                new float[][][] { new float[][] { new float[] { 357, 181 }, new float[] { 446, 94 },
                                                       new float[] { 358, 3 }, new float[] { 269, 92 },
                                                       new float[] { 357, 181 }, },
                                  new float[][] { new float[] { 309, 335 }, new float[] { 412, 235 },
                                                       new float[] { 307, 131 }, new float[] { 206, 232 },
                                                       new float[] { 309, 335 }, },
                                  new float[][] { new float[] { 123, 338 }, new float[] { 214, 250 },
                                                       new float[] { 124, 158 }, new float[] { 35, 249 },
                                                       new float[] { 123, 338 }, },
                                  new float[][] { new float[] { 217, 509 }, new float[] { 349, 378 },
                                                       new float[] { 216, 247 }, new float[] { 85, 378 },
                                                       new float[] { 217, 509 }, },
                                  new float[][] { new float[] { 336, 591 }, new float[] { 435, 493 },
                                                       new float[] { 338, 392 }, new float[] { 235, 492 },
                                                       new float[] { 336, 591 }, },
                                  new float[][] { new float[] { 114, 572 }, new float[] { 195, 491 },
                                                       new float[] { 115, 411 }, new float[] { 31, 491 },
                                                       new float[] { 114, 572 }, } },
                /*
                 * #6L5
                 */
                new float[][][] { new float[][] { new float[] { 360, 185 }, new float[] { 325, 158 },
                                                       new float[] { 347, 138 }, new float[] { 376, 123 },
                                                       new float[] { 407, 115 }, new float[] { 425, 112 },
                                                       new float[] { 427, 0 }, new float[] { 167, 0 },
                                                       new float[] { 165, 185 }, new float[] { 306, 185 }, },
                                  new float[][] { new float[] { 306, 185 }, new float[] { 325, 158 },
                                                       new float[] { 347, 138 }, new float[] { 376, 123 },
                                                       new float[] { 407, 115 }, new float[] { 425, 113 },
                                                       new float[] { 480, 114 }, new float[] { 480, 365 },
                                                       new float[] { 343, 359 }, new float[] { 340, 323 },
                                                       new float[] { 322, 303 }, new float[] { 306, 280 },
                                                       new float[] { 297, 259 }, new float[] { 291, 235 },
                                                       new float[] { 291, 194 }, new float[] { 306, 185 }, },
                                  new float[][] { new float[] { 293, 411 }, new float[] { 362, 373 },
                                                       new float[] { 341, 324 }, new float[] { 324, 306 },
                                                       new float[] { 309, 283 }, new float[] { 262, 248 },
                                                       new float[] { 170, 262 }, new float[] { 179, 369 },
                                                       new float[] { 196, 378 }, new float[] { 213, 399 },
                                                       new float[] { 243, 413 }, new float[] { 281, 414 },
                                                       new float[] { 293, 411 }, },
                                  new float[][] { new float[] { 0, 455 }, new float[] { 52, 458 },
                                                       new float[] { 84, 453 }, new float[] { 116, 437 },
                                                       new float[] { 139, 415 }, new float[] { 156, 384 },
                                                       new float[] { 169, 346 }, new float[] { 167, 247 },
                                                       new float[] { 0, 248 }, new float[] { 0, 455 }, },
                                  new float[][] { new float[] { 0, 455 }, new float[] { 52, 458 },
                                                       new float[] { 84, 453 }, new float[] { 116, 437 },
                                                       new float[] { 139, 415 }, new float[] { 156, 384 },
                                                       new float[] { 167, 372 }, new float[] { 194, 376 },
                                                       new float[] { 207, 393 }, new float[] { 227, 406 },
                                                       new float[] { 256, 415 }, new float[] { 290, 413 },
                                                       new float[] { 313, 438 }, new float[] { 304, 463 },
                                                       new float[] { 303, 493 }, new float[] { 310, 521 },
                                                       new float[] { 327, 545 }, new float[] { 347, 562 },
                                                       new float[] { 350, 600 }, new float[] { 0, 600 },
                                                       new float[] { 0, 455 }, },
                                  new float[][] { new float[] { 480, 600 }, new float[] { 480, 372 },
                                                       new float[] { 347, 370 }, new float[] { 324, 414 },
                                                       new float[] { 314, 439 }, new float[] { 306, 458 },
                                                       new float[] { 303, 487 }, new float[] { 307, 508 },
                                                       new float[] { 318, 532 }, new float[] { 335, 554 },
                                                       new float[] { 358, 572 }, new float[] { 480, 600 }, } } };
	
	/**
	 * Holds 55 entries, indexed exactly like layoutShapes. Entry i holds one {x, y} point per
	 * polygon of layoutShapes[i], in polygon order: indices 0–9 have three points, 10–19 four,
	 * 20–29 five, 30–39 one, 40–49 two and 50–54 six. The points use the same 480 by 600 space as
	 * the polygons. In the entries traced in getLayoutAnchors, point k lies inside polygon k.
	 * final fixes only the outer reference, so the inner float arrays stay writable. Changing a
	 * point count here without changing the polygon count in layoutShapes breaks this pairing.
	 */
	public final float[][][] layoutAnchors = new float[][][]
			    {
				    new float[][] { new float[] { 140, 290 },
				                           new float[] { 375, 69 },
				                           new float[] { 351, 293 } },
				    new float[][] { new float[] { 240, 104 },
				                           new float[] { 343, 395 },
				                           new float[] { 101, 435 } },
				    new float[][] { new float[] { 224, 195 },
				                           new float[] { 323, 404 },
				                           new float[] { 109, 499 } },
				    new float[][] { new float[] { 114, 225 },
				                           new float[] { 312, 222 },
				                           new float[] { 226, 488 } },
				    new float[][] { new float[] { 124, 200 },
				                           new float[] { 363, 196 },
				                           new float[] { 189, 479 } },
				    new float[][] { new float[] { 261, 114 },
				                           new float[] { 261, 335 },
				                           new float[] { 261, 521 } },
				    new float[][] { new float[] { 215, 141 },
				                           new float[] { 110, 475 },
				                           new float[] { 352, 425 } },
				    new float[][] { new float[] { 230, 94 },
				                           new float[] { 351, 306 },
				                           new float[] { 230, 480 } },
				    new float[][] { new float[] { 265, 102 },
				                           new float[] { 334, 411 },
				                           new float[] { 114, 400 } },
				    new float[][] { new float[] { 227, 100 },
				                           new float[] { 284, 400 },
				                           new float[] { 93, 400 } },
				    
				    new float[][] { new float[] { 127, 129 },
				                           new float[] { 127, 438 },
				                           new float[] { 333, 275 },
				                           new float[] { 333, 485 } },
				    new float[][] { new float[] { 129, 144 },
				                           new float[] { 102, 430 },
				                           new float[] { 371, 169 },
				                           new float[] { 355, 437 } },
				    new float[][] { new float[] { 98, 178 },
				                           new float[] { 98, 516 },
				                           new float[] { 319, 331 },
				                           new float[] { 380, 541 } },
				    new float[][] { new float[] { 99, 364 },
				                           new float[] { 104, 536 },
				                           new float[] { 340, 108 },
				                           new float[] { 340, 432 } },
				    new float[][] { new float[] { 118, 128 },
				                           new float[] { 118, 422 },
				                           new float[] { 366, 185 },
				                           new float[] { 325, 513 } },
				    
				    new float[][] { new float[] { 122, 244 },
				                           new float[] { 122, 509 },
				                           new float[] { 352, 99 },
				                           new float[] { 352, 416 } },
				    new float[][] { new float[] { 111, 100 },
				                           new float[] { 142, 417 },
				                           new float[] { 281, 209 },
				                           new float[] { 356, 491 } },
				    
				    new float[][] { new float[] { 288, 135 },
				                           new float[] { 189, 305 },
				                           new float[] { 85, 471 },
				                           new float[] { 387, 303 } },
				    new float[][] { new float[] { 224, 179 },
				                           new float[] { 118, 347 },
				                           new float[] { 224, 469 },
				                           new float[] { 349, 351 } },
				    new float[][] { new float[] { 296, 95 },
				                           new float[] { 400, 262 },
				                           new float[] { 253, 379 },
				                           new float[] { 402, 509 } },
				    new float[][] { new float[] { 250, 60 },
				                           new float[] { 271, 177 },
				                           new float[] { 296, 298 },
				                           new float[] { 342, 417 },
				                           new float[] { 397, 526 } },
				    new float[][] { new float[] { 228, 158 },
				                           new float[] { 146, 304 },
				                           new float[] { 238, 398 },
				                           new float[] { 345, 305 },
				                           new float[] { 333, 504 } },
				    new float[][] { new float[] { 300, 67 },
				                           new float[] { 408, 248 },
				                           new float[] { 284, 377 },
				                           new float[] { 53, 358 },
				                           new float[] { 196, 533 } },
				    new float[][] { new float[] { 106, 418 },
				                           new float[] { 252, 208 },
				                           new float[] { 427, 105 },
				                           new float[] { 265, 542 },
				                           new float[] { 364, 408 } },
				    new float[][] { new float[] { 135, 100 },
				                           new float[] { 300, 98 },
				                           new float[] { 218, 249 },
				                           new float[] { 385, 243 },
				                           new float[] { 305, 440 } },
				    
				    new float[][] { new float[] { 98, 261 },
				                           new float[] { 335, 200 },
				                           new float[] { 254, 355 },
				                           new float[] { 98, 475 },
				                           new float[] { 382, 455 } },
				    new float[][] { new float[] { 94, 123 },
				                           new float[] { 343, 81 },
				                           new float[] { 104, 430 },
				                           new float[] { 399, 436 },
				                           new float[] { 245, 276 } },
				    new float[][] { new float[] { 68, 103 },
				                           new float[] { 291, 79 },
				                           new float[] { 212, 314 },
				                           new float[] { 372, 201 },
				                           new float[] { 444, 297 } },
				    new float[][] { new float[] { 239, 83 },
				                           new float[] { 239, 309 },
				                           new float[] { 239, 521 },
				                           new float[] { 50, 309 },
				                           new float[] { 423, 309 } },
				    new float[][] { new float[] { 222, 65 },
				                           new float[] { 197, 199 },
				                           new float[] { 169, 305 },
				                           new float[] { 120, 424 },
				                           new float[] { 85, 524 } },
				    new float[][] { new float[] { 237, 357 } },
				    
				    new float[][] { new float[] { 231, 358 } },
				    new float[][] { new float[] { 139, 319 } },
				    new float[][] { new float[] { 241, 279 } },
				    new float[][] { new float[] { 240, 300 } },
				    new float[][] { new float[] { 282, 289 } },
				    
				    new float[][] { new float[] { 177, 229 } },
				    new float[][] { new float[] { 258, 292 } },
				    new float[][] { new float[] { 241, 304 } },
				    new float[][] { new float[] { 259, 309 } },
				    new float[][] { new float[] { 305, 229 },
				                            new float[] { 190, 476 } },
				    
				    new float[][] { new float[] { 244, 150 },
				                           new float[] { 244, 436 } },
				    new float[][] { new float[] { 214, 89 },
				                           new float[] { 239, 361 } },
				    new float[][] { new float[] { 332, 133 },
				                           new float[] { 228, 393 } },
				    new float[][] { new float[] { 241, 165 },
				                           new float[] { 236, 428 } },
				    new float[][] { new float[] { 163, 209 },
				                           new float[] { 332, 485 } },
				    
				    new float[][] { new float[] { 236, 200 },
				                           new float[] { 300, 466 } },
				    new float[][] { new float[] { 243, 202 },
				                           new float[] { 243, 447 } },
				    new float[][] { new float[] { 136, 232 },
				                           new float[] { 348, 456 } },
				    new float[][] { new float[] { 312, 201 },
				                           new float[] { 169, 442 } },
				    new float[][] { new float[] { 81, 67 },
				                           new float[] { 295, 107 },
				                           new float[] { 370, 234 },
				                           new float[] { 363, 365 },
				                           new float[] { 300, 501 },
				                           new float[] { 85, 531 } },
				    
				    new float[][] { new float[] { 164, 116 },
				                           new float[] { 322, 116 },
				                           new float[] { 77, 253 },
				                           new float[] { 239, 253 },
				                           new float[] { 396, 253 },
				                           new float[] { 326, 443 } },
				    new float[][] { new float[] { 337, 53 },
				                           new float[] { 399, 143 },
				                           new float[] { 174, 176 },
				                           new float[] { 385, 255 },
				                           new float[] { 157, 342 },
				                           new float[] { 330, 441 } },
				    new float[][] { new float[] { 356, 91 },
				                           new float[] { 304, 226 },
				                           new float[] { 119, 247 },
				                           new float[] { 212, 376 },
				                           new float[] { 333, 496 },
				                           new float[] { 110, 495 } },
				    new float[][] { new float[] { 298, 67 },
				                           new float[] { 414, 230 },
				                           new float[] { 256, 341 },
				                           new float[] { 60, 351 },
				                           new float[] { 164, 528 },
				                           new float[] { 402, 485 } }
			    };
	
	/**
	 * Shared by the whole process and starts as the empty string, not null, so a reader can call
	 * isEmpty or length without a null check until some code assigns null. Nothing in this class
	 * writes it after the initializer, and the value lives only as long as the process.
	 */
	public static String selectedPath = "";
	
	/**
	 * Maps a layout drawable id through a constant switch to a fixed index and returns that inner
	 * array itself, not a copy. A caller that writes into it therefore changes what every later
	 * lookup returns. The id-to-index mapping matches getLayoutShapes case for case, so the result
	 * has as many points as the shape list for the same id has polygons. For example, four7 gives
	 * index 16, with four points and four polygons. Any id outside the 55 listed, 0 included,
	 * yields null.
	 */
	public final float[][] getLayoutAnchors( int drawableID )
	{
		// Cases are grouped by family in the order three, four, five, one, two, six, which is the
		// order of the blocks in both tables, not numeric order. Adding a layout in the middle
		// means adding it to both tables at the same index and shifting every later index by one
		// in both switches.
		switch ( drawableID )
		{
			case R.drawable.three1:
				// Anchors (140,290), (375,69) and (351,293). The first lies in the stepped left
				// region, whose right edge moves between x 241 and x 300. The second lies in the
				// top-right box, x 287–480 by y 0–163. The third lies in the box x 240–480 by y
				// 163–436.
				return layoutAnchors[0];
			case R.drawable.three2:
				// (240,104) lies in the full-width top band y 0–197, (343,395) in the right block
				// x 221–480 below it, and (101,435) in the lower-left block x 0–221 by y 317–600.
				return layoutAnchors[1];
			case R.drawable.three3:
				// (224,195) lies in the large outer region above y 319, (323,404) inside the quad
				// x 221–396 by y 319–496, and (109,499) in the lower-left piece that starts at y
				// 368.
				return layoutAnchors[2];
			case R.drawable.three4:
				// (114,225) and (312,222) fall in the left and right halves of the area above y
				// 354, which splits at x 202. (226,488) falls in the full-width strip below y 354.
				return layoutAnchors[3];
			case R.drawable.three5:
				// (124,200) lies in the top-left box x 0–236 by y 0–330. (363,196) lies in the
				// right piece, whose lower edge slopes from (236,330) to (480,525) and so reaches
				// about y 431 at x 363, well below y 196. (189,479) lies in the bottom piece under
				// that slope.
				return layoutAnchors[4];
			case R.drawable.three6:
				// All three points share x 261 and have y 114, 335 and 521. That places one in
				// each of the full-width bands y 0–205, 205–428 and 428–600.
				return layoutAnchors[5];
			case R.drawable.three7:
				// (215,141) lies in the top band y 0–250, (110,475) in the small inset box x
				// 17–223 by y 370–566, and (352,425) in the right block x 222–480 from y 250 down.
				return layoutAnchors[6];
			case R.drawable.three8:
				// (230,94) lies in the top band that ends at y 198. (351,306) lies in the box x
				// 238–480 by y 198–418. (230,480) lies in the L-shaped bottom piece, which steps
				// from y 418 at x 238 up to y 346 on the left.
				return layoutAnchors[7];
			case R.drawable.three9:
				// (265,102) lies in the top piece, whose lower edge runs from (0,70) down to
				// (242,265) and on to (473,270). (334,411) lies in the lower-right piece and
				// (114,400) in the lower-left one.
				return layoutAnchors[8];
			case R.drawable.three10:
				// (227,100) lies in the top band y 0–205. (284,400) lies in the inner quad, about
				// x 184–394 by y 294–510. (93,400) lies in the nine-point piece that wraps that
				// quad on its left.
				return layoutAnchors[9];
			/**********************************/
			case R.drawable.four1:
				// (127,129) and (127,438) share x and fall in the left column, which splits at y
				// 259. (333,275) and (333,485) share x and fall in the right column, which splits
				// at y 379.
				return layoutAnchors[10];
			case R.drawable.four2:
				// (129,144) lies in the upper-left piece and (102,430) in the lower-left piece
				// below y 322. (371,169) lies in the box x 264–480 by y 55–273, and (355,437) in
				// the lower-right piece.
				return layoutAnchors[11];
			case R.drawable.four3:
				// (98,178) lies in the upper-left region and (98,516) in the bottom-left piece
				// from y 426. (319,331) lies in the middle region with curved borders, and
				// (380,541) in the lower-right region below y 465.
				return layoutAnchors[12];
			case R.drawable.four4:
				// (99,364) and (104,536) sit in the two left boxes, which split at y 475.
				// (340,108) sits in the top-right box x 194–480 by y 0–242, and (340,432) in the
				// lower-right box from y 243.
				return layoutAnchors[13];
			case R.drawable.four5:
				// (118,128) lies in the top-left box x 0–243 by y 0–269 and (118,422) in the
				// stepped middle-left piece. (366,185) lies in the right piece from y 81, and
				// (325,513) in the bottom-right box from y 412.
				return layoutAnchors[14];
			case R.drawable.four6:
				// The four points use only two x values, 122 and 352, two per column. Each point
				// lands in a different one of the four pieces, whose shared borders curve.
				return layoutAnchors[15];
			case R.drawable.four7:
				// (111,100) lies left of x 165 in the top-left piece and (142,417) in the
				// lower-left piece. (281,209) lies in the box x 165–402 by y 95–331, and (356,491)
				// in the bottom-right box x 238–480 from y 370.
				return layoutAnchors[16];
			case R.drawable.four8:
				// Each point sits near the middle of one of the four hexagons. For example,
				// (288,135) lies in the hexagon that spans x 191–388 and y 16–248.
				return layoutAnchors[17];
			case R.drawable.four9:
				// (224,179) sits in the top diamond, whose corners include (225,0) and (397,175).
				// The other three points sit in the left, bottom and right diamonds: (118,347),
				// (224,469) and (349,351).
				return layoutAnchors[18];
			case R.drawable.four10:
				// (296,95), (400,262), (253,379) and (402,509) fall one in each of the four
				// pieces. Their shared borders bend around a point near (290,256).
				return layoutAnchors[19];
			/*************************************/
			case R.drawable.five1:
				// (250,60), (271,177), (296,298), (342,417) and (397,526) fall one per staggered
				// band, with y in 1–125, 125–243, 243–363, 363–480 and 480–598. x grows each step
				// because each band starts further right (16, 16, 84, 140, 255).
				return layoutAnchors[20];
			case R.drawable.five2:
				// (228,158) lies in the top diamond, (146,304) in the left one, (238,398) in the
				// centre, (345,305) in the right and (333,504) in the bottom.
				return layoutAnchors[21];
			case R.drawable.five3:
				// (300,67) lies in the top piece and (408,248) in the right piece. (284,377) lies
				// in the twelve-point round middle piece, (53,358) in the left piece and (196,533)
				// in the bottom piece.
				return layoutAnchors[22];
			case R.drawable.five4:
				// Take (265,542) in the bottom triangle (247,443), (146,600), (408,600). At y 542
				// its two sloping edges sit near x 183 and x 348, and x 265 lies between them.
				return layoutAnchors[23];
			case R.drawable.five5:
				// (135,100) and (300,98) fall in the two top hexagons, which meet along x 216.
				// (218,249) and (385,243) fall in the middle row, and (305,440) in the large
				// bottom hexagon.
				return layoutAnchors[24];
			case R.drawable.five6:
				// (98,261) lies in the left box x 15–170 by y 132–383 and (335,200) in the
				// top-right piece. (254,355) lies in the box x 170–326 by y 289–439, (98,475) in
				// the lower-left box, and (382,455) in the right piece that wraps the middle box.
				return layoutAnchors[25];
			case R.drawable.five7:
				// (245,276) sits in the tilted central quad (101,221), (292,144), (370,336),
				// (178,414). The other four points sit in the four corner pieces around that quad.
				return layoutAnchors[26];
			case R.drawable.five8:
				// (68,103) lies in the top-left piece, (291,79) in the top-middle one and
				// (212,314) in the central piece. (372,201) lies in the eight-point round piece,
				// and (444,297) in the piece on the right edge.
				return layoutAnchors[27];
			case R.drawable.five9:
				// Every point lies on x 239 or y 309: top (239,83), centre (239,309), bottom
				// (239,521), left (50,309) and right (423,309). This matches the centre box and
				// the four trapezoids around it.
				return layoutAnchors[28];
			case R.drawable.five10:
				// (222,65), (197,199), (169,305) and (120,424) fall in the four full-width bands,
				// which end at y 126, 243, 362 and 480. (85,524) falls in the bottom triangle,
				// whose sloping edge passes x ≈ 189 at y 524.
				return layoutAnchors[29];
			/********************************/	
			case R.drawable.one1:
				// (237,357) lies inside the single full-frame rectangle, as do the single points
				// of indices 31–39.
				return layoutAnchors[30];
			case R.drawable.one2:
				// (231,358) lies inside the single full-frame rectangle.
				return layoutAnchors[31];
			case R.drawable.one3:
				// (139,319) lies inside the single full-frame rectangle.
				return layoutAnchors[32];
			case R.drawable.one4:
				// (241,279) lies inside the single full-frame rectangle.
				return layoutAnchors[33];
			case R.drawable.one5:
				// (240,300) lies inside the single full-frame rectangle.
				return layoutAnchors[34];
			case R.drawable.one6:
				// (282,289) lies inside the single full-frame rectangle.
				return layoutAnchors[35];
			case R.drawable.one7:
				// (177,229) lies inside the single full-frame rectangle.
				return layoutAnchors[36];
			case R.drawable.one8:
				// (258,292) lies inside the single full-frame rectangle.
				return layoutAnchors[37];
			case R.drawable.one9:
				// (241,304) lies inside the single full-frame rectangle.
				return layoutAnchors[38];
			case R.drawable.one10:
				// (259,309) lies inside the single full-frame rectangle.
				return layoutAnchors[39];
			/****************************/		
			case R.drawable.two1:
				// (305,229) lies in the upper box x 152–440 by y 92–356, and (190,476) in the
				// lower box that starts at y 355.
				return layoutAnchors[40];
			case R.drawable.two2:
				// (244,150) lies in the frame-shaped upper piece, above its inner edge at y 299.
				// (244,436) lies in the inner box x 130–357 by y 300–573 that this frame wraps.
				return layoutAnchors[41];
			case R.drawable.two3:
				// (214,89) lies in the upper piece, whose lower edge peaks at (232,176). (239,361)
				// lies in the lower piece that rises to the same point.
				return layoutAnchors[42];
			case R.drawable.two4:
				// (332,133) lies in the upper-right piece and (228,393) in the larger lower piece.
				return layoutAnchors[43];
			case R.drawable.two5:
				// (241,165) and (236,428) fall in the two stacked boxes, which meet at y 268–269.
				return layoutAnchors[44];
			case R.drawable.two6:
				// (163,209) lies in the upper-left box x 39–293 by y 0–423, and (332,485) in the
				// lower-right L piece.
				return layoutAnchors[45];
			case R.drawable.two7:
				// (236,200) lies in the top box that starts at y 70, and (300,466) in the lower
				// box x 134–461.
				return layoutAnchors[46];
			case R.drawable.two8:
				// (243,202) and (243,447) share x, one in each of the boxes that meet at y 319.
				return layoutAnchors[47];
			case R.drawable.two9:
				// (136,232) lies in the left box x 28–260, and (348,456) in the right L piece that
				// starts at y 261.
				return layoutAnchors[48];
			case R.drawable.two10:
				// (312,201) lies in the upper hexagon-like piece and (169,442) in the lower one.
				return layoutAnchors[49];
		
			case R.drawable.six1:
				// Take (295,107) in the second wedge. Its lower edge, from (480,115) to (201,221),
				// is at y ≈ 185 when x is 295. Its left edge, from (278,0) to (132,154), is at x ≈
				// 177 when y is 107. The point lies between both edges.
				return layoutAnchors[50];
			case R.drawable.six2:
				// (164,116) and (322,116) fall in the two top pieces, which split at x 241.
				// (77,253), (239,253) and (396,253) fall in the middle row, and (326,443) in the
				// bottom hexagon.
				return layoutAnchors[51];
			case R.drawable.six3:
				// The six points sit in six different curved pieces, from (337,53) in the
				// top-right corner piece to (330,441) in the large lower-right piece.
				return layoutAnchors[52];
			case R.drawable.six4:
				// Each point sits near the middle of one diamond. For the first, the corners
				// (446,94), (358,3), (269,92) and (357,181) surround (356,91).
				return layoutAnchors[53];
			case R.drawable.six5:
				// (298,67), (414,230), (256,341), (60,351), (164,528) and (402,485) fall one in
				// each of the six pieces with curved borders.
				return layoutAnchors[54];
			default:
				// Reached for any id without a case, such as the borderStyleIds entries. A caller
				// has to test for null before reading the result.
				return null;
		}
	}
	
	/**
	 * A static lookup from a layout drawable id to its layoutShapes entry, which it returns as the
	 * shared array, not a copy. The result is indexed [polygon][point][coordinate], and each point
	 * is {x, y} in the 480 by 600 space of the full-frame rectangle at index 30. Polygon counts
	 * follow the family: three gives 3, four 4, five 5, one 1, two 2, six 6. Some lists repeat
	 * their first point at the end and some do not, so a path built from a list closes only if it
	 * is closed explicitly. Ids without a case give null.
	 */
	public static float[][][] getLayoutShapes( int drawableID )
	{
		// Uses the same case order and indices as the switch in getLayoutAnchors. Keeping the two
		// switches in step is what pairs polygon k here with anchor point k there.
		switch ( drawableID )
		{
			case R.drawable.three1:
				// Returns three polygons. The first is a stepped left region whose right edge sits
				// at x 300, 241 and 287 at different heights. The second is the box x 287–480 by y
				// 0–163 and the third the box x 240–480 by y 163–436. Each list ends by repeating
				// its first point.
				return layoutShapes[0];
			case R.drawable.three2:
				// Returns the full-width top band y 0–197, the right block x 221–480 by y 197–600,
				// and the lower-left block x 0–221 by y 317–600.
				return layoutShapes[1];
			case R.drawable.three3:
				// The first polygon has eleven points: the outer outline with a notch cut in. The
				// second is the quad x 221–396 by y 319–496. The third is the lower-left piece,
				// which steps at (288,505) and (215,505).
				return layoutShapes[2];
			case R.drawable.three4:
				// Returns two boxes above y 354, split at x 202, and a full-width box from y 354
				// to y 600.
				return layoutShapes[3];
			case R.drawable.three5:
				// Returns the top-left box, a right piece whose bottom edge slopes from (236,330)
				// to (480,525), and a six-point bottom piece that shares that slope.
				return layoutShapes[4];
			case R.drawable.three6:
				// Returns three full-width bands: y 0–205, 205–428 and 428–600.
				return layoutShapes[5];
			case R.drawable.three7:
				// Returns the top band y 0–250, the inset box x 17–223 by y 370–566, and the right
				// block x 222–480 by y 250–600.
				return layoutShapes[6];
			case R.drawable.three8:
				// Returns the top band to y 198, the box x 238–480 by y 198–418, and a six-point L
				// piece that steps through (238,418) and (238,346).
				return layoutShapes[7];
			case R.drawable.three9:
				// The three pieces meet near (242,265). The top piece's lower edge runs from
				// (0,70) to (242,265) to (473,270). The lower-left piece's edge meets x 0 at y 80.
				return layoutShapes[8];
			case R.drawable.three10:
				// Returns the top band y 0–205, the inner quad (391,510), (394,294), (184,294),
				// (184,500), and a nine-point piece that wraps the quad's left and bottom sides.
				return layoutShapes[9];
			/**********************************/
			case R.drawable.four1:
				// Returns four boxes. The left column splits at y 259. The right column, x 215–480
				// from y 134, splits at y 379.
				return layoutShapes[10];
			case R.drawable.four2:
				// The top-left piece has its lower-right corner cut by (215,324), (242,300) and
				// (270,272). The bottom-right piece shares that cut. The other two are the
				// bottom-left piece and the box x 264–480 by y 55–273.
				return layoutShapes[11];
			case R.drawable.four3:
				// Curved borders are traced by runs of closely spaced points. The third polygon
				// alone has 33 points and bends around both the upper-left and lower-right pieces.
				return layoutShapes[12];
			case R.drawable.four4:
				// The left boxes, x 0–198, split at y 475 with their top at y 242. The top-right
				// box is x 194–480 by y 0–242, and the bottom-right box is x 198–480 from y 243.
				return layoutShapes[13];
			case R.drawable.four5:
				// Returns the top-left box, a seven-point stepped middle-left piece, a right piece
				// from y 81 with a step out to x 347, and the bottom-right box from y 412.
				return layoutShapes[14];
			case R.drawable.four6:
				// The four pieces share curved borders traced point by point. They meet roughly
				// along x 254–282 and near y 230 and y 395.
				return layoutShapes[15];
			case R.drawable.four7:
				// The top-left piece is notched by a box at x 165–266. The other three are an
				// eight-point lower-left piece, the box x 165–402 by y 95–331, and the
				// bottom-right box x 238–480 from y 370.
				return layoutShapes[16];
			case R.drawable.four8:
				// Returns four hexagons of seven points each: six corners plus the closing repeat.
				// The first runs from (290,16) at its top to (290,248) at its bottom.
				return layoutShapes[17];
			case R.drawable.four9:
				// Returns four diamonds. The top one reaches from (225,0) down to about (224,351),
				// and the others sit to its left, below it and to its right.
				return layoutShapes[18];
			case R.drawable.four10:
				// Returns four pieces with curved borders. The second list has 20 points tracing
				// an arc that turns at (290,256) and (290,284).
				return layoutShapes[19];
			/*************************************/
			case R.drawable.five1:
				// Returns five staggered bands, each given as four corners with no closing repeat.
				// Each band starts further right than the one above: x 16, 16, 84, 140, 255.
				return layoutShapes[20];
			case R.drawable.five2:
				// Returns five diamonds. The first, second and fourth lists end on their first
				// point, but the third and fifth have four points and do not.
				return layoutShapes[21];
			case R.drawable.five3:
				// Returns five pieces around a twelve-point round middle piece. Only the second
				// list ends by repeating its first point.
				return layoutShapes[22];
			case R.drawable.five4:
				// Returns irregular pieces, including a four-point piece at the top right and the
				// three-point triangle (247,443), (146,600), (408,600). No list repeats its first
				// point.
				return layoutShapes[23];
			case R.drawable.five5:
				// Returns five hexagons of six corners each, with no closing repeat. Two sit
				// across the top, meeting along x 216, two form the middle row, and a larger one
				// at the bottom spans y 293–600.
				return layoutShapes[24];
			case R.drawable.five6:
				// Returns two left boxes, x 15–170, split at y 383. The others are a top-right
				// piece, a middle box x 170–326 by y 289–439, and a right piece that wraps that
				// middle box.
				return layoutShapes[25];
			case R.drawable.five7:
				// Returns four corner pieces and a tilted middle quad. The inner corners of the
				// corner pieces, such as (101,221) and (370,336), match the corners of the quad.
				return layoutShapes[26];
			case R.drawable.five8:
				// Returns five irregular pieces. The fourth is a round piece of eight points
				// centred near (375,200).
				return layoutShapes[27];
			case R.drawable.five9:
				// Returns a central box of about x 125–363 by y 185–415, with a trapezoid on each
				// side reaching out to the edges of the frame.
				return layoutShapes[28];
			case R.drawable.five10:
				// Returns four full-width bands down to y 480, then the triangle (33,600),
				// (278,481), (32,481), closed by repeating (33,600). This is the block labelled
				// #5P1.
				return layoutShapes[29];
			/********************************/		
			case R.drawable.one1:
				// Returns (480,600), (480,0), (0,0), (0,600), (480,600): the whole frame as a
				// single closed polygon. Indices 30–39 all hold equal copies of this rectangle.
				return layoutShapes[30];
			case R.drawable.one2:
				return layoutShapes[31];
			case R.drawable.one3:
				return layoutShapes[32];
			case R.drawable.one4:
				return layoutShapes[33];
			case R.drawable.one5:
				return layoutShapes[34];
			case R.drawable.one6:
				return layoutShapes[35];
			case R.drawable.one7:
				return layoutShapes[36];
			case R.drawable.one8:
				return layoutShapes[37];
			case R.drawable.one9:
				return layoutShapes[38];
			case R.drawable.one10:
				return layoutShapes[39];
			/****************************/		
			case R.drawable.two1:
				// Returns the box x 152–440 by y 92–356, and a lower box from (30,355) to
				// (341,591) whose bottom-left corner sits at (33,600).
				return layoutShapes[40];
			case R.drawable.two2:
				// The upper polygon has nine points and a notch x 130–357 cut in from y 299. The
				// second polygon is the box that fills that notch down to y 573.
				return layoutShapes[41];
			case R.drawable.two3:
				// The upper piece's lower edge peaks at (232,176), and the lower piece rises to
				// the same point.
				return layoutShapes[42];
			case R.drawable.two4:
				// Returns two irregular pieces of eight points each, upper-right and lower.
				return layoutShapes[43];
			case R.drawable.two5:
				// Returns two stacked boxes that meet at y 268–269.
				return layoutShapes[44];
			case R.drawable.two6:
				// Returns the upper-left box x 39–293 by y 0–423, and a seven-point L piece
				// running from (183,600) to (438,312).
				return layoutShapes[45];
			case R.drawable.two7:
				// Returns the box x 14–461 by y 70–328 and the box x 134–461 by y 330–600.
				return layoutShapes[46];
			case R.drawable.two8:
				// Returns two stacked boxes that meet at y 319.
				return layoutShapes[47];
			case R.drawable.two9:
				// Returns the left box x 28–260 by y 65–417, and an L piece x 222–450 from y 261
				// that steps at (259,417) and (222,417).
				return layoutShapes[48];
			case R.drawable.two10:
				// Returns two eight-point hexagon-like pieces whose corners nearly meet around
				// (166–169, 268–269).
				return layoutShapes[49];
			/****************************/
			case R.drawable.six1:
				// Returns six pieces fanning across the frame. The second and fifth lists have six
				// points and the others five.
				return layoutShapes[50];
			case R.drawable.six2:
				// Returns two five-cornered pieces at the top, split at x 241, then three
				// six-cornered pieces in the middle row. The last is a larger six-cornered piece
				// at the bottom spanning y 298–594.
				return layoutShapes[51];
			case R.drawable.six3:
				// The six pieces meet at (248,205). Every list starts there except the third,
				// which starts at (248,208).
				return layoutShapes[52];
			case R.drawable.six4:
				// Returns six diamonds, each four corners plus the closing repeat, with gaps
				// between them.
				return layoutShapes[53];
			case R.drawable.six5:
				// Returns six pieces with curved borders. The first list starts at (360,185) but
				// ends at (306,185); the other five end on their first point.
				return layoutShapes[54];
			default:
				// Reached for any id without a case. Callers have to test for null before indexing
				// into the result.
				return null;
		}
	}

	/**
	 * Android runs this once per process, when it creates the application object and before it
	 * creates any activity, service or receiver of the app.
	 */
	@Override
	public void onCreate() {
		// Lets the framework's Application setup finish before the app's own initialisation runs.
		super.onCreate();
		// Configures the process-wide ImageLoader singleton with the library's default settings,
		// built from this context. The library rejects load and display calls on an uninitialised
		// instance, so running this here puts it ahead of every screen. A later init on an already
		// configured instance does not replace these settings.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
