/*
 * Holds one snapshot of up to 20 points, each with x, y, pressure and an int id, plus a kind, a
 * closed flag and a time. set fills it and derives center, width and height from the first two
 * points only; length, squared diagonal and angle are computed on first request and cached until
 * the next set. copyFrom duplicates another series together with its cached values.
 */
package com.sylatra.mag.collage.photo.editor;

public class PointSeries {

	private int kind;
	/**
	 * Fixed capacity of 20: set or copyFrom with a count above 20 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private float[] xs = new float[20];
	private float[] ys = new float[20];
	private float[] pressures = new float[20];
	private int[] ids = new int[20];

	private float centerX;
	private float centerY;
	private float centerPressure;
	private float length;
	private boolean closed;
	private float width;
	private float height;
	private float squaredDiagonal;

	private float angle;

	private int count;

	private boolean valid;

	private boolean lengthCached;
	private boolean diagonalCached;
	private boolean angleCached;
	long time;

	public PointSeries() {

	}

	/**
	 * Example: points (10,20) and (30,50) give center (20,35), width 20 and height 30. With a
	 * count below 2 the series is invalid, yet index 0 of each argument array is still read.
	 */
	final void set(int count, float[] xs, float[] ys, float[] pressures, int[] ids, int kind,
			boolean closed, long time) {
		this.time = time;
		this.kind = kind;
		this.count = count;
		for (int i = 0; i < count; ++i) {
			this.xs[i] = xs[i];
			this.ys[i] = ys[i];
			this.pressures[i] = pressures[i];
			this.ids[i] = ids[i];
		}
		this.closed = closed;
		valid = (count >= 2);
		if (valid) {
			centerX = (xs[0] + xs[1]) * 0.5f;
			centerY = (ys[0] + ys[1]) * 0.5f;
			centerPressure = (pressures[0] + pressures[1]) * 0.5f;
			width = Math.abs(xs[1] - xs[0]);
			height = Math.abs(ys[1] - ys[0]);
		} else {
			centerX = xs[0];
			centerY = ys[0];
			centerPressure = pressures[0];

			width =
					height = 0.0f;
		}
		angleCached = lengthCached = diagonalCached = false;
	}

	public void copyFrom(PointSeries src) {
		this.count = src.count;

		for (int i = 0; i < count; i++)
		{
			this.xs[i] = src.xs[i];
			this.ys[i] = src.ys[i];
			this.pressures[i] = src.pressures[i];
			this.ids[i] = src.ids[i];
		}

		this.centerX = src.centerX;
		this.centerY = src.centerY;
		this.centerPressure = src.centerPressure;
		this.width = src.width;
		this.height = src.height;
		this.length = src.length;
		this.squaredDiagonal = src.squaredDiagonal;
		this.angle = src.angle;
		this.closed = src.closed;
		this.kind = src.kind;
		this.valid = src.valid;
		this.lengthCached = src.lengthCached;
		this.diagonalCached = src.diagonalCached;
		this.angleCached = src.angleCached;
		this.time = src.time;
	}

	public boolean isValid() {
		return valid;
	}

	public float getWidth() {
		return valid ? width : 0.0f;
	}

	public float getHeight() {
		return valid ? height : 0.0f;
	}

	/**
	 * Integer square root found bit by bit from bit 15 down, returning the floor; e.g. 25 yields 5
	 * after the trials for bit 4 and bit 1 succeed.
	 */
	private int sqrt(int value) {
		int root = 0;
		int bit = 1 << 15;
		int i = 15;

		do {

			int trial = ((root << 1) + bit) << i--;

			if (value >= trial) {
				value -= trial;
				root += bit;
			}
		} while ((bit >>= 1) > 0);

		return root;
	}

	public float getSquaredDiagonal() {
		if (!diagonalCached) {
			squaredDiagonal = valid ? (width * width + height * height) : 0.0f;
			diagonalCached = true;
		}
		return squaredDiagonal;
	}

	public float getLength() {
		if (!lengthCached) {
			if (valid) {
				float sd = getSquaredDiagonal();
				if (sd != 0) {
					// A 1/16 fixed-point root: width 3 and height 4 give sd 25, scaled to 6400,
					// root 80, divided by 16 is 5.0. The int cast drops the fraction, and the
					// checks below keep length at least the larger side.
					length = sqrt((int) (16 * 16 * sd)) / 16.0f;
				} else {
					length = 0;
				}
				if (length < width) {
					length = width;
				}
				if (length < height) {
					length = height;
				}
			} else {
				length = 0.0f;
			}
			lengthCached = true;
		}
		return length;
	}

	public float getAngle() {
		if (!angleCached) {
			if (valid) {
				// Angle in radians, between -π and π, of the line from point 0 to point 1.
				angle = (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
			} else {
				angle = 0.0f;
			}
			angleCached = true;
		}
		return angle;
	}

	public int getPointCount() {
		return count;
	}

	public float getCenterX() {
		return centerX;
	}

	/**
	 * Returns the internal array, so writes by the caller change this series without clearing its
	 * cached values.
	 */
	public float[] getXs() {
		return xs;
	}

	public float getCenterY() {
		return centerY;
	}

	public float[] getYs() {
		return ys;
	}

	public float[] getPressures() {
		return pressures;
	}

	public boolean isClosed() {
		return closed;
	}

	public long getTime() {
		return time;
	}
}
