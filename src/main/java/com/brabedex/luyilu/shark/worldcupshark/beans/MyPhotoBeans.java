/*
 * Holds one uploaded photo's record as strings: its total score, number of scores and average
 * score, along with path, size, status and insert time. BaseBean.setJson fills the fields declared
 * above and below the accessors alike, matching each by name to a JSON key.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

public class MyPhotoBeans extends BaseBean {
	/**
	 * A decimal average in the JSON ends up as an empty string, because setJson stores a string
	 * only for string and integer values.
	 */
	String avg_score;

	public String getAvg_score() {
		return avg_score;
	}

	public String getHeight() {
		return height;
	}

	public String getId() {
		return id;
	}

	public String getInsert_time() {
		return insert_time;
	}

	public String getPath() {
		return path;
	}

	public String getScore_times() {
		return score_times;
	}

	public String getStatus() {
		return status;
	}

	public String getTotal_score() {
		return total_score;
	}

	public String getWidth() {
		return width;
	}

	public void setAvg_score(String avg_score) {
		this.avg_score = avg_score;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInsert_time(String insert_time) {
		this.insert_time = insert_time;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setScore_times(String score_times) {
		this.score_times = score_times;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTotal_score(String total_score) {
		this.total_score = total_score;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	String height;
	String id;
	String insert_time;
	String path;
	String score_times;
	String status;
	String total_score;
	String width;
}
