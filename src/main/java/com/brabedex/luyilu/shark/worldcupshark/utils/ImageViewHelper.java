package com.brabedex.luyilu.shark.worldcupshark.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.List;

/**
 * Shows images through the shared image loader, keeping them in the memory and disk caches so
 * the share screens can reuse them.
 */
public class ImageViewHelper {

	private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();

	/** The shared loader, set up with the default configuration if nothing did that yet. */
	private static ImageLoader loader() {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(WordCupApplication.context));
		}
		return loader;
	}

	public static void displayImage(ImageView view, String url) {
		loader().displayImage(url, view, OPTIONS);
	}

	/** Loads the image decoded for width x height pixels, whatever the view measures. */
	public static void displayImageResized(ImageView view, String url, int width, int height) {
		loader().displayImage(url, new SizedImageViewAware(view, width, height), OPTIONS);
	}

	/** The image as held in the memory cache; null when it is not loaded. */
	public static Bitmap getCachedBitmap(String url) {
		List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(url,
				loader().getMemoryCache());
		return bitmaps.isEmpty() ? null : bitmaps.get(0);
	}

	/** Path of the image's disk cache file; null when it is not cached. */
	public static String getCachedFilePath(String url) {
		File file = DiskCacheUtils.findInCache(url, loader().getDiskCache());
		return file == null ? null : file.getAbsolutePath();
	}

	/** An ImageView target that asks for a fixed size. */
	static class SizedImageViewAware extends ImageViewAware {
		final int width;
		final int height;

		SizedImageViewAware(ImageView view, int width, int height) {
			super(view);
			this.width = width;
			this.height = height;
		}

		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}
	}
}
