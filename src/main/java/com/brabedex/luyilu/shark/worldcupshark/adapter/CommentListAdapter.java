/*
 * Binds CommentBeans items to layout_detail_item rows, reusing a CommentViewHolder kept in each
 * row's tag. Every bind resets the avatar, the score and the content visibility, because a
 * recycled row still carries the previous comment's state.
 */
package com.brabedex.luyilu.shark.worldcupshark.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.beans.CommentBeans;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ImageViewHelper;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScoreTextUtils;

public class CommentListAdapter extends ObjectListAdapter {
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		CommentViewHolder holder = null;
		// Only a new row inflates and looks up its views; a recycled row reads them back from the
		// tag.
		if (view == null) {

			holder = new CommentViewHolder();

			view = this.getInflater().inflate(R.layout.layout_detail_item, null);
			holder.avatarView = (ImageView) view
					.findViewById(R.id.detail_photo_avatar);
			holder.nameView = (TextView) view
					.findViewById(R.id.detail_photo_name);
			holder.contentView = (TextView) view
					.findViewById(R.id.detail_photo_content);
			holder.timeView = (TextView) view
					.findViewById(R.id.detail_photo_date);
			holder.scoreView = (TextView) view
					.findViewById(R.id.detail_photo_score);
			view.setTag(holder);
		} else {
			holder = (CommentViewHolder) view.getTag();
		}

		CommentBeans comment = (CommentBeans) getItems().get(position);
		holder.nameView.setText(comment.getUser().getName());
		holder.contentView.setText(comment.getComment_content());
		// comment_time must be a decimal string, because Long.parseLong throws on anything else,
		// including null.
		holder.timeView
				.setText(AppUtils
						.formatTimeAgo(Long.parseLong(comment.getComment_time())));
		// The default avatar is set before displayImage, so a recycled row starts from it rather
		// than from the previous user's icon.
		holder.avatarView.setImageResource(R.drawable.default_avatar);
		ImageViewHelper.displayImage(holder.avatarView, comment.getUser()
				.getIcon());
		// A null or empty score hides the score view. Otherwise parseIntSafe converts the score
		// and the text gets an empty prefix.
		if (comment.getScore() != null && !"".equals(comment.getScore())) {
			holder.scoreView.setVisibility(View.VISIBLE);
			ScoreTextUtils.setScoreText(
					AppUtils.parseIntSafe(comment.getScore()), holder.scoreView,
					"");
		} else {
			holder.scoreView.setVisibility(View.GONE);
		}
		if (comment.getComment_content() == null
				|| "".equals(comment.getComment_content())) {
			holder.contentView.setVisibility(View.GONE);
		} else {
			holder.contentView.setVisibility(View.VISIBLE);
		}

		return view;
	}
}
