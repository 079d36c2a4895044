// Stand-in for the support library's android.support.v4.app.Fragment, built on the framework's
// android.app.Fragment so the app's fragments really run.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
