package com.brabedex.luyilu.shark.worldcupshark.beans;

import java.io.Serializable;

/**
 * What to share: flag 1 is one photo (id and imagUrl), flag 2 is the app itself. shartText,
 * shareUrl and title are filled in by SharePopupWindow before sending.
 */
public class ShareBeansInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String imagUrl;
	private int flag;
	private String shartText;
	private String shareUrl;
	private String title;

	public ShareBeansInfo(String id, String imageUrl, int flag) {
		this.id = id;
		this.imagUrl = imageUrl;
		this.flag = flag;
	}

	public ShareBeansInfo(int flag) {
		this.flag = flag;
	}

	public String getId() {
		return id;
	}

	public String getImagUrl() {
		return imagUrl;
	}

	public void setImagUrl(String imagUrl) {
		this.imagUrl = imagUrl;
	}

	public int getFlag() {
		return flag;
	}

	public String getShartText() {
		return shartText;
	}

	public void setShartText(String shartText) {
		this.shartText = shartText;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
