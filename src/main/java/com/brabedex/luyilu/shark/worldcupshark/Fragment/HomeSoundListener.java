/*
 * Handles a shake by unregistering the detector, which HomeRefreshTask can register again, playing
 * a sound, then showing the next buffered photo or, when none is buffered, requesting more through
 * BeautyApi.
 */
package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.listener.ShakeListener;

class HomeSoundListener
  implements ShakeListener
  {
    final HomeFragment fragment;

    @Override
    public void onShake()
    {
      fragment.shakeDetector.unregister();
      // Full volume on both sides, priority 0, no loop, rate 1.2.
      fragment.soundPool.play(fragment.soundIds.get(0), 1.0F, 1.0F, 0, 0, 1.2F);
      if ((fragment.shakePhotos != null) && (fragment.shakePhotos.size() > 0))
        fragment.showNextPhoto();
      else
        BeautyApi.getInstance().loadTenImages(fragment);
    }

    HomeSoundListener(HomeFragment fragment)
    {
      this.fragment = fragment;
    }
}
