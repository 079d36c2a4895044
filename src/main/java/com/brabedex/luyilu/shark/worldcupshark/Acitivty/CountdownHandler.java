/*
 * Turns countdown messages into the next button's label, where message.what carries the remaining
 * seconds. At zero or below it re-enables the button, gives it the gray bordered background and
 * black text, and shows the text for requesting the code again.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.brabedex.luyilu.shark.worldcupshark.R;

class CountdownHandler extends Handler {
    final PersonalCenterPhoneRegistActivity activity;

    CountdownHandler(PersonalCenterPhoneRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        System.out.println(message.what);
        // With what = 59 the label reads "重新获取59秒". At 0 this text is set first and then replaced
        // in the block below.
        this.activity.nextButton.setText("重新获取" + message.what + "秒");
        // Only this branch re-enables the button, so the button stays disabled until a message
        // with 0 or less arrives.
        if (message.what <= 0) {
            this.activity.nextButton.setEnabled(true);
            this.activity.nextButton.setBackgroundResource(R.drawable.biankuang_bind_gray);
            this.activity.nextButton.setTextColor(Color.parseColor("#000000"));
            this.activity.nextButton.setText("重新获取验证码");
        }
    }
}
