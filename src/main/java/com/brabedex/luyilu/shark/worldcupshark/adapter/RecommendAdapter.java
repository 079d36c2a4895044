/*
 * Shows a list of RecommendInfo entries, each row with a remote logo, a title and an intro text.
 * setRecommendList replaces the whole list and triggers a refresh. getView builds rows with a
 * RecommendViewHolder cached in each view's tag. Logos load through the ImageLoader singleton with
 * memory and disk caching.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.beans.RecommendInfo;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {

	List recommendList;
	Context context;
    private ImageLoader imageLoader = null;
    private DisplayImageOptions displayOptions;
	private ImageLoaderConfiguration loaderConfig;
	public RecommendAdapter( Context context) {
		super();
		this.context = context;
		// The loader is the process-wide singleton, and init is called on it with a default
		// configuration built from this adapter's context.
		this.imageLoader = ImageLoader.getInstance();
		loaderConfig = ImageLoaderConfiguration.createDefault(context);
		imageLoader.init(loaderConfig);
		// Missing and failed logos both fall back to the same drawable; RGB_565 stores each pixel
		// in 16 bits with no alpha, half the memory of ARGB_8888.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.splash_5)
				.showImageOnFail(R.drawable.splash_5)
				.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

	}



	/**
	 * Returns null instead of throwing when no list is set or the position is out of range; for
	 * example, with 3 entries, positions 0 to 2 return an entry while 3 or -1 return null.
	 */
	public RecommendInfo getRecommend(int position) {
		if (recommendList == null || position < 0
				|| position > recommendList.size() - 1)
			return null;
		return (RecommendInfo) recommendList.get(position);
	}

	public void setRecommendList(List recommendList) {
		this.recommendList = recommendList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return recommendList != null ? recommendList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, rather than the RecommendInfo; callers that want the
		// entry use getRecommend.
		return position;
	}

	@Override
    public long getItemId(int position) {
		return position;
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendViewHolder holder;
		if (convertView==null){
			holder=new RecommendViewHolder();
			convertView=LayoutInflater.from(context).inflate(R.layout.recommend_item, null);
			holder.logoView=(ImageView)convertView.findViewById(R.id.logo_view);
			holder.iconView=(ImageView)convertView.findViewById(R.id.icon_view);
			holder.titleView=(TextView)convertView.findViewById(R.id.title_view);
			holder.introView=(TextView)convertView.findViewById(R.id.intro_view);
			convertView.setTag(holder);
		}else {
			holder=(RecommendViewHolder)convertView.getTag();
		}
		// Every bind reloads the logo from the entry's URL, so a recycled row never keeps the
		// image of the entry it showed before.
		imageLoader.displayImage(((RecommendInfo)recommendList.get(position)).getLogo_url(), holder.logoView,
				displayOptions);
		holder.titleView.setText(((RecommendInfo)recommendList.get(position)).getApk_title());
		holder.introView.setText(((RecommendInfo)recommendList.get(position)).getApk_intro());
		return convertView;
	}
	
	@Override
	public void notifyDataSetChanged() {
			// Logs the calling thread's name and id before the refresh is passed on.
			LogUtils.log(Thread.currentThread().getName()+"::::::::::::"+Thread.currentThread().getId());
		super.notifyDataSetChanged();
	}


	

}
