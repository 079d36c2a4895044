package com.brabedex.luyilu.shark.worldcupshark.views;

/**
 * Only errors are acted on, by printing them; the other two callbacks do nothing.
 */
class QQShareListener implements com.tencent.tauth.b {
	final SharePopupWindow popup;

	QQShareListener(SharePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void a(Object response) {
	}

	@Override
	public void a(com.tencent.tauth.d error) {
		System.out.println(error.a + ":::::" + error.b);
	}

	@Override
	public void a() {
	}
}
