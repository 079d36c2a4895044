/*
 * Handles the server's answer to a reply sent from CommonCommentActivity's input bar. With status
 * 0 it turns the answer's data into a ReplyDataBean, adds it to the target comment's replies,
 * refreshes the list and leaves reply mode; any other status shows the error text, and exceptions
 * are printed and swallowed.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views;

import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.ReplyDataBean;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

class ReplyCallback implements ItemChooserListener {

    final CommonCommentActivity activity;

    ReplyCallback(CommonCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChosen(int requestCode, ResponseBean response) {
        try {
            if (response.getStatus() == 0) {
                List replies = activity.targetComment.getReplies();
                if (replies == null) {
                    // A comment with no replies gets a new list, attached below with setReplies.
                    replies = new LinkedList();
                }

                ReplyDataBean replyBean = new ReplyDataBean();
                replyBean.setJson((JSONObject) response.getData());
                replyBean.getUser().setName(AccountManager.getInstance().getPersonalAccount().getNickname());
                replies.add(replyBean);
                // The count follows the list size, so two earlier replies give "3".
                activity.targetComment.setReply_times("" + replies.size());
                activity.targetComment.setReplies(replies);
                // Redrawing rebinds the comment row, which builds a new nested adapter from the
                // updated replies.
                activity.adapter.notifyDataSetChanged();
                ToastUtils.showToast(activity, "回复成功");
                activity.resetInput();
                // Cleared only on success; after a failure the bar stays in reply mode so the
                // reply can be sent again.
                activity.replying = false;
            } else {
                ToastUtils.showToast(activity, AppUtils.getErrorMessage(response));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
