/*
 * Handles a tap on a comment's reply count by starting a reply to the comment's author, with an
 * empty reply id. A host activity that implements CommentReplyListener takes the reply into its
 * own input bar; otherwise a ReplyPopup opens and ReplySubmitCallback sends the text, tied to this
 * row's nested reply list.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.comment.support.ReplyPopup;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.views.CommentReplyListener;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

class ReplyClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    final int position;
    /**
     * Only its replyList is used, on the popup path.
     */
    final ReplyViewHolder holder;

    ReplyClickListener(CommentListAdapter adapter, int position, ReplyViewHolder holder) {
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

        // Looked up at click time by the position captured when the row was bound.
        CommentDataBean commentBean = (CommentDataBean) adapter.getItems().get(position);
        if (adapter.activity instanceof CommentReplyListener) {
            ((CommentReplyListener) adapter.activity).startReply(commentBean, commentBean.getUser(),
                    "");
        } else {
            ReplyPopup.show(adapter.activity, commentBean.getUser(), new ReplySubmitCallback(
                    adapter, commentBean, commentBean.getUser(), "", holder.replyList));
        }
    }
}
