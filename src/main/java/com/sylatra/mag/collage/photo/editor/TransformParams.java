/*
 * Carries a touch transform of a position, three scale values and a rotation, which
 * Sticker.applyTransform reads through the getters. The scale getters return 1, and the rotation
 * getter returns 0, when the flag they check is false. Missing parts therefore leave the image
 * unscaled and unrotated.
 */
package com.sylatra.mag.collage.photo.editor;

public class TransformParams {

	public float positionX;
	public float positionY;
	public float scaleX;
	public float scaleY;
	public float scaleZ;

	public float rotation;

	public boolean hasScaleX = false;
	public boolean hasScaleY = false;
	public boolean hasScaleZ = false;

	/**
	 * hasScaleZ comes after scaleZ in the arguments, unlike the X and Y pairs, where the flag
	 * comes first.
	 */
	public void setTransform(float positionX, float positionY,
			boolean hasScaleX, float scaleX, boolean hasScaleY, float scaleY,
			float scaleZ, boolean hasScaleZ, float rotation) {

		this.positionX = positionX;
		this.positionY = positionY;
		this.hasScaleX = hasScaleX;
		// A zero scale is stored as 1, so passing 0 means no scaling rather than collapsing the
		// image.
		this.scaleX = scaleX == 0 ? 1 : scaleX;
		this.hasScaleY = hasScaleY;
		this.scaleY = scaleY == 0 ? 1 : scaleY;
		this.scaleZ = scaleZ == 0 ? 1 : scaleZ;
		this.hasScaleZ = hasScaleZ;
		this.rotation = rotation;
		
	}

	/**
	 * Leaves every has flag as it was, so values set here are returned only where an earlier
	 * setTransform set the flag.
	 */
	public void setTransformScaled(float positionX, float positionY,
			float scaleX, float scaleY, float scaleZ, float rotation) {

		this.positionX = positionX;
		this.positionY = positionY;
		this.scaleX = scaleX == 0 ? 1 : scaleX;
		this.scaleY = scaleY == 0 ? 1 : scaleY;
		this.scaleZ = scaleZ == 0 ? 1 : scaleZ;
		this.rotation = rotation;
		
	}

	public float getPositionX() {
		return positionX;
	}

	public float getPositionY() {
		return positionY;
	}

	public float getScaleX() {
		return !hasScaleX ? 1 : scaleX;
	}

	public float getScaleY() {
		return !hasScaleY ? 1 : scaleY;
	}

	public float getScaleZ() {
		return !hasScaleY ? 1 : scaleZ;
	}

	// the rotation is only applied when hasScaleZ is set
	public float getRotation() {
		return !hasScaleZ ? 0 : rotation;
	}
}
