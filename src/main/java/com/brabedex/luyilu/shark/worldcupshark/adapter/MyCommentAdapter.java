/*
 * Binds MyCommentBean rows: a comment read through getComment(), beside the image from
 * getBeauty().getPath(). The screen width is measured once in the constructor and sizes every
 * image.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.beans.MyCommentBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ImageViewHelper;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScoreTextUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;

public class MyCommentAdapter extends ObjectListAdapter {
	int screenWidth;
	public MyCommentAdapter(Activity activity){
		screenWidth=ScreenUtils.updateScreenWidth(activity);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		MyCommentViewHolder holder = null;
		if (view == null) {

			holder = new MyCommentViewHolder();

			view = this.getInflater().inflate(R.layout.layout_my_info_item, null);
			holder.avatarView = (ImageView) view
					.findViewById(R.id.user_info_detail_photo_avatar);
			holder.timeView = (TextView) view
					.findViewById(R.id.user_info_detail_photo_date);
			holder.scoreView = (TextView) view
					.findViewById(R.id.user_info_detail_photo_score);
			holder.contentView = (TextView) view
					.findViewById(R.id.user_info_detail_photo_content);
			view.setTag(holder);
		} else {
			holder = (MyCommentViewHolder) view.getTag();
		}

		MyCommentBean comment = (MyCommentBean) getItems().get(position);
		String score=comment.getComment().getScore();
		String content=comment.getComment().getComment_content();
		String updateTime=comment.getComment().getScore_time();
		// Visibility first follows the content, but the no-score branch below makes the view
		// visible even when the content is empty.
		if (content==null||"".equals(content)) {
			holder.contentView.setVisibility(View.GONE);
		}else {
			holder.contentView.setVisibility(View.VISIBLE);
		}
		
		if (score==null||"".equals(score)) {
			holder.contentView.setVisibility(View.VISIBLE);
			holder.contentView.setText(content);
			// With no score, the score view shows a fixed label instead of a number.
			holder.scoreView.setText("我的点评");
		}else {
			// Here the score goes through Integer.parseInt, so it must be a decimal integer
			// string; a prefix string is also passed for the text.
			ScoreTextUtils.setScoreText(Integer.parseInt(score), holder.scoreView, "我");
			holder.contentView.setText(content);
		}
		// A null or empty score_time blanks the time text, so a recycled row loses its old time.
		if (updateTime==null||"".equals(updateTime)) {
			holder.timeView.setText("");
		}else {
			holder.timeView.setText(AppUtils.formatTimeAgo(Long.parseLong(updateTime)));
		}
		
		String imageUrl = comment.getBeauty().getPath();

		// Passes screenWidth and screenWidth/2, for example 1080 and 540 on a screen 1080 pixels
		// wide.
		ImageViewHelper.displayImageResized(holder.avatarView,
				imageUrl,screenWidth,screenWidth/2);

		return view;
	}
}
