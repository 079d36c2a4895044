package com.brabedex.wemedia.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for WeChat messages.
 */
public class BitmapUtilsWx {

	/** The bitmap as PNG bytes (a message thumbnail); recycles it afterwards when asked. */
	public static byte[] bitmapToByteArray(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		if (recycle) {
			bitmap.recycle();
		}
		return out.toByteArray();
	}
}
