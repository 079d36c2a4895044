package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.brabedex.luyilu.a.a.b.a.m;

class HomeImageLoadListener extends m
{

  final HomeFragment fragment;

  /**
   * Shows the loading view.
   */
  @Override
  public void a(String imageUri, View view)
  {
    fragment.loadingView.setVisibility(0);
  }

  /**
   * Both three-argument overloads hide the loading view and notify imageFrame. A failed load ends
   * the same way as a successful one.
   */
  @Override
  public void a(String imageUri, View view, Bitmap loadedImage)
  {
    fragment.loadingView.setVisibility(8);
    fragment.imageFrame.onImageLoaded();
  }

  @Override
  public void a(String imageUri, View view, com.brabedex.luyilu.a.a.b.a.b failReason)
  {
    fragment.loadingView.setVisibility(8);
    fragment.imageFrame.onImageLoaded();
  }

  HomeImageLoadListener(HomeFragment fragment)
  {
    this.fragment = fragment;
  }
}
