package com.tencent.cos.xml.support;

import android.app.Activity;

/**
 * Presenter of the single-screen tools (SOS, lights, danmu, launcher); they need no more than the
 * activity.
 */
public class SosPresenter extends MvpPresenter<Activity> {
    public SosPresenter(Activity view) {
        super(view);
    }
}
