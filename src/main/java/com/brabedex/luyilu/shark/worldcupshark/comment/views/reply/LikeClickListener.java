/*
 * Handles a tap on a comment's like count: it requires login, then sends markComment for the
 * comment at the captured position, with a LikeResponseCallback that updates the same row.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.comment.support.CommentApi;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

class LikeClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    /**
     * Captured when the row was bound and used to look the comment up again at click time.
     */
    final int position;
    /**
     * Kept so the response callback can change this row's like count text.
     */
    final ReplyViewHolder holder;

    LikeClickListener(CommentListAdapter adapter, int position, ReplyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            ToastUtils.showToast(adapter.activity, adapter.activity.getResources()
                    .getString(R.string.unlogined_tips));
            return;
        }

        CommentDataBean commentBean = (CommentDataBean) adapter.getItems().get(position);
        CommentApi.getInstance().markComment(commentBean.getComment_id(), adapter.activity,
                new LikeResponseCallback(this, commentBean));
    }
}
