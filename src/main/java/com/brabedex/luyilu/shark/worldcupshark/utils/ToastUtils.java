/*
 * Static helpers for short on-screen feedback and for list sizing. One shared popup and one shared
 * toast are kept in static fields, so each new show call first dismisses or cancels the previous
 * one and at most one of each is on screen. The popup is built on first use and then reused.
 * fitListViewHeight sets a ListView's height to the summed height of its rows.
 */
package com.brabedex.luyilu.shark.worldcupshark.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.WordCupApplication;

public class ToastUtils
{
	/**
	 * Holds the last toast shown so the next call can cancel it. It is set back to null once
	 * cancelled.
	 */
	private static Toast toast = null;

	/**
	 * Created on the first showPopup call and reused afterwards, so its content view is inflated
	 * only once, from the first Activity passed in.
	 */
	private static PopupWindow popup = null;
	private static String hexDigits = "0123456789ABCDEF";

	public static final void dismissPopup()
	{
		// Does nothing before the first showPopup has created the popup, or when it is already
		// hidden.
		if (popup != null && popup.isShowing())
		{
			popup.dismiss();
		}
	}

	public static final void showPopup(Activity ctx, String conte)
	{

		TextView textView = null;
		// Closes any popup still showing so it can be shown again with the new text.
		dismissPopup();
		if (popup == null)
		{
			popup = new PopupWindow();
			popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// An empty background drawable is set alongside setOutsideTouchable so that touches
			// outside the popup can dismiss it.
			popup.setBackgroundDrawable(new ColorDrawable());
			popup.setOutsideTouchable(true);
			View view = ctx.getLayoutInflater().inflate(
					R.layout.public_include_pulltorefreshlistview_foot, null);
			popup.setContentView(view);
		}
		textView = (TextView) popup.getContentView()
				.findViewById(R.id.tv_public_include_pulltorefreshlistview_foot_more);

		if (textView != null)
		{
			textView.setText(conte);
			// Only this one status text turns the label white. The colour is never set back, so a
			// later call with other text keeps any white set earlier.
			if ("发射中...".equals(conte))
			{
				textView.setTextColor(Color.parseColor("#ffffff"));
			}
		}

		popup.showAtLocation(ctx.getWindow().getDecorView(), Gravity.CENTER, 0,
				0);
	}

	/**
	 * Cancels the shared toast if one is showing.
	 */
	public static final void cancel()
	{
		if (toast != null)
		{
			toast.cancel();
			toast = null;
		}
	}

	public static final void showToast(Context context, String content)
	{
		logAndToast(context, content, null);
	}

	public static final void logAndToast(Context context, String content,
			String logLevel)
	{
		// Any level other than "w" or "e", including the null passed by showToast, logs at debug
		// level.
		if ("w".equals(logLevel))
		{
			Log.w("sdkDemo", content);
		} else if ("e".equals(logLevel))
		{
			Log.e("sdkDemo", content);
		} else
		{
			Log.d("sdkDemo", content);
		}

		if (toast != null)
		{
			toast.cancel();
			toast = null;
		}
		// Built from WordCupApplication.context rather than the context argument.
		toast = Toast.makeText(WordCupApplication.context, content,
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * Sets the list's height to the sum of its rows' measured heights plus the dividers between
	 * them. Example: three rows of 50px with a 2px divider give 150 + 2 * 2 = 154px. A list with
	 * no adapter is left unchanged, and each row is built fresh with no recycled view.
	 */
	public static void fitListViewHeight(ListView listview)
	{
		ListAdapter adapter = listview.getAdapter();
		if (adapter == null)
			return;
		int totalHeight = 0;
		// Measuring each row with 0 for both specs means UNSPECIFIED, so each row reports its
		// natural size. Math.max below keeps the divider count at zero for an empty adapter
		// instead of -1.
		int count = adapter.getCount();
		for (int i = 0; i < count; i++)
		{
			// 获取ListView的每一个子项列表内容
			View listItem = adapter.getView(i, null, listview);
			// 获取子项view的高度
			listItem.measure(0, 0);
			System.out.println("!!!!!!!!!" + listItem.getMeasuredHeight());
			totalHeight += listItem.getMeasuredHeight();
		}
		System.out.println(">>>>>>>>>>>>>>>" + totalHeight);

		// 获取LayoutParams
		ViewGroup.LayoutParams params = listview.getLayoutParams();
		// 设置整个ListView的高度
		params.height = totalHeight
				+ (listview.getDividerHeight() * Math.max(adapter.getCount() - 1, 0));
		listview.setLayoutParams(params);
	}
}
