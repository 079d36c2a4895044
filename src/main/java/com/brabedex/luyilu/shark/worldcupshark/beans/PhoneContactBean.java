/*
 * Holds one phone contact's name, number, portrait URI, numeric id and a selection flag, each set
 * through plain setters.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

import android.net.Uri;

public class PhoneContactBean extends BaseBean {
	private static final long serialVersionUID = 1L;
	private String name;
	private String phoneNumber;
	/**
	 * Kept as an android.net.Uri, a type BaseBean.setJson never produces, so it is assigned
	 * through setPortraitUri.
	 */
	private Uri portraitUri;
	private long concatID;
	private boolean isSelected;

	public long getConcatID() {
		return concatID;
	}

	public String getName() {
		return name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public Uri getPortraitUri() {
		return portraitUri;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setConcatID(long concatID) {
		this.concatID = concatID;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPortraitUri(Uri portraitUri) {
		this.portraitUri = portraitUri;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
