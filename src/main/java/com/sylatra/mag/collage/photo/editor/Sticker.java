package com.sylatra.mag.collage.photo.editor;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

/**
 * An image placed on screen with a center, scale, rotation and bounding box; placements leaving
 * less than 100 px visible are rejected.
 */
public class Sticker {

	private Paint paint;
	private TransformParams transform;

	/* Scaling mode; bit 2 selects independent x/y scaling */
	private int mode = 1;

	// center of the image
	private float centerX, centerY;
	private float scaleX, scaleY;
	// rotation in radians
	private float rotation;

	// bounding box
	private float left;
	private float top;
	private float right;
	private float bottom;

	/**
	 * In portrait the short side is the width and the long side the height; in landscape they are
	 * swapped, so shortSide is the larger value.
	 */
	private int shortSide;
	private int longSide;

	private boolean selected;

	private boolean clipEnabled;

	private Bitmap bitmap;
	private int bitmapWidth;
	private int bitmapHeight;
	public int borderWidth = 5;
	private RectF bounds;
	private String tag;
	private Path clipPath;
	private boolean firstLayout;
	private boolean flipped;

	public Sticker(Bitmap bitmap, Resources res) {

		this.bitmap = bitmap;
		paint = new Paint();
		selected = false;
		clipEnabled = true;

		firstLayout = true;

		updateScreenSize(res);
	}

	private void updateScreenSize(Resources res) {

		DisplayMetrics metrics = res.getDisplayMetrics();

		this.shortSide = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.max(metrics.widthPixels, metrics.heightPixels) : Math.min(
				metrics.widthPixels, metrics.heightPixels);
		this.longSide = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.min(metrics.widthPixels, metrics.heightPixels) : Math.max(
				metrics.widthPixels, metrics.heightPixels);

	}

	/**
	 * Center the Canvas image on the specified rect.
	 */
	public void centerOnRect(Resources res, RectF rect) {

		// Integer division: an odd bitmap width of 101 gives a half of 50.
		float right = rect.centerX() + bitmap.getWidth() / 2;
		float bottom = rect.centerY() + bitmap.getHeight() / 2;
		float left = rect.centerX() - bitmap.getWidth() / 2;
		float top = rect.centerY() - bitmap.getHeight() / 2;

		float X = rect.centerX();
		float Y = rect.centerY();
		// adjust scale to handle configuration orientation changes
		updateScreenSize(res);

		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();

		// After the first layout, a box that drifted past the 100 px margin pulls the center back
		// inside it.
		if (firstLayout) {
			// crop window center is input parameter
			firstLayout = false;
		} else {
			// edge cases
			if (this.right < 100) {
				X = 100;
			} else if (this.left > shortSide - 100) {
				X = shortSide - 100;

			}
			if (this.bottom < 100) {
				Y = 100;
			} else if (this.top > longSide - 100) {
				Y = longSide - 100;
			}
		}
		// The box keeps the unscaled bitmap size, so the scale is 1.
		placeWithBounds(X, Y, 1, 1, 0, left, right, top, bottom);

	}

	/**
	 * Places the image on screen: centered and scaled to the screen size on
	 * the first layout, otherwise at its current position and scale, kept
	 * near the visible area.
	 */
	public void resetToScreen(Resources res) {

		// re-read the screen size in case the orientation changed
		updateScreenSize(res);

		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();

		float centerX, centerY;
		float scaleX, scaleY;

		float rotation = 0.0f;

		if (firstLayout) {

			// int crop area center
			centerX = shortSide / 2;
			centerY = longSide / 2;

			// scale is dependent on image size
			scaleX = (float) ((float) Math.max(shortSide, longSide) / Math
					.max(bitmapWidth, bitmapHeight) * 1.0 * 0.3 + 0.2);
			scaleY = scaleX;
			firstLayout = false;

		} else {
			scaleX = this.scaleX;
			scaleY = this.scaleY;
			centerX = this.centerX;
			centerY = this.centerY;

			// edge cases
			if (this.right < 100) {
				centerX = 100;
			} else if (this.left > shortSide - 100) {
				centerX = shortSide - 100;

			}
			if (this.bottom < 100) {
				centerY = 100;
			} else if (this.top > longSide - 100) {
				centerY = longSide - 100;

			}

		}
		// May return false and leave the old placement if the box still lies outside the margin.
		placeWithCenter(centerX, centerY, scaleX, scaleY, rotation);
	}

