// Stand-in for the SlidingMenu library's SlidingFragmentActivity: an activity whose window holds a
// SlidingMenu, the layout given to setContentView going above and the menus behind.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends Activity {
	private SlidingMenu slidingMenu;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	/**
	 * Puts the layout into the menu's content slot. The first call installs the SlidingMenu as the
	 * window's content, so the containers of both menus and the content can be found by the
	 * fragment transactions, which run after onCreate.
	 */
	@Override
	public void setContentView(int layoutResID) {
		if (slidingMenu.getParent() == null) {
			super.setContentView(slidingMenu);
		}
		slidingMenu.setContent(layoutResID);
	}

	/** The fragment manager. */
	public FragmentManager getSupportFragmentManager() {
		return new FragmentManager(getFragmentManager());
	}

	/** Sets the left menu's layout. */
	public void setBehindContentView(int layoutResID) {
		slidingMenu.setMenu(layoutResID);
	}

	/** The sliding menu. */
	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}
}
