/*
 * Handler that applies HomeFragment UI updates chosen by Message.what, and drops every message
 * that arrives while the fragment's isStopped flag is set. The toast for what 5 reads the
 * fragment's message field when the message is handled, not when it is sent, so the field must be
 * set before sending.
 */
package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.views.RatingDialog;

class HomeHandler extends Handler
  {
    final HomeFragment fragment;

    @Override
    public void handleMessage(Message msg)
    {
      super.handleMessage(msg);
      if (!fragment.isStopped)
      {
        // what: 0 shows the next photo, 5 toasts message, and 6 locks the rating button. Every
        // other value shows the load-failure toast.
        if (msg.what == 0)
        {
          // A show-photo request is ignored until shakePhotos exists.
          if (fragment.shakePhotos != null)
            fragment.showNextPhoto();
        }
        else if (msg.what == 5)
        {
          Toast toast = Toast.makeText(fragment.getActivity(), fragment.message, Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        }
        else if (msg.what == 6)
        {
          fragment.ratingButton.setClickable(false);
          fragment.ratingButton.setBackgroundResource(R.drawable.home_score_text_bg);
          // Clicks are disabled first; the text is the static RatingDialog.score followed by a
          // fixed suffix.
          fragment.ratingButton.setText(RatingDialog.score + "分");
        }
        else
        {
          Toast.makeText(fragment.getActivity(), "获取妹子失败", Toast.LENGTH_LONG).show();
        }
      }
    }

    HomeHandler(HomeFragment fragment)
    {
      this.fragment = fragment;
    }
}
