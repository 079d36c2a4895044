/*
 * Holds one record's add time, mark count, user id and upload count, all as strings.
 * BaseBean.setJson fills them from the JSON keys that match these field names.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

public class BeautyBean extends BaseBean {
	String add_time;
	String mark_num;
	String uid;
	String upload_num;

	public String getAdd_time() {
		return add_time;
	}

	public String getMark_num() {
		return mark_num;
	}

	public String getUid() {
		return uid;
	}

	public String getUpload_num() {
		return upload_num;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setMark_num(String mark_num) {
		this.mark_num = mark_num;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUpload_num(String upload_num) {
		this.upload_num = upload_num;
	}

}
