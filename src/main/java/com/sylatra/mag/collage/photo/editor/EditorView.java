package com.sylatra.mag.collage.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/** SKELETON (issues 7 and 8): the collage view. */
public class EditorView extends View {
	Object loadedImage;
	ImageSource imageSource;
	PointSeries points;

	public EditorView(Context context) {
		super(context);
	}

	public void addSticker(Sticker sticker) {
	}

	public void removeSticker(Object sticker) {
	}

	public void arrangeStickers(Context context, boolean keepPlace, int[] canvasSize) {
	}

	public Bitmap getBitmap() {
		return null;
	}

	public void setTexture(Bitmap texture) {
	}

	public void setFreHandDrawMode(boolean drawMode) {
	}

	public void setBrushSize(int size) {
	}

	public void setDrawColor(int color) {
	}
}
