/*
 * Hosts the home screen inside a menu that slides in from both sides. initSlidingMenu adds
 * HomeFragment to the content area, LeftMenuFragment behind it and RightMenuFragment as the
 * secondary menu, then sets the offset, fade, shadow and scroll scale. onCreate runs that setup
 * and sets the layout. It then publishes a MainActivityCallback in the static eventHandler and
 * asks AccountManager to restore the session with the left menu fragment. onItemChosen has an
 * empty body.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.umeng.analytics.MobclickAgent;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.Fragment.HomeFragment;
import com.brabedex.luyilu.shark.worldcupshark.Fragment.LeftMenuFragment;
import com.brabedex.luyilu.shark.worldcupshark.Fragment.RightMenuFragment;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.listener.ProgressListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ScreenUtils;

public class MainActivity extends SlidingFragmentActivity implements ItemChooserListener{

	private Fragment homeFragment;
	LeftMenuFragment leftMenuFragment;
	protected SlidingMenu slidingMenu;

	/**
	 * Width in pixels of the content strip that stays visible when a menu is open.
	 */
	private int menuOffset;
	
	/**
	 * Static, so it outlives any single instance. Each onCreate overwrites it with a callback
	 * bound to the newest MainActivity.
	 */
	public static ProgressListener eventHandler;
	
	private void initSlidingMenu() {
		// Integer division: if updateScreenWidth returns 1080, the offset is 270, so 270 px of
		// content stay in view beside an open menu.
		menuOffset = ScreenUtils.updateScreenWidth(this) / 4;
		
		homeFragment = new HomeFragment();
		// commit() only schedules the transaction, which runs after onCreate returns. By then
		// setContentView has installed the layout.
		getSupportFragmentManager().beginTransaction().add(R.id.content_view, homeFragment).commit();

		setBehindContentView(R.layout.menu_frame);
		FragmentTransaction mLeftMenuFragmentTransaction = getSupportFragmentManager().beginTransaction();
		leftMenuFragment = new LeftMenuFragment();
		mLeftMenuFragmentTransaction.add(R.id.menu_frame, leftMenuFragment);
		mLeftMenuFragmentTransaction.commit();

		slidingMenu = getSlidingMenu();
		slidingMenu.setMode(SlidingMenu.LEFT_RIGHT);
		slidingMenu.setBehindOffset(menuOffset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.setTouchModeAbove(1);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.setFadeEnabled(true);
		// With a scale of 0.333 the menu behind scrolls at about a third of the speed of the
		// content above it.
		slidingMenu.setBehindScrollScale(0.333f);
		slidingMenu.setSecondaryMenu(R.layout.menu_frame_two);
		FragmentTransaction mRightMenuFragmentTransaction = getSupportFragmentManager().beginTransaction();
		mRightMenuFragmentTransaction.add(R.id.menu_frame_two, new RightMenuFragment());
		mRightMenuFragmentTransaction.commit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initSlidingMenu();
		setContentView(R.layout.activity_sec);
		eventHandler = new MainActivityCallback(this);
		// Runs after initSlidingMenu, so leftMenuFragment already refers to the created fragment
		// when it is handed over.
		AccountManager.getInstance().restoreSession(null,leftMenuFragment);
	}

	 @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.log("Main----onDestroy");
        // Ends the whole process once this activity is destroyed, so every other activity and all
        // static state, eventHandler included, go with it.
        System.exit(0);
    }
	 
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onItemChosen(int id, ResponseBean response) {
	}
	
}
