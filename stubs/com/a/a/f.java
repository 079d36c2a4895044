// Stand-in for the analytics service (obfuscated com.a.a.f): session and page calls are only logged.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class f {
	private static final String TAG = "Analytics";

	/** Debug mode switch, called once from the Application. */
	public static void a(boolean debug) {
		Log.d(TAG, "debug mode " + debug);
	}

	/** Session pause (onPause). */
	public static void a(Context context) {
		Log.d(TAG, "pause " + context.getClass().getSimpleName());
	}

	/** Session resume (onResume). */
	public static void b(Context context) {
		Log.d(TAG, "resume " + context.getClass().getSimpleName());
	}

	/** Page start. */
	public static void a(String page) {
		Log.d(TAG, "page start " + page);
	}

	/** Page end. */
	public static void b(String page) {
		Log.d(TAG, "page end " + page);
	}
}
