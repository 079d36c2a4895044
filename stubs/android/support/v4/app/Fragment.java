// Stand-in for the support library's android.support.v4.app.Fragment (obfuscated build), built on
// the framework's android.app.Fragment so the app's fragments really run.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {

	/** The obfuscated lifecycle hook subclasses override: runs once the host activity is created. */
	public void a(Bundle savedInstanceState) {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		a(savedInstanceState);
	}
}
