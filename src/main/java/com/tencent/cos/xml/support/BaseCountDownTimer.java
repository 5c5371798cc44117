/*
 * Passes total time and tick interval, both in milliseconds, straight to CountDownTimer;
 * subclasses must still supply onTick and onFinish.
 */
package com.tencent.cos.xml.support;

import android.os.CountDownTimer;

/**
 * Base of the app's countdowns: android.os.CountDownTimer.
 */
public abstract class BaseCountDownTimer extends CountDownTimer {

    public BaseCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
