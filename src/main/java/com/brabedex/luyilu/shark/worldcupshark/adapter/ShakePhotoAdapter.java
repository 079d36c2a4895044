/*
 * Shows ShakePhoto items as a grid of square photos, each with its score below. Sizes are derived
 * once from the screen width in the constructor. getView builds each photo URL with a fixed crop
 * suffix and loads it through the Universal Image Loader singleton. It also marks the first three
 * positions with rank badges and gives the first score a different color from the rest.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.beans.ShakePhoto;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;

import java.util.List;

public class ShakePhotoAdapter extends BaseAdapter {
	protected ImageLoader imageLoader = null;
	private DisplayImageOptions displayOptions;
	protected ImageLoaderConfiguration imageLoaderConfig;
	/**
	 * Indexed by position 0 to 2; getView reads it only for positions below 3.
	 */
	private int[] rankIcons = new int[] { R.drawable.rank_first,
			R.drawable.rank_second, R.drawable.rank_third };
	private LayoutInflater inflater;
	private List photos;
	private int screenWidth;
	private int columnWidth;
	private int itemWidth;
	private int topMargin;
	private int sectionTopMargin;
	public ShakePhotoAdapter(Context context, List photos, Activity activity) {
		inflater = LayoutInflater.from(context);
		this.photos = photos;
		imageLoader = ImageLoader.getInstance();
		imageLoaderConfig = ImageLoaderConfiguration.createDefault(context);
		// Initializes the process-wide ImageLoader singleton with a default configuration built
		// from the context.
		imageLoader.init(imageLoaderConfig);

		// The same placeholder covers loading, an empty URI and failure. RGB_565 stores 2 bytes
		// per pixel, where ARGB_8888 stores 4.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_images)
				.showImageForEmptyUri(R.drawable.default_images).showImageOnFail(R.drawable.default_images).cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		screenWidth = ScreenUtils.updateScreenWidth(activity);
		columnWidth = screenWidth / 20;
		// For example, 720 pixels gives a 36-pixel gap and squares of (720 - 108) / 2 = 306
		// pixels.
		itemWidth = (screenWidth - columnWidth * 3) / 2;
		topMargin = ScreenUtils.dpToPx(13.0F);
		sectionTopMargin=ScreenUtils.dpToPx(11.0F);
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
		return photos != null ? photos.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShakePhotoViewHolder holder = null;
		// Layout parameters are set only when a cell is inflated; recycled cells keep them and
		// return their holder from the tag.
		if (convertView == null) {
			holder = new ShakePhotoViewHolder(this);
			convertView = inflater.inflate(R.layout.layout_shake_photo_item, null);
			holder.scoreText = (TextView) convertView.findViewById(R.id.desc);
			holder.rankBadge = (ImageView) convertView.findViewById(R.id.rank);
			holder.divider = convertView.findViewById(R.id.divider);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					columnWidth / 2, columnWidth / 2);
			holder.divider.setLayoutParams(layoutParams);
			holder.photoView = (ImageView) convertView.findViewById(R.id.user_photo);
			RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
					itemWidth, itemWidth);
			imageParams.addRule(RelativeLayout.RIGHT_OF, R.id.divider);
			// The photo sits to the right of the half-gap divider, with another half-gap left
			// margin and topMargin above it.
			imageParams.setMargins(columnWidth / 2, topMargin, 0, 0);
			holder.photoView.setLayoutParams(imageParams);

			holder.infoLayout = (LinearLayout) convertView
					.findViewById(R.id.user_photo_bottom);
			RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The score row sits under the photo, sectionTopMargin below it.
			infoParams.addRule(RelativeLayout.BELOW, R.id.user_photo);
			infoParams.setMargins(0, sectionTopMargin, 0, 0);
			holder.infoLayout.setLayoutParams(infoParams);

			convertView.setTag(holder);
		} else {
			holder = (ShakePhotoViewHolder) convertView.getTag();
		}
		
		
		// Appended as a query string to every beauty path, so the loader requests that processed
		// URL.
		String cropSuffix = "?imageMogr2/crop/x500";
		String path=((ShakePhoto)this.photos.get(position)).getBeauty_path()+cropSuffix;

		imageLoader.displayImage(path, holder.photoView,
				displayOptions);
		// Badge visibility is reset on every bind, since a recycled cell may have shown a badge
		// before.
		if (position < 3) {
			holder.rankBadge.setVisibility(View.VISIBLE);
			holder.rankBadge.setImageResource(rankIcons[position]);
		} else {
			holder.rankBadge.setVisibility(View.GONE);
		}
		// Even positions show the divider spacer; odd positions hide it.
		if (position % 2 != 0) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
		// Only the first position gets the distinct score color.
		if (position==0) {
			holder.scoreText.setTextColor(Color.parseColor("#e9713d"));
		} else {
			holder.scoreText.setTextColor(Color.parseColor("#ffc000"));
		}
		
		holder.scoreText.setText(((ShakePhoto)this.photos.get(position)).getBeauty_score() + "分");
		return convertView;
	}

}
