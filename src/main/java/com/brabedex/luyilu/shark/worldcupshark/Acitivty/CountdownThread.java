/*
 * Background countdown for the phone registration screen. It first posts CountdownStartRunnable to
 * the UI thread, then sends 59 down to 0 to the activity's countdownHandler about once a second,
 * and it stops early once activity.canGoBack is true.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

class CountdownThread extends Thread {
    final PersonalCenterPhoneRegistActivity activity;

    CountdownThread(PersonalCenterPhoneRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new CountdownStartRunnable(this.activity));
        for (int i = 59; i >= 0; i--) {
            try {
                // Checked before each sleep, so once canGoBack turns true no further message is
                // sent and the thread ends.
                if (this.activity.canGoBack) return;
                sleep(1 * 1000);
            } catch (InterruptedException e) {
                // An interruption is only logged: the loop still sends this second's value and
                // carries on.
                e.printStackTrace();
            }
            // Sends 60 messages in all, 59 through 0.
            this.activity.countdownHandler.sendEmptyMessage(i);
        }
    }
}
