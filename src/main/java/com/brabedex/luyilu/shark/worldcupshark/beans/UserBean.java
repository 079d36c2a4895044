package com.brabedex.luyilu.shark.worldcupshark.beans;

/**
 * A user as the comment and account answers give it: name, icon, userId and user_head_img.
 */
public class UserBean extends BaseBean {
	private static final long serialVersionUID = 1L;

	private String name;
	private String icon;
	private String userId;
	private String user_head_img;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getUserId() {
		return userId;
	}

	public String getUser_head_img() {
		return user_head_img;
	}

	public void setUser_head_img(String user_head_img) {
		this.user_head_img = user_head_img;
	}
}
