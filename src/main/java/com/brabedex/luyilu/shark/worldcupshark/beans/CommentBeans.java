/*
 * Holds a single comment record as strings (ids, content, timestamps, counters, score and status),
 * plus the posting user. BaseBean.setJson fills each field from the JSON key of the same name, so
 * renaming a field changes which key it reads.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

public class CommentBeans extends BaseBean {

	/**
	 * No getter or setter exists for this field; only setJson and toJson reach it by reflection,
	 * or code in the same package.
	 */
	String beauty_id;
	String comment_content;
	String comment_id;
	String comment_time;
	String id;
	String ip;
	String like_times;
	String object_type;
	String reply_times;
	/**
	 * Stored as text: an integer score arrives in its decimal form, while a decimal score becomes
	 * an empty string.
	 */
	String score;
	String score_time;
	String status;
	String target_id;
	String update_time;
	public String getComment_content() {
		return comment_content;
	}

	public String getComment_id() {
		return comment_id;
	}

	public String getComment_time() {
		return comment_time;
	}

	public String getId() {
		return id;
	}

	public String getIp() {
		return ip;
	}

	public String getLike_times() {
		return like_times;
	}

	public String getObject_type() {
		return object_type;
	}

	public String getReply_times() {
		return reply_times;
	}

	public String getScore() {
		return score;
	}

	public String getScore_time() {
		return score_time;
	}

	public String getStatus() {
		return status;
	}

	public String getTarget_id() {
		return target_id;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public UserBean getUser() {
		return user;
	}

	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setLike_times(String like_times) {
		this.like_times = like_times;
	}

	public void setObject_type(String object_type) {
		this.object_type = object_type;
	}

	public void setReply_times(String reply_times) {
		this.reply_times = reply_times;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setScore_time(String score_time) {
		this.score_time = score_time;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTarget_id(String target_id) {
		this.target_id = target_id;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public void setUser(UserBean user) {
		this.user = user;
	}

	/**
	 * Filled from the user key as a nested UserBean rather than a string, because setJson treats
	 * that name as a special case.
	 */
	UserBean user;
}
