/*
 * A countdown that drives a TextView button. While running it keeps the button disabled and shows
 * whole seconds left; when done it sets endStr and enables the button again.
 */
package com.dorvizo.serviceprovider.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {

    public static final int TIME_COUNT = 61000;

    private TextView btn;

    private String endStr;

    private Context context;

    /**
     * @param millisInFuture    总时长
     * @param countDownInterval 时间间隔
     */
    public MyCountTimer(Context context, long millisInFuture, long countDownInterval, TextView btn, String endStr) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.btn = btn;
        this.endStr = endStr;
    }

    @Override
    public void onFinish() {
        btn.setText(endStr);
        btn.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setEnabled(false);
        StringBuilder sb = new StringBuilder();
        // Integer division truncates, so 59,999 ms left shows as 59.
        sb.append(millisUntilFinished / 1000);
        sb.append("秒");
        btn.setText(sb.toString());
    }
}
