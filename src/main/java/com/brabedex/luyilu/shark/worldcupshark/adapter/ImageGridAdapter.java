/*
 * Fills a grid with eight fixed cells, pairing each drawable in imageIds with the string in
 * textIds at the same index. getView inflates the cell layout once per new cell and keeps its
 * views in a GridItemHolder tag. It rebinds both views on every call, including calls with
 * recycled cells.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.R;

public class ImageGridAdapter extends BaseAdapter {

	private int[] imageIds = { R.drawable.badge_yellow_card,
			R.drawable.badge_the_pioneer, R.drawable.band_fans_card,
			R.drawable.blue_card, R.drawable.football_fan,
			R.drawable.red_card, R.drawable.the_good_for_long,
			R.drawable.the_hall_of_fame_2006 };

	/**
	 * Must stay the same length and order as imageIds, since getCount uses only imageIds' length
	 * while getView indexes both arrays by position.
	 */
	private int[] textIds = { R.string.i_m_photoer, R.string.i_m_pioneer,
			R.string.i_m_fans, R.string.i_m_football_fan,
			R.string.i_m_good_for_long, R.string.i_m_national_team_fan,
			R.string.i_m_hall_of_fame_2006, R.string.i_m_hall_of_fame_2007 };

	private Context context;

	public ImageGridAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getCount() {
		return imageIds == null ? 0 : imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemHolder holder;
		// A null convertView means no recycled cell is available, so the layout is inflated and
		// its views are looked up once; otherwise the holder saved in the tag is reused.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.image_grid_item, null);
			holder = new GridItemHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.image_view);
			holder.textView = (TextView) convertView
					.findViewById(R.id.money_view);
			convertView.setTag(holder);
		} else {
			holder = (GridItemHolder) convertView.getTag();
		}
		holder.imageView.setImageResource(imageIds[position]);
		holder.textView.setText(textIds[position]);
		return convertView;
	}

}
