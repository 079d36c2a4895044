package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.comment.views.component.ReplyList;

class ReplyViewHolder {

    final CommentListAdapter adapter;
    View replyContainer;
    ImageView avatar;
    TextView nameText;
    TextView contentText;
    TextView timeText;
    View moreButton;
    ReplyList replyList;
    View replyButton;
    TextView likeCountText;
    TextView replyCountText;

    ReplyViewHolder(CommentListAdapter adapter) {
        this.adapter = adapter;
    }

}
