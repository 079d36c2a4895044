/*
 * Holds one photo result with its id, path, score, status and comment count as public string
 * fields, readable directly or through the accessors. BaseBean.setJson fills them from matching
 * JSON keys.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

public class ShakePhoto extends BaseBean {
	public String beauty_id;

	public String getBeauty_id() {
		return beauty_id;
	}

	public String getBeauty_path() {
		return beauty_path;
	}

	public String getBeauty_score() {
		return beauty_score;
	}

	public String getBeauty_status() {
		return beauty_status;
	}

	public String getComment_num() {
		return comment_num;
	}

	public void setBeauty_id(String beauty_id) {
		this.beauty_id = beauty_id;
	}

	public void setBeauty_path(String beauty_path) {
		this.beauty_path = beauty_path;
	}

	public void setBeauty_score(String beauty_score) {
		this.beauty_score = beauty_score;
	}

	public void setBeauty_status(String beauty_status) {
		this.beauty_status = beauty_status;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}

	public String beauty_path;
	/**
	 * An integer score arrives as text such as "87"; a decimal score becomes an empty string.
	 */
	public String beauty_score;
	public String beauty_status;
	public String comment_num;
}
