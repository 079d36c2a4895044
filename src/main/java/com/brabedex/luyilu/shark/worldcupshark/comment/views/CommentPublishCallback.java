/*
 * Handles the server's answer to a new top-level comment sent by CommonCommentActivity. With
 * status 0 it builds a CommentDataBean from the answer's "comment" object, appends it to the
 * activity's adapter, shows the list and clears the input; any other status shows the error text.
 * An exception anywhere is printed and swallowed, so the screen stays as it was.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views;

import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import org.json.JSONObject;

class CommentPublishCallback implements ItemChooserListener {

    final CommonCommentActivity activity;

    CommentPublishCallback(CommonCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChosen(int requestCode, ResponseBean response) {
        try {
            if (response.getStatus() == 0) {
                CommentDataBean commentBean = new CommentDataBean();

                commentBean.setJson(((JSONObject) response.getData()).getJSONObject("comment"));
                // If getUser returns null here, the exception is caught and the comment is not
                // added.
                commentBean.getUser().setName(AccountManager.getInstance().getPersonalAccount().getNickname());
                activity.adapter.addItem(commentBean);
                ToastUtils.showToast(activity, "发表评论成功");
                // Needed after an empty first load, which hid the list and showed the empty view.
                activity.commentList.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
                activity.resetInput();
            } else {
                ToastUtils.showToast(activity, AppUtils.getErrorMessage(response));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
