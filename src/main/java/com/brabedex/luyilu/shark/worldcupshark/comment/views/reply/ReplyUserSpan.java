/*
 * Makes a tapped user name inside a reply open the reply popup addressed to that user, with a
 * submit callback bound to the adapter's current comment and to the reply list that will show the
 * result.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.support.ReplyPopup;
import com.brabedex.luyilu.shark.worldcupshark.comment.views.component.ReplyList;

class ReplyUserSpan extends ClickableSpan {

    final CommentListAdapter adapter;
    private UserBean user;
    ReplyList replyList;

    public ReplyUserSpan(CommentListAdapter adapter, UserBean user, ReplyList replyList) {
        this.adapter = adapter;
        this.user = user;
        this.replyList = replyList;
    }

    @Override
    public void onClick(View view) {
        ReplyPopup.show(adapter.activity, user, new ReplySubmitCallback(adapter, adapter.commentBean, user, "", replyList));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Draws the clickable name without the default link underline.
        textPaint.setUnderlineText(false);
    }
}
