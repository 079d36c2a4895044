/*
 * Caches the four child views of one recommendation row; RecommendAdapter stores it in the row's
 * tag.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class RecommendViewHolder {
	ImageView logoView;
	ImageView iconView;
	TextView titleView;
	TextView introView;

}
