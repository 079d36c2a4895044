/*
 * Holds one reply to a comment: its ids and time as strings, its text, its author and the user it
 * answers. ReplyCallback fills an instance from the server answer through the inherited setJson
 * and then overwrites the author's name. CommentListAdapter reads content, add_time, user and
 * to_user to draw a reply row.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.beans;

import com.brabedex.luyilu.shark.worldcupshark.beans.BaseBean;
import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;

public class ReplyDataBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * Parsed with Long.parseLong before display, so it must hold a decimal number; otherwise
     * binding the row throws and its name and content stay blank.
     */
    private String add_time;
    private String article_id;
    private String comment_id;
    private String content;
    private String status;
    private String reply_id;
    /**
     * Null for a reply to the comment itself; the row then shows no target name.
     */
    private UserBean to_user;
    private UserBean user;

    public String getAdd_time() {
        return add_time;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public String getReply_id() {
        return reply_id;
    }

    public String getStatus() {
        return status;
    }

    public UserBean getTo_user() {
        return to_user;
    }

    public UserBean getUser() {
        return user;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTo_user(UserBean to_user) {
        this.to_user = to_user;

    }

    public void setUser(UserBean user) {
        this.user = user;
    }

}
