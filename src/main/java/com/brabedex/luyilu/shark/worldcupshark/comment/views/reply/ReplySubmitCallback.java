/*
 * Receives the text typed in a ReplyPopup and sends it as a reply to one comment. The target user
 * defaults to the comment's author and is replaced by the stored user when that is non-null; the
 * answer goes to the ReplyCallback of this package, which is given this object.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views.reply;

import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.support.CommentApi;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.views.component.ReplyList;

/**
 * Named in full because a class named ReplyCallback in this package is also used below.
 */
class ReplySubmitCallback implements com.brabedex.luyilu.shark.worldcupshark.comment.support.ReplyCallback {

    final CommentListAdapter adapter;

    CommentDataBean comment;
    UserBean user;
    String replyId;
    ReplyList replyList;

    public ReplySubmitCallback(CommentListAdapter adapter, CommentDataBean comment,
                               UserBean user, String replyId, ReplyList replyList) {
        this.adapter = adapter;
        this.comment = comment;
        this.user = user;
        this.replyId = replyId;
        this.replyList = replyList;
    }

    @Override
    public void onSubmit(String reply) {
        String targetUserId = comment.getUser().getUserId();

        if (user != null) {
            targetUserId = user.getUserId();
        }

        // ReplyCallback receives this object, so comment and replyList are at hand when the
        // answer arrives.
        CommentApi.getInstance().replyComment(comment.getArticle_id(), comment.getComment_id(),
                targetUserId, replyId, reply, adapter.activity, new ReplyCallback(this));
    }
}
