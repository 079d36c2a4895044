/*
 * Holds one image record as strings: id, path, width and height, description, class, insert time,
 * share and comment counts, and status. BaseBean.setJson fills the fields from JSON keys of the
 * same names. Width and height therefore stay text and must be parsed before any numeric use.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

public class MyCommentBeautyBean extends BaseBean {
	String comment_num;
	/**
	 * An integer JSON value arrives here as its decimal text, so 480 becomes "480"; a decimal
	 * value becomes an empty string.
	 */
	String height;
	String id;
	String img_class;
	String img_des;
	String insert_time;
	String path;
	String share_times;
	String status;
	String width;

	public String getComment_num() {
		return comment_num;
	}

	public String getHeight() {
		return height;
	}

	public String getId() {
		return id;
	}

	public String getImg_class() {
		return img_class;
	}

	public String getImg_des() {
		return img_des;
	}

	public String getInsert_time() {
		return insert_time;
	}

	public String getPath() {
		return path;
	}

	public String getShare_times() {
		return share_times;
	}

	public String getStatus() {
		return status;
	}

	public String getWidth() {
		return width;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImg_class(String img_class) {
		this.img_class = img_class;
	}

	public void setImg_des(String img_des) {
		this.img_des = img_des;
	}

	public void setInsert_time(String insert_time) {
		this.insert_time = insert_time;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setShare_times(String share_times) {
		this.share_times = share_times;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
