package com.sylatra.mag.collage.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Bitmap drawn centered on an anchor point, with hit testing on bounds.
 */
public class OverlayBitmap {

	public Bitmap bitmap;
	public float drawX, drawY;
	public float anchorX, anchorY;
	public float left, top, right, bottom;
	public RectF bounds = new RectF();
	public Matrix matrix = new Matrix();
	public Matrix inverseMatrix = new Matrix();
	public float scale = 1f;
	public Boolean selected = false;
	private Paint paint = new Paint();
	public int touchMode = 0;
	public int lastAction = 0;
	public boolean visible = false;
	
	public OverlayBitmap(Bitmap bmp, float x, float y) {
		bitmap = bmp;
		anchorX = x;
		anchorY = y;

		// The bounds are the drawn image: a 100 px wide bitmap at x 500 gives 450 to 550.
		left = x - bmp.getWidth() / 2f;
		top = y - bmp.getHeight() / 2f;
		right = x + bmp.getWidth() / 2f;
		bottom = y + bmp.getHeight() / 2f;
		bounds.set(left, top, right, bottom);
		// The drawn image is centered: for width 100 at x 500 it starts at 450.
		drawX = x - (bmp.getWidth() / 2f);
		drawY = y - (bmp.getHeight() / 2f);
		resetMatrix();
   }

	public void resetMatrix() {

	        // Translate the bitmap
		matrix.reset();
		// The matrix offset is the bounds corner, which is the draw position; draw does not use
		// it.
		matrix.postTranslate(left, top);

	}

	public void draw(Canvas canvas) {

			
			paint.setAntiAlias(true);
            canvas.save();
            canvas.drawBitmap(bitmap, drawX, drawY, paint);
            canvas.restore();
			

	}
	
	public Boolean containsPoint(float x, float y) {
		
		return bounds.contains(x, y);
		
	}

	
}
