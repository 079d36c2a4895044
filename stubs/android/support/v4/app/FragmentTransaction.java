// Stand-in for the support library's fragment transaction, over the framework's
// android.app.FragmentTransaction.
package android.support.v4.app;

public class FragmentTransaction {
	private final android.app.FragmentTransaction transaction;

	public FragmentTransaction(android.app.FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	/** Adds the fragment to the container with the given view id. */
	public FragmentTransaction add(int containerViewId, Fragment fragment) {
		transaction.add(containerViewId, fragment);
		return this;
	}

	/** Commits; the transaction runs on the main looper. */
	public int commit() {
		return transaction.commit();
	}
}
