package com.sylatra.mag.collage.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The collage view: the texture, the photos clipped to the regions of a 480x600 frame scaled into
 * the view, the stickers and the strokes, and a "+" at the anchor of each empty region.
 */
public class EditorView extends View {
	/**
	 * The item under the first finger, or null. It is set on each ACTION_DOWN.
	 */
	Object loadedImage;
	ImageSource imageSource = new StickerImageSource(this);
	PointSeries points = new PointSeries();

	// one photo and one "+" per region, in the frame's order; a null photo is an empty region
	Path[] regions = new Path[0];
	Sticker[] photos = new Sticker[0];
	OverlayBitmap[] overlays = new OverlayBitmap[0];
	/**
	 * Stickers in the order they were added, so later ones draw above earlier ones.
	 */
	ArrayList stickers = new ArrayList();
	/**
	 * PaintedPath strokes, drawn last, over the photos and stickers.
	 */
	ArrayList strokes = new ArrayList();
	RectF frameRect = new RectF();
	/**
	 * Null means a plain white frame.
	 */
	private Bitmap texture;
	private Bitmap plus;
	private Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean drawMode;
	private Path stroke;
	private GestureDetector gestureDetector;
	private PointSeries start = new PointSeries();
	private TransformParams startParams = new TransformParams();
	private boolean moved;
	OnSizeChangedListener sizeListener;
	OnPathReadyListener pathListener;

