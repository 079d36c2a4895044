package com.brabedex.luyilu.shark.worldcupshark.utils;

/**
 * The image kinds AppUtils.getFileType tells apart by the file's first bytes.
 */
public enum FileType {
	GIF, JPEG, PNG, BMP, WEBP, UNKNOWN
}
