package com.sylatra.mag.collage.photo.editor;

import android.graphics.Color;

/**
 * The sticker packs of the pack buttons A..K (a few placeholder stickers each) and the swatches of
 * the text tool's colour grids.
 */
public class ToolType {
	/**
	 * Each pack holds three drawable ids. Packs 1 to 3 cover sticker1 to sticker9, and the rest
	 * recombine the same ten drawables, so one drawable can appear in several packs.
	 */
	public static int[] stickerPack1 = { R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3 };
	public static int[] stickerPack2 = { R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6 };
	public static int[] stickerPack3 = { R.drawable.sticker7, R.drawable.sticker8, R.drawable.sticker9 };
	public static int[] stickerPack4 = { R.drawable.sticker10, R.drawable.sticker1, R.drawable.sticker4 };
	public static int[] stickerPack5 = { R.drawable.sticker2, R.drawable.sticker5, R.drawable.sticker8 };
	public static int[] stickerPack6 = { R.drawable.sticker3, R.drawable.sticker6, R.drawable.sticker9 };
	public static int[] stickerPack7 = { R.drawable.sticker10, R.drawable.sticker7, R.drawable.sticker4 };
	public static int[] stickerPack8 = { R.drawable.sticker1, R.drawable.sticker5, R.drawable.sticker9 };
	public static int[] stickerPack9 = { R.drawable.sticker2, R.drawable.sticker6, R.drawable.sticker10 };
	public static int[] stickerPack10 = { R.drawable.sticker3, R.drawable.sticker7, R.drawable.sticker8 };
	public static int[] stickerPack11 = { R.drawable.sticker1, R.drawable.sticker10, R.drawable.sticker5 };

	/**
	 * Slot 0 is "none" in the background grid and the palette in the colour grid; slot 1 is the
	 * palette in the background grid and black in the colour grid. The values are the swatches'
	 * view ids, so each is there once.
	 */
	public static int[] swatchColors = { Color.TRANSPARENT, Color.BLACK, Color.WHITE, Color.RED, Color.GREEN,
			Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF9C27B0, 0xFF795548 };
}
