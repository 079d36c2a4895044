/*
 * Supplies one centred WheelTextView row for each integer from minValue to maxValue inclusive, and
 * each row's text is minValue plus its position. For example, an adapter from 3 to 7 has getCount
 * 5, and position 0 shows "3".
 */
package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;

public class WheelNumberAdapter  extends BaseAdapter{

	private int minValue;
	private int maxValue;
	int itemHeight = 50;
	int textSize;
	int textColor;

	public WheelNumberAdapter(int minValue, int maxValue,int textSize,int textColor) {
		// The starting value of 50 goes through ScreenUtils.dpToPx once, so every row created
		// later gets this same height.
		itemHeight =ScreenUtils.dpToPx( itemHeight);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.textSize = textSize;
		this.textColor = textColor;
	}

	public View getViewAt(int position) {

		return getView(position, null, null);
	}

	@Override
	public int getCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public Object getItem(int position) {

		// Returns a newly built row view, not a number, because getViewAt calls getView with no
		// view to reuse.
		return getViewAt(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;
		WheelTextView text = null;
		// Only new rows are styled. A recycled convertView keeps its styling and gets only new
		// text, and the cast below requires it to be a WheelTextView.
		if (convertView == null) {
			text = new WheelTextView(WordCupApplication.context);
			TosGallery.LayoutParams params = new TosGallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
			text.setLayoutParams(params);
			view = text;
			text.setTextSize(textSize);
			text.setTextColor(textColor);
			text.setGravity(Gravity.CENTER);
		} else {
			view = convertView;
		}

		// 设置显示的文本
		String showText = Integer.toString(minValue + position);
		if (text == null) {
			 text = (WheelTextView)view;
		}
		
		text.setText(showText);

		return view;
	}

}
