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
      // The hint is hidden only once, when the count
      // reaches zero while it is showing.
      if ((count == 0) && (fragment.hintView != null) && (fragment.hintView.getVisibility() == View.VISIBLE))
        fragment.hintView.setVisibility(View.GONE);
    }

    HomeVisibilityListener(HomeFragment fragment)
    {
      this.fragment = fragment;
    }
}
