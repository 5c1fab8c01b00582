/*
 * Keeps one piece of on-screen text with its font, color, base size, center, scale, rotation and a
 * bounding box. reposition and applyState both lay the label out through bounds checks that reject
 * any box not reaching at least 100 px inside the screen, keeping the previous layout when
 * rejected. contains hit-tests the unrotated box, and draw paints the text rotated about the box
 * center.
 */
package com.sylatra.mag.collage.photo.editor;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextLabel {

	private Paint paint = new Paint();

	private int width;
	private int height;
	private float x;
	private float y;
	private float scaleX;
	private float scaleY;
	private float rotation;
	private boolean visible;
	private boolean locked;
	/**
	 * Mode stays 1 here, so bit 2 is clear and applyState takes both scales from getScaleX.
	 */
	private int mode = 1;
	private float left;
	private float top;
	private float right;
	private float bottom;
	private boolean firstLayout;
	private int screenWidth;
	private int screenHeight;
	public String text;
	private String fontName = null;
	public String tag;
	public int color;
	private float textSize = 30;
	private Context context;
	private int maxLength = 150;

	public TextLabel(String text, String font, int textSize, int color, String tag,
			Resources resources, Context context) {
		super();
		setFontName(font);
		this.color = color;
		this.text = text;
		firstLayout = true;
		this.context = context;
		this.tag = tag;
		this.textSize = textSize;
		updateScreenSize(resources);
	}

	/**
	 * Screen width is the longer display side in landscape and the shorter one otherwise; e.g.
	 * 1080 by 1920 metrics in portrait give width 1080 and height 1920.
	 */
	private void updateScreenSize(Resources resources) {
		DisplayMetrics dm = resources.getDisplayMetrics();
		screenWidth = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? Math.max(dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels, dm.heightPixels);
		screenHeight = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? Math.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Lays the label out within the given bounds. After the first layout, the center is pulled
	 * back towards the screen when the current bounds lie near or past its edges.
	 */
	public void reposition(Resources resources, RectF bounds) {
		updateScreenSize(resources);
		float centerX = bounds.centerX();
		float centerY = bounds.centerY();

		width = (int) bounds.width();
		height = (int) bounds.height();

		// The first layout skips the pull-back because the edges are still 0 from construction,
		// and right < 100 would otherwise move the center to 100; later, with screenWidth 1080 and
		// a previous left of 1000, the center x becomes 980.
		if (firstLayout) {
			firstLayout = false;
		} else {

			if (right < 100) {
				centerX = 100;
			} else if (left > screenWidth - 100) {
				centerX = screenWidth - 100;
			}

			if (bottom < 100) {
				centerY = 100;
			} else if (top > screenHeight - 100) {
				centerY = screenHeight - 100;
			}
		}

		// Zero scale makes layoutRect keep the given edges and use the base text size, since the
		// size multiplier falls back to 1.
		layoutRect(centerX, centerY, 0.0f, 0.0f, 0.0f, bounds.left, bounds.right, bounds.top,
				bounds.bottom);
	}

	/**
	 * With mode bit 2 set, x scale comes from getScaleY and y scale from getScaleZ; otherwise both
	 * use getScaleX. Returns false and keeps the old layout when the new box is rejected.
	 */
	public boolean applyState(TransformParams params) {
		return layoutBounds(params.getPositionX(), params.getPositionY(),

		((mode & 2) != 0) ? params.getScaleY()
				: params.getScaleX(),

		((mode & 2) != 0) ? params.getScaleZ()
				: params.getScaleX(),

		params.getRotation());
	}

	private boolean layoutBounds(float centerX, float centerY, float scaleX, float scaleY,
			float rotation) {

		// width / 2 is integer division before scaling: width 101 and scale 2 give 100, not 101.
		float halfWidthScaled = (width / 2) * scaleX;
		float halfHeightScaled = (height / 2) * scaleY;
		float left = centerX - halfWidthScaled;
		float top = centerY - halfHeightScaled;
		float right = centerX + halfWidthScaled;
		float bottom = centerY + halfHeightScaled;

		// The box must keep left <= screenWidth - 100 and right >= 100, and likewise vertically;
		// with screenWidth 1080 a left of 990 is rejected.
		if (left > screenWidth - 100) {
			return false;
		} else if (right < 100) {
			return false;
		}

		if (top > screenHeight - 100) {
			return false;
		} else if (bottom < 100) {
			return false;
		}

		this.x = centerX;
		this.y = centerY;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.left = left;
		this.top = top;

		// Size follows scaleX, or scaleY when scaleX is 0, or 1 when both are 0; base 30 with
		// scaleX 1.5 gives 45.
		getPaint().setTextSize(textSize * (scaleX == 0 ? (scaleY == 0 ? 1 : scaleY) : scaleX));

		// Right comes from the measured text width, not the scaled half width, so hit tests follow
		// the drawn text.
		this.right = this.left + getPaint().measureText(text);
		this.bottom = bottom;
		return true;
	}

	private boolean layoutRect(float centerX, float centerY, float scaleX, float scaleY,
			float rotation, float left, float right, float top, float bottom) {

		float halfWidthScaled = (width / 2) * scaleX;
		float halfHeightScaled = (height / 2) * scaleY;

		// All four edges at 0 means none were given, so they are derived from the center and
		// scale.
		if (left == 0.0f && top == 0.0f && right == 0.0f && bottom == 0.0f) {
			left = centerX - halfWidthScaled;
			top = centerY - halfHeightScaled;
			right = centerX + halfWidthScaled;
			bottom = centerY + halfHeightScaled;
		}

		if (left > screenWidth - 100) {
			return false;
		} else if (right < 100) {
			return false;
		}

		if (top > screenHeight - 100) {
			return false;
		} else if (bottom < 100) {
			return false;
		}

		this.x = centerX;
		this.y = centerY;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.left = left;
		this.top = top;

		getPaint().setTextSize(textSize * (scaleX == 0 ? (scaleY == 0 ? 1 : scaleY) : scaleX));

		this.right = this.left + getPaint().measureText(text);
		this.bottom = bottom;

		// Only this path sets color and typeface; layoutBounds keeps whatever the paint already
		// holds.
		getPaint().setColor(color);
		getPaint().setTypeface(FontLoader.createTypeface(context, getFontName()));
		return true;
	}

	public boolean contains(float px, float py) {
		return (px >= left && px <= right && py >= top && py <= bottom);
	}

	public void draw(Canvas canvas, Rect drawBounds) {
		canvas.save();
		canvas.clipRect(drawBounds);

		float cX = (right + left) / 2.0f;
		float cY = (bottom + top) / 2.0f;

		getPaint().setColor(color);
		// Remeasured because text is a public field and may have changed since the last layout.
		this.right = this.left + getPaint().measureText(text);
		canvas.translate(cX, cY);
		// Rotation is kept in radians and converted to degrees for Canvas.rotate, turning about
		// the box center via the translate pair.
		canvas.rotate(rotation * 180 / (float) Math.PI);
		canvas.translate(-cX, -cY);
		canvas.drawText(text, left, bottom, getPaint());

		canvas.restore();

	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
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

	public Paint getPaint() {
		return paint;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
		getPaint().setTypeface(FontLoader.createTypeface(context, fontName));
	}

}