	/**
	 * Center the Canvas image on the specified rect. The clip path is
	 * specified.
	 */
	public void centerOnPath(Resources res, RectF rect, Path path) {
		// Stored before placement, so it is kept even if placement is rejected.
		this.clipPath = path;

		float right = rect.centerX() + bitmap.getWidth() / 2;
		float bottom = rect.centerY() + bitmap.getHeight() / 2;
		float left = rect.centerX() - bitmap.getWidth() / 2;
		float top = rect.centerY() - bitmap.getHeight() / 2;

		float X = rect.centerX();
		float Y = rect.centerY();
		// adjust scale to handle configuration orientation changes
		updateScreenSize(res);

		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();

		if (firstLayout) {
			// crop window center is input parameter
			firstLayout = false;
		} else {
			// edge cases
			if (this.right < 100) {
				X = 100;
			} else if (this.left > shortSide - 100) {
				X = shortSide - 100;

			}
			if (this.bottom < 100) {
				Y = 100;
			} else if (this.top > longSide - 100) {
				Y = longSide - 100;
			}
		}
		placeWithBounds(X, Y, 1, 1, 0, left, right, top, bottom);

	}

	/**
	 * Apply a given transformation. Transformations that would move the image
	 * too far off screen are rejected. The result is whether or not the
	 * transformation was applied.
	 * 
	 * @param transform
	 *            Scale, rotate and translate parameters
	 */
	public boolean applyTransform(TransformParams transform) {

		this.transform = transform;

		// Bit 2 of mode switches to separate x and y scales (Y and Z of the params); otherwise X
		// is used on both axes.
		return placeWithCenter(transform.getPositionX(),
				transform.getPositionY(),
				(mode & 2) != 0 ? transform.getScaleY() : transform
						.getScaleX(),
				(mode & 2) != 0 ? transform.getScaleZ() : transform
						.getScaleX(), transform.getRotation());

	}

	/**
	 * Place the image within the view based on its properties of position,
	 * scale and bounding box.
	 * 
	 * @param X
	 *            Image Center X
	 * @param Y
	 *            Image Center Y
	 * @param scaleX
	 *            Horizontal scale
	 * @param scaleY
	 *            Vertical scale
	 * @param angle
	 *            Rotation Angle
	 * @param left
	 *            BBox Left
	 * @param right
	 *            BBox Right
	 * @param top
	 *            BBox Top
	 * @param bottom
	 *            BBox Bottom
	 * @return Success
	 */
	private boolean placeWithBounds(float X, float Y, float scaleX,
			float scaleY, float angle, float left, float right, float top,
			float bottom) {

		float bmapHalfWidth = (bitmapWidth / 2) * scaleX;
		float bmapHalfHeight = (bitmapHeight / 2) * scaleY;

		// An all-zero box means none was given, so one is built from center and scale.
		if (left == 0 && right == 0 && top == 0 && bottom == 0) {

			left = X - bmapHalfWidth;
			top = Y - bmapHalfHeight;
			right = X + bmapHalfWidth;
			bottom = Y + bmapHalfHeight;
		}

		// do not allow the target to go too far
		if (left > shortSide - 100 || right < 100 || top > longSide - 100
				|| bottom < 100) {
			return false;
		}

		this.centerX = X;
		this.centerY = Y;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = angle;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		return true;
	}

