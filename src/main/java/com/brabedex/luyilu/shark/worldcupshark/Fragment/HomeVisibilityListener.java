package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import android.view.View;

import com.brabedex.luyilu.shark.worldcupshark.listener.ShakeCountListener;

class HomeVisibilityListener
  implements ShakeCountListener
  {
    final HomeFragment fragment;

    @Override
    public void onShakeCount(int count)
    {
      // 0 and 8 are View.VISIBLE and View.GONE. The hint is hidden only once, when the count
      // reaches zero while it is showing.
      if ((count == 0) && (fragment.hintView != null) && (fragment.hintView.getVisibility() == 0))
        fragment.hintView.setVisibility(View.GONE);
    }

    HomeVisibilityListener(HomeFragment fragment)
    {
      this.fragment = fragment;
    }
}
