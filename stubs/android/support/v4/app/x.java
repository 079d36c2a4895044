// Stand-in for the support library's fragment transaction (obfuscated name x), over the framework's
// android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class x {
	private final FragmentTransaction transaction;

	public x(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	/** Adds the fragment to the container with the given view id. */
	public x a(int containerViewId, Fragment fragment) {
		transaction.add(containerViewId, fragment);
		return this;
	}

	/** Commits; the transaction runs on the main looper. */
	public int a() {
		return transaction.commit();
	}
}
