/*
 * Base activity that removes the window title right after super.onCreate, so subclasses must set
 * their content only after that call.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

@SuppressLint("NewApi")
public class DiaobaoBaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	}
	
}
