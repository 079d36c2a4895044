/*
 * Holds one MyCommentAdapter row's four views, reused through the row tag.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class MyCommentViewHolder
{
	ImageView avatarView;
	TextView contentView;
	TextView timeView;
	TextView scoreView;
}
