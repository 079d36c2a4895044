/*
 * Sends 59 down to 0 to the activity's countdownHandler, one value per second, reaching the
 * activity through the listener that started it. Unlike CountdownThread it never checks canGoBack
 * and posts no start runnable, so all 60 messages are always sent.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

class NextCountdownThread extends Thread {
    final NextClickListener listener;

    NextCountdownThread(NextClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        for (int i = 59; i >= 0; i--) {
            try {
                sleep(1 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // An InterruptedException is only printed, so every value is still sent.
            this.listener.activity.countdownHandler.sendEmptyMessage(i);
        }
    }
}
