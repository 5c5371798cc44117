/*
 * Counts down a delay, showing the remaining whole seconds in a text view; when it finishes, it
 * hides the text and shows the image view.
 */
package com.tencent.cos.xml.support;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class GoldCountDownTimer extends CountDownTimer {

    public final TextView textView;
    public final ImageView imageView;

    public GoldCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, ImageView imageView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onFinish() {
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    public void onTick(long millisUntilFinished) {

        // Integer division truncates, so 2999 ms left shows "2" and the last ticks may show "0".
        textView.setText("" + (millisUntilFinished / 1000));
    }


}
