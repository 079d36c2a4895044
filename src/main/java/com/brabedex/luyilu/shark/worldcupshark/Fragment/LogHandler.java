/*
 * Handler that ignores each message's contents and only writes one fixed marker line through
 * LogUtils.
 */
package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import android.os.Handler;
import android.os.Message;

import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;

final class LogHandler extends Handler
  {
    @Override
    public void handleMessage(Message msg)
    {
      super.handleMessage(msg);
      LogUtils.log("xx=====");
    }

    LogHandler()
    {
    }
}
