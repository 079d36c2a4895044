package com.brabedex.luyilu.shark.worldcupshark.utils;

/**
 * What AppUtils.getFileType tells apart by the file's first bytes: a GIF or anything else.
 */
public enum FileType {
	GIF, UNKNOWN
}
