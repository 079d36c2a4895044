/*
 * Holds one comment row's five views, kept in the row tag by CommentListAdapter.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CommentViewHolder{
	ImageView avatarView;
	TextView nameView;
	TextView contentView;
	TextView timeView;
	TextView scoreView;
}
