/*
 * Handles a tap on a row in a nested reply list: it requires login and then replies to the author
 * of the tapped item. For a reply item it also passes that reply's id, and the parent comment
 * comes from the adapter's commentBean. As in ReplyClickListener, a CommentReplyListener host
 * takes the reply into its input bar, otherwise a ReplyPopup opens.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.support.ReplyPopup;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.ReplyDataBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.views.CommentReplyListener;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

class ReplyItemClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    final int position;

    ReplyItemClickListener(CommentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            ToastUtils.showToast(adapter.activity, adapter.activity.getResources()
                    .getString(R.string.unlogined_tips));
            return;
        }

        UserBean userBean;
        // Stays empty when the tapped item is a comment, which then counts as answering the
        // comment itself.
        String reply_id = "";
        if (adapter.getItems().get(position) instanceof ReplyDataBean) {
            userBean = ((ReplyDataBean) adapter.getItems().get(position)).getUser();
            reply_id = ((ReplyDataBean) adapter.getItems().get(position)).getReply_id();
        } else {
            userBean = ((CommentDataBean) adapter.getItems().get(position)).getUser();
        }

        if (adapter.activity instanceof CommentReplyListener) {
            ((CommentReplyListener) adapter.activity).startReply(adapter.commentBean, userBean, reply_id);
        } else {
            ReplyPopup.show(adapter.activity, userBean, new ReplySubmitCallback(
                    adapter, adapter.commentBean, userBean, reply_id, adapter.replyList));
        }
    }
}
