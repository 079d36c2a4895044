// Stand-in for the support library's fragment manager (what
// SlidingFragmentActivity.getSupportFragmentManager() returns), over the framework's
// android.app.FragmentManager.
package android.support.v4.app;

public class FragmentManager {
	private final android.app.FragmentManager manager;

	public FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	/** Begins a transaction. */
	public FragmentTransaction beginTransaction() {
		return new FragmentTransaction(manager.beginTransaction());
	}
}
