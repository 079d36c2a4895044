/*
 * Handles the server's answer to a submitted reply. On status 0 it builds a reply bean from the
 * response data and gives it the logged-in account's nickname. It appends that bean to the owning
 * comment's replies, updates the reply count and pushes the list into the reply list's adapter so
 * the new row shows at once. Any other status only shows a toast.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.ReplyDataBean;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

class ReplyCallback implements ItemChooserListener {

    final ReplySubmitCallback owner;

    ReplyCallback(ReplySubmitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChosen(int requestType, ResponseBean response) {
        try {
            if (response.getStatus() == 0) {
                List<ReplyDataBean> replies = owner.comment.getReplies();
                if (replies == null) {
                    replies = new LinkedList<ReplyDataBean>();
                }
                ReplyDataBean replyDataBean = new ReplyDataBean();
                replyDataBean.setJson((JSONObject) response.getData());
                replyDataBean.getUser().setName(AccountManager.getInstance().getPersonalAccount().getNickname());
                replies.add(replyDataBean);

                // The count is the list size after appending, so two earlier replies give "3".
                owner.comment.setReply_times("" + replies.size());
                owner.comment.setReplies(replies);

                CommentListAdapter replyListAdapter = (CommentListAdapter)owner.replyList.getAdapter();
                replyListAdapter.setItems(replies);

                ToastUtils.showToast(owner.adapter.activity, "回复成功");
            } else {
                ToastUtils.showToast(owner.adapter.activity, "回复失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
