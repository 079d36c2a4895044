/*
 * Application subclass that saves itself in a static field and turns off analytics debug mode at
 * startup.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.app.Application;
import android.content.Context;
import com.umeng.analytics.MobclickAgent;

public class WordCupApplication extends Application {

	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// The static context is set only when Application.onCreate runs, so code that reads it
		// earlier sees null.
		context = this;
		MobclickAgent.setDebugMode(false);
	}

}
