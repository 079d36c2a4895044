/*
 * Lets a hosting activity take over reply input; replyId is empty when answering the comment
 * itself.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.views;

import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;

/**
 * Comment reply.
 */
public interface CommentReplyListener {
    void startReply(CommentDataBean comment, UserBean targetUser, String replyId);
}
