/*
 * Adapts the editor view's stickers and photos to a touch gesture. The item under the first
 * pointer can be selected, have its centre, scales and rotation read into TransformParams, take a
 * changed transform back, and be deselected. Stickers are searched before photos, so a sticker
 * over a photo wins. Each call that changes selection or transform then invalidates the view so it
 * redraws.
 */
package com.sylatra.mag.collage.photo.editor;

/**
 * The items of an EditorView as touch targets: the topmost sticker or photo under the first
 * finger, selected while it is touched, read and moved through TransformParams.
 */
class StickerImageSource implements ImageSource {
	final EditorView owner;

	StickerImageSource(EditorView owner) {
		this.owner = owner;
	}

	public Object load(PointSeries set) {
		float x = set.getXs()[0], y = set.getYs()[0];
		// Walks each list from its end; a miss in both lists yields null.
		for (int i = owner.stickers.size() - 1; i >= 0; i--) {
			if (((Sticker) owner.stickers.get(i)).containsPoint(x, y)) {
				return owner.stickers.get(i);
			}
		}
		for (int i = owner.photos.length - 1; i >= 0; i--) {
			// Null slots are regions with no photo and are skipped.
			if (owner.photos[i] != null && owner.photos[i].containsPoint(x, y)) {
				return owner.photos[i];
			}
		}
		return null;
	}

	public void attach(Object image, PointSeries set) {
		if (image != null) {
			((Sticker) image).setSelected(true);
		}
		owner.invalidate();
	}

	public void render(Object image, TransformParams transformParams) {
		Sticker sticker = (Sticker) image;
		transformParams.setTransform(sticker.getCenterX(), sticker.getCenterY(), true, sticker.getScaleX(), false,
				sticker.getScaleY(), sticker.getScaleY(), true, sticker.getRotation());
	}

	public boolean renderWith(Object image, TransformParams transformParams, PointSeries set) {
		boolean placed = ((Sticker) image).applyTransform(transformParams);
		owner.invalidate();
		return placed;
	}

	public void detach(Object image, PointSeries set) {
		if (image != null) {
			((Sticker) image).setSelected(false);
		}
		owner.invalidate();
	}
}
