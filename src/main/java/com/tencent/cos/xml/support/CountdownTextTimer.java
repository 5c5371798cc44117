/*
 * Counts down in a TextView showing whole seconds, then swaps the text for an image when the timer
 * ends.
 */
package com.tencent.cos.xml.support;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CountdownTextTimer extends CountDownTimer {

    public final TextView countdownText;
    public final ImageView finishImage;

    public CountdownTextTimer(TextView text, ImageView image, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        countdownText = text;
        finishImage = image;
    }

    @Override
    public void onFinish() {
        countdownText.setVisibility(View.GONE);
        finishImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long remaining) {
        // Integer division truncates, so 4999 ms left shows "4".
        countdownText.setText(MessageBuilder.create("").append(remaining / 1000).toString());
    }
}
