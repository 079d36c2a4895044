package com.brabedex.luyilu.shark.worldcupshark.utils;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;

/**
 * Folders the app writes to.
 */
public class StoragePaths {

	/** The app-private folder where HttpHelper keeps the saved cookies. */
	public static final String dataPath = WordCupApplication.context.getFilesDir()
			.getAbsolutePath();
}
