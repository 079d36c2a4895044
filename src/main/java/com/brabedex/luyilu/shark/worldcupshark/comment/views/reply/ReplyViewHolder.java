/*
 * Holds the views of one comment row, including its nested reply list and the reply count text,
 * together with the adapter that owns the row.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.comment.views.component.ReplyList;

class ReplyViewHolder {

    final CommentListAdapter adapter;
    View replyContainer;
    ImageView avatar;
    TextView contentText;
    TextView likeCountText;
    TextView nameLineText;
    View infoRow;
    ReplyList replyList;
    View dividerView;
    TextView timeText;
    TextView replyCountText;

    ReplyViewHolder(CommentListAdapter adapter) {
        this.adapter = adapter;
    }

}
