/*
 * Receives the result of a QQ or QZone share; only errors are acted on, printed to standard output
 * as code and message.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QQShareListener implements IUiListener {
	final SharePopupWindow popup;

	QQShareListener(SharePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onComplete(Object response) {
	}

	@Override
	public void onError(UiError error) {
		System.out.println(error.errorCode + ":::::" + error.errorMessage);
	}

	@Override
	public void onCancel() {
	}
}
