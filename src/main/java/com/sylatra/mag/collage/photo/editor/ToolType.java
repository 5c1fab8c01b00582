package com.sylatra.mag.collage.photo.editor;

/** SKELETON (issue 8). */
public class ToolType {
	public static int[] stickerPack1 = {}, stickerPack2 = {}, stickerPack3 = {}, stickerPack4 = {}, stickerPack5 = {},
			stickerPack6 = {}, stickerPack7 = {}, stickerPack8 = {}, stickerPack9 = {}, stickerPack10 = {},
			stickerPack11 = {};
	public static int[] swatchColors = {};
}