	public EditorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		plus = BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_input_add);
		gestureDetector = new GestureDetector(context, new DoubleTapListener(this));
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
		// Default width until setBrushSize.
		drawPaint.setStrokeWidth(10);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (sizeListener != null) {
			sizeListener.onSizeChanged(w, h);
		}
	}

	/**
	 * Scales the 480x600 frame into the view (keeping its shape, centered across) and builds its
	 * regions and "+" marks; every region starts empty.
	 */
	void setFrame(float[][][] shapes, float[][] anchors) {
		// For example, a 1080x1920 view gives min(2.25, 3.2) = 2.25, so the frame is 1080x1350 at
		// the top. A 1200x1200 view gives 2, so the frame is 960x1200 shifted right by 120.
		float scale = Math.min(getWidth() / 480f, getHeight() / 600f);
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate((getWidth() - 480 * scale) / 2, 0);
		// frameRect ends up as the scaled, shifted frame in view coordinates.
		frameRect.set(0, 0, 480, 600);
		matrix.mapRect(frameRect);
		regions = new Path[shapes.length];
		photos = new Sticker[shapes.length];
		overlays = new OverlayBitmap[shapes.length];
		for (int i = 0; i < shapes.length; i++) {
			regions[i] = new Path();
			// Each shape needs at least one point, and anchors needs an entry for every shape.
			regions[i].moveTo(shapes[i][0][0], shapes[i][0][1]);
			for (int j = 1; j < shapes[i].length; j++) {
				regions[i].lineTo(shapes[i][j][0], shapes[i][j][1]);
			}
			regions[i].close();
			regions[i].transform(matrix);
			float[] anchor = { anchors[i][0], anchors[i][1] };
			matrix.mapPoints(anchor);
			overlays[i] = new OverlayBitmap(plus, anchor[0], anchor[1]);
		}
		invalidate();
	}

	public void addSticker(Sticker sticker) {
		stickers.add(sticker);
	}

	/** Removes a sticker; a removed photo leaves its region empty, with its "+" back. */
	public void removeSticker(Object sticker) {
		int region = Arrays.asList(photos).indexOf(sticker);
		if (region >= 0) {
			photos[region] = null;
		} else {
			stickers.remove(sticker);
		}
	}

	/**
	 * Centers the stickers in a canvas of the given size; with keepPlace only the last added one,
	 * the others keeping their place.
	 */
	public void arrangeStickers(Context context, boolean keepPlace, int[] canvasSize) {
		RectF canvasRect = new RectF(0, 0, canvasSize[0], canvasSize[1]);
		// With keepPlace and no stickers the start is -1 and the loop does not run.
		for (int i = keepPlace ? stickers.size() - 1 : 0; i < stickers.size(); i++) {
			((Sticker) stickers.get(i)).centerOnRect(context.getResources(), canvasRect);
		}
	}

	/** The collage as it is saved: everything but the "+" marks. */
	public Bitmap getBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		drawCollage(new Canvas(bitmap));
		return bitmap;
	}

	public void setTexture(Bitmap texture) {
		this.texture = texture;
		invalidate();
	}

	public void setFreHandDrawMode(boolean drawMode) {
		this.drawMode = drawMode;
	}

	public void setBrushSize(int size) {
		drawPaint.setStrokeWidth(size);
	}

	public void setDrawColor(int color) {
		drawPaint.setColor(color);
	}

	private void drawCollage(Canvas canvas) {
		if (texture == null) {
			Paint white = new Paint();
			white.setColor(Color.WHITE);
			// Only the frame rectangle is painted. Outside it, getBitmap's bitmap stays
			// transparent.
			canvas.drawRect(frameRect, white);
		} else {
			// The texture is stretched over frameRect.
			canvas.drawBitmap(texture, null, frameRect, null);
		}
		for (int i = 0; i < photos.length; i++) {
			if (photos[i] != null) {
				photos[i].draw(canvas);
			}
		}
		for (int i = 0; i < stickers.size(); i++) {
			((Sticker) stickers.get(i)).draw(canvas);
		}
		for (int i = 0; i < strokes.size(); i++) {
			PaintedPath painted = (PaintedPath) strokes.get(i);
			canvas.drawPath(painted.getPath(), painted.getPaint());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawCollage(canvas);
		for (int i = 0; i < overlays.length; i++) {
			// photos and overlays always have the same length, both set in setFrame.
			if (photos[i] == null) {
				overlays[i].draw(canvas);
			}
		}
	}

	/**
	 * In freehand mode a finger draws a stroke. Otherwise the touched item follows: one finger
	 * moves it, two scale and rotate it. A tap reports the "+" of an empty region or the touched
	 * photo, with the region's index, or the touched sticker or text, with -1; a tap on nothing
	 * reports nothing.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (drawMode) {
			if (action == MotionEvent.ACTION_DOWN) {
				stroke = new Path();
				stroke.moveTo(event.getX(), event.getY());
				// The paint is copied, so later colour or width changes leave this stroke as it
				// was drawn.
				strokes.add(new PaintedPath(stroke, strokes.size(), 0, new Paint(drawPaint)));
			} else {
				// Every other action, including ACTION_UP and a second finger, extends the stroke
				// at the first pointer's position. A stroke must already have been started by
				// ACTION_DOWN.
				stroke.lineTo(event.getX(), event.getY());
			}
			invalidate();
			return true;
		}
		int count = event.getPointerCount();
		float[] xs = new float[count], ys = new float[count], pressures = new float[count];
		int[] ids = new int[count];
		for (int i = 0; i < count; i++) {
			xs[i] = event.getX(i);
			ys[i] = event.getY(i);
			pressures[i] = event.getPressure(i);
			ids[i] = event.getPointerId(i);
		}
		points.set(count, xs, ys, pressures, ids, action, action == MotionEvent.ACTION_UP, event.getEventTime());
		// The detector sees every event of the gesture, so double taps are caught.
		gestureDetector.onTouchEvent(event);
		if (action == MotionEvent.ACTION_DOWN) {
			loadedImage = imageSource.load(points);
			imageSource.attach(loadedImage, points);
			moved = false;
		}
		// A move counts only while the finger count matches the count at the start. Any other
		// change restarts through the branch below.
		if (action == MotionEvent.ACTION_MOVE && count == start.getPointCount()) {
			if (loadedImage != null) {
				// Scale is the ratio of finger spreads, so 100 to 150 px gives 1.5. A zero start
				// length keeps scale at 1.
				float scale = start.getLength() > 0 ? points.getLength() / start.getLength() : 1;
				TransformParams params = new TransformParams();
				params.setTransform(startParams.getPositionX() + points.getCenterX() - start.getCenterX(),
						startParams.getPositionY() + points.getCenterY() - start.getCenterY(), true,
						startParams.getScaleX() * scale, false, 1, 1, true,
						startParams.getRotation() + points.getAngle() - start.getAngle());
				imageSource.renderWith(loadedImage, params, points);
			}
			// moved only ever turns true. Once the fingers pass the touch slop, the gesture can no
			// longer be a tap.
			moved |= Math.hypot(points.getCenterX() - start.getCenterX(), points.getCenterY() - start.getCenterY())
					> ViewConfiguration.get(getContext()).getScaledTouchSlop();
		} else if (action != MotionEvent.ACTION_UP) {
			// a new gesture or another number of fingers: later moves are measured from here
			moved |= count > 1;
			start.copyFrom(points);
			if (loadedImage != null) {
				// startParams is refreshed here, so the following moves add to the transform at
				// this restart.
				imageSource.render(loadedImage, startParams);
			}
		} else {
			if (!moved && pathListener != null) {
				reportTap(xs[0], ys[0]);
			}
			// Runs even when nothing was touched and loadedImage is null.
			imageSource.detach(loadedImage, points);
		}
		return true;
	}

	private void reportTap(float x, float y) {
		for (int i = 0; i < overlays.length; i++) {
			// The "+" of an empty region wins over any item under the same tap.
			if (photos[i] == null && overlays[i].containsPoint(x, y)) {
				pathListener.onPathReady(overlays[i], points, i);
				return;
			}
		}
		if (loadedImage != null) {
			// The index is -1 when the item is a sticker or text rather than a placed photo.
			pathListener.onPathReady(loadedImage, points, Arrays.asList(photos).indexOf(loadedImage));
		}
	}
}
