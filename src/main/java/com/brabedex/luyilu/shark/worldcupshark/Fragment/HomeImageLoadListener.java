package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class HomeImageLoadListener extends SimpleImageLoadingListener
{

  final HomeFragment fragment;

  /**
   * Shows the loading view.
   */
  @Override
  public void onLoadingStarted(String imageUri, View view)
  {
    fragment.progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Both three-argument overloads hide the loading view and show the comment count. A failed load
   * ends the same way as a successful one.
   */
  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
  {
    fragment.progressBar.setVisibility(View.GONE);
    fragment.onImageLoaded();
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason)
  {
    fragment.progressBar.setVisibility(View.GONE);
    fragment.onImageLoaded();
  }

  HomeImageLoadListener(HomeFragment fragment)
  {
    this.fragment = fragment;
  }
}
