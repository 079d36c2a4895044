package com.brabedex.luyilu.shark.worldcupshark.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen measures in pixels.
 */
public class ScreenUtils {

	/** Reads the activity's current display width in pixels. */
	public static int updateScreenWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	/** dp to whole pixels by the display density, e.g. 20dp at density 2 gives 40. */
	public static int dpToPx(float dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
	}
}
