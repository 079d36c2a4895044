package com.brabedex.luyilu.shark.worldcupshark.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageUtils {

	/** Longest side, in pixels, a picked picture is scaled down to (by halving) before upload. */
	private static final int MAX_SIDE = 1280;

	/** Decodes the file, halving its size until its longest side is at most MAX_SIDE. */
	public static Bitmap loadScaledBitmap(File file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
	}

	/** The bitmap as JPEG bytes at quality 85. */
	public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
		return out.toByteArray();
	}
}
