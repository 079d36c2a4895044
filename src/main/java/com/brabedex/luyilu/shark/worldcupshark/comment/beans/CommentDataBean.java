/*
 * comment_id and article_id are only read here, while content, time, counts, author and replies
 * also have setters, so a screen can update a parsed comment in place.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.beans;

import com.brabedex.luyilu.shark.worldcupshark.beans.BaseBean;
import com.brabedex.luyilu.shark.worldcupshark.beans.UserBean;

import java.util.List;

/**
 * One threaded comment: its author in user and its replies (ReplyDataBean) in replies, both
 * filled by BaseBean.setJson. Counts and the time (epoch milliseconds) are kept as strings.
 */
public class CommentDataBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    private String comment_id;
    private String article_id;
    private String comment_content;
    /**
     * Epoch milliseconds exceed the int range, so AppUtils.parseIntSafe would give 0; parse to a
     * long instead, and AppUtils.formatTimeAgo then turns a time 90000 ms old into "1分钟前".
     */
    private String comment_time;
    /**
     * Text count; AppUtils.parseIntSafe turns "12" into 12 and empty or non-numeric text into 0.
     */
    private String like_times;
    private String reply_times;
    private UserBean user;
    /**
     * Starts null and stays so unless setJson or setReplies fills it.
     */
    private List<ReplyDataBean> replies;

    public String getComment_id() {
        return comment_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getLike_times() {
        return like_times;
    }

    public void setLike_times(String like_times) {
        this.like_times = like_times;
    }

    public void setReply_times(String reply_times) {
        this.reply_times = reply_times;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<ReplyDataBean> getReplies() {
        return replies;
    }

    public void setReplies(List<ReplyDataBean> replies) {
        this.replies = replies;
    }
}
