/*
 * Runnable that registers the fragment's shake detector again, skipping it when the detector is
 * null or the fragment is stopped.
 */
package com.brabedex.luyilu.shark.worldcupshark.Fragment;

class HomeRefreshTask implements Runnable
  {
    final HomeFragment fragment;

    @Override
    public void run()
    {
      if ((fragment.shakeDetector != null) && (!fragment.isStopped))
        fragment.shakeDetector.register();
    }

    HomeRefreshTask(HomeFragment fragment)
    {
      this.fragment = fragment;
    }
  }
