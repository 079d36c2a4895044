/*
 * On a click, starts NextCountdownThread, asks the activity to send the code, and then runs
 * CountdownStartRunnable directly on the click thread.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final PersonalCenterPhoneRegistActivity activity;

    NextClickListener(PersonalCenterPhoneRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new NextCountdownThread(this).start();
        this.activity.sendCode();
        // run() is called directly and not through a Thread or runOnUiThread, so it completes
        // inside onClick.
        new CountdownStartRunnable(this.activity).run();
    }
}