	/**
	 * Place the image within the view based on its properties of position,
	 * scale and dimensions.
	 * 
	 * @param X
	 *            Image Center X
	 * @param Y
	 *            Image Center Y
	 * @param scaleX
	 *            Horizontal scale
	 * @param scaleY
	 *            Vertical scale
	 * @param angle
	 *            Rotation Angle
	 * @return Success
	 */
	private boolean placeWithCenter(float X, float Y, float scaleX,
			float scaleY, float angle) {

		// Integer halving happens before scaling, so odd sizes lose half a pixel.
		float bmapHalfWidth = (bitmapWidth / 2) * scaleX;
		float bmapHalfHeight = (bitmapHeight / 2) * scaleY;

		float left = X - bmapHalfWidth;
		float top = Y - bmapHalfHeight;
		float right = X + bmapHalfWidth;
		float bottom = Y + bmapHalfHeight;

		// do not allow the target to go too far
		if (left > shortSide - 100 || right < 100 || top > longSide - 100
				|| bottom < 100) {
			return false;
		}

		this.centerX = X;
		this.centerY = Y;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = angle;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		return true;
	}

	/**
	 * Test whether a given point in screen coordinates resides in the image:
	 * inside the clip path when clipping is enabled, otherwise inside the
	 * bounding box.
	 */
	public boolean containsPoint(float x, float y) {

		// Clipping is enabled by default and clipPath is read here, so it must have been set, e.g.
		// by centerOnPath.
		if (clipEnabled) {
			Region region = new Region();
			RectF pathBounds = new RectF();
			clipPath.computeBounds(pathBounds, true);
			// The clip region is the path bounds, truncated to whole pixels.
			region.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top,
					((int) pathBounds.right), (int) pathBounds.bottom));
			// Coordinates are truncated, so points within a pixel of the edge may fall either
			// side.
			return region.contains((int) x, (int) y);
		} else {
			return !(x < left || x > right || y < top || y > bottom);
		}

	}

	/**
	 * Draws the image; the rotation is given in radians.
	 */
	public void draw(Canvas canvas) {

		canvas.save();

		// Rotation is about the box center.
		float boxCenterX = (right + left) / 2.0f;
		float boxCenterY = (bottom + top) / 2.0f;

		if (bitmap == null) {
			canvas.setBitmap(Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888));
		} else {
			Rect drawRect = new Rect((int) left, (int) top, (int) right,
					(int) bottom);

			if (clipEnabled && clipPath != null) {
				// Clipping comes before the rotation, so the clip path stays in unrotated screen
				// space.
				canvas.clipPath(clipPath);
			}

			canvas.translate(boxCenterX, boxCenterY);

			// Canvas.rotate takes degrees; rotation is stored in radians.
			canvas.rotate(rotation * 180.0f / (float) Math.PI);
			canvas.translate(-boxCenterX, -boxCenterY);

			if (isSelected()) {
				Paint paint = new Paint();
				paint.setColor(Color.WHITE);
				// The white rectangle is drawn first and extends borderWidth past the box, so it
				// shows as a frame behind the bitmap.
				Rect border = new Rect((int) left - borderWidth,
						(int) top - borderWidth, (int) right + borderWidth,
						(int) bottom + borderWidth);
				canvas.drawRect(border, paint);
			}

			Paint bitmapPaint = new Paint();
			bitmapPaint.setStrokeWidth(20);
			bitmapPaint.setColor(Color.GRAY);

			// Draws with the field paint; the gray paint built above is unused here.
			canvas.drawBitmap(bitmap, null, drawRect, paint);
			// save and restore only balance in this branch; the null-bitmap branch leaves the save
			// open.
			canvas.restore();

		}

	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getRotation() {
		return rotation;
	}

	public void setTag(String tag) {
		this.tag = tag;

	}

	public String getTag() {

		return tag;
	}

	public void setClipEnabled(boolean clipEnabled) {
		this.clipEnabled = clipEnabled;
	}

	public void setBounds(RectF rf) {
		this.bounds = rf;

	}

	public Path getClipPath() {
		return clipPath;
	}

	public boolean isFlipped() {
		return flipped;
	}

	public void setFlipped(boolean flipped) {
		this.flipped = flipped;
	}

	public TransformParams getTransform() {
		return transform;
	}

}
