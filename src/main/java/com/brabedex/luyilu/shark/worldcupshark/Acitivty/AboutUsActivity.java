/*
 * Shows the about-us screen without a title bar and binds ten text rows from the layout. Rows one,
 * three, five, seven and nine are drawn in fake bold, and every row gets its own click listener
 * built with this activity. Pause and resume are reported to MobclickAgent, and back takes a View,
 * as a click handler does, and routes to onBackPressed.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("NewApi")
public class AboutUsActivity extends Activity {

	
	/**
	 * The rows are kept as fields but are used only inside onCreate.
	 */
	private TextView itemOne; 
	private TextView itemTwo;
	private TextView itemThree;
	private TextView itemFour;
	private TextView itemFive; 
	private TextView itemSix;
	private TextView itemSeven;
	private TextView itemEight;
	private TextView itemNine; 
	private TextView itemTen;
	
	
	public void back (View v){
		onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Must come before setContentView, because Android rejects a window feature requested
		// after content has been set.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.about_us);
		itemOne = (TextView) findViewById(R.id.about_us_activity_item_one);
		itemOne.setOnClickListener(new AboutUsItemOneClickListener(this));
		// Fake bold makes the paint thicken the glyphs. It affects only this row's paint, not the
		// other rows.
		itemOne.getPaint().setFakeBoldText(true);
		
		
		itemTwo = (TextView) findViewById(R.id.about_us_activity_item_two);
		itemTwo.setOnClickListener(new AboutUsItemTwoClickListener(this));
		
		
		itemThree = (TextView) findViewById(R.id.about_us_activity_item_three);
		itemThree.getPaint().setFakeBoldText(true);
		itemThree.setOnClickListener(new AboutUsItemThreeClickListener(this));
		
		
		itemFour = (TextView) findViewById(R.id.about_us_activity_item_four);
		itemFour.setOnClickListener(new AboutUsItemFourClickListener(this));
		
		
		itemFive = (TextView) findViewById(R.id.about_us_activity_item_five);
		itemFive.getPaint().setFakeBoldText(true);
		itemFive.setOnClickListener(new AboutUsItemFiveClickListener(this));
		
		
		itemSix = (TextView) findViewById(R.id.about_us_activity_item_six);
		itemSix.setOnClickListener(new AboutUsItemSixClickListener(this));
		
		itemSeven = (TextView) findViewById(R.id.about_us_activity_item_seven);
		itemSeven.getPaint().setFakeBoldText(true);
		itemSeven.setOnClickListener(new AboutUsItemSevenClickListener(this));
		
		
		itemEight = (TextView) findViewById(R.id.about_us_activity_item_eight);
		itemEight.setOnClickListener(new AboutUsEmptyClickListener(this));
		
		
		itemNine = (TextView) findViewById(R.id.about_us_activity_item_nice);
		itemNine.getPaint().setFakeBoldText(true);
		itemNine.setOnClickListener(new AboutUsFeedbackClickListener(this));
		
		itemTen = (TextView) findViewById(R.id.about_us_activity_item_ten);
		itemTen.setOnClickListener(new AboutUsMailClickListener(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Each pause reported here pairs with the onResume report below, and both run after the
		// superclass call.
		MobclickAgent.onPause(this);	
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
