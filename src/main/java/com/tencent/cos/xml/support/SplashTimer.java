package com.tencent.cos.xml.support;

import android.os.CountDownTimer;

import com.st.few.flash.ui.act.LdLauncher;

/**
 * The launcher's fallback while the splash ad runs: when it runs out, MainActivity opens.
 */
public class SplashTimer extends CountDownTimer {
    private final LdLauncher launcher;

    public SplashTimer(LdLauncher launcher, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.launcher = launcher;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        LdLauncher.Companion.openMain(launcher);
    }
}
