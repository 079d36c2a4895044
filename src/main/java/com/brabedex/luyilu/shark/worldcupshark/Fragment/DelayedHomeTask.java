/*
 * Runnable that, each time it runs, calls onDelayedTask on the HomeFragment given at construction.
 */
package com.brabedex.luyilu.shark.worldcupshark.Fragment;

class DelayedHomeTask implements Runnable
  {
    final HomeFragment fragment;

    @Override
    public void run()
    {
      fragment.onDelayedTask();
    }

    DelayedHomeTask(HomeFragment fragment)
    {
      this.fragment = fragment;
    }
    
  }
