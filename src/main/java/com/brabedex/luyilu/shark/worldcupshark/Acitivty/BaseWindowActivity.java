/*
 * Base activity that asks for a window without a title, and cancels any ToastUtils toast before
 * finishing or handling back.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

public class BaseWindowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses must call setContentView only after super.onCreate, because the feature has
		// to be requested first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public void finish() {
		ToastUtils.cancel();
		super.finish();
	}

	@Override
	public void onBackPressed() {
		ToastUtils.cancel();
		super.onBackPressed();
	}
	
}
