package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.graphics.Color;

import com.brabedex.luyilu.shark.worldcupshark.R;

/**
 * Greys out the resend button on the main thread when a countdown starts.
 */
class CountdownStartRunnable implements Runnable {
    final PersonalCenterPhoneRegistActivity activity;

    CountdownStartRunnable(PersonalCenterPhoneRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.nextButton.setEnabled(false);
        this.activity.nextButton.setTextColor(Color.parseColor("#ffffff"));
        this.activity.nextButton.setBackgroundResource(R.drawable.next_button_gray);
    }
}
