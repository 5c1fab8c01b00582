/*
 * Holds six constant arrays of raw int ids: ten entries each, except five in borderIds. In the
 * first five arrays the second-smallest id sits last, so index order differs from numeric order;
 * final fixes only each array reference, not its elements.
 */
package com.sylatra.mag.collage.photo.editor;

public class ResourceIds {

	public static final int frameIds[] = new int[] { 2130838404, 2130838406,
			2130838407, 2130838408, 2130838409,
			2130838410, 2130838411, 2130838412,
			2130838413, 2130838405 };
	public static final int[] stickerIds = { 2130838672, 2130838674,
			2130838675, 2130838676, 2130838677,
			2130838678, 2130838679, 2130838680,
			2130838681, 2130838673, };
	public static final int[] patternIds = { 2130838649, 2130838651,
			2130838652, 2130838653, 2130838654,
			2130838655, 2130838656, 2130838657,
			2130838658, 2130838650 };
	public static final int[] textureIds = { 2130838227, 2130838229,
			2130838230, 2130838231, 2130838232,
			2130838233, 2130838234, 2130838235,
			2130838236, 2130838228 };
	public static final int[] tileIds = { 2130838013, 2130838015,
			2130838016, 2130838017, 2130838018, 2130838019,
			2130838020, 2130838021, 2130838022, 2130838014 };
	public static final int borderIds[] = { 2130838462, 2130838463,
			2130838464, 2130838465, 2130838466 };

}
