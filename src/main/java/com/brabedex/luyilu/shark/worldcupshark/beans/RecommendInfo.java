/*
 * Describes one recommended app (id, title, intro, rank, download URL, recommend flag and logo
 * URL) as strings named after their JSON keys, so BaseBean.setJson can fill them. RecommendAdapter
 * reads the title, intro and logo URL of each entry.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

public class RecommendInfo extends BaseBean {
	String apk_id;
	String apk_intro;
	String apk_title;
	String appRank;
	String down_url;
	/**
	 * Kept as text even when the JSON holds an integer, so 1 becomes "1".
	 */
	String is_recommand;
	String logo_url;

	public String getApk_id() {
		return apk_id;
	}

	public String getApk_intro() {
		return apk_intro;
	}

	public String getApk_title() {
		return apk_title;
	}

	public String getAppRank() {
		return appRank;
	}

	public String getDown_url() {
		return down_url;
	}

	public String getIs_recommand() {
		return is_recommand;
	}

	public String getLogo_url() {
		return logo_url;
	}

	public void setApk_id(String apk_id) {
		this.apk_id = apk_id;
	}

	public void setApk_intro(String apk_intro) {
		this.apk_intro = apk_intro;
	}

	public void setApk_title(String apk_title) {
		this.apk_title = apk_title;
	}

	public void setAppRank(String appRank) {
		this.appRank = appRank;
	}

	public void setDown_url(String down_url) {
		this.down_url = down_url;
	}

	public void setIs_recommand(String is_recommand) {
		this.is_recommand = is_recommand;
	}

	public void setLogo_url(String logo_url) {
		this.logo_url = logo_url;
	}

}
