package com.tencent.cos.xml.support;

import android.app.Activity;

public class ShowAdTask implements Runnable {

    public final LoadingDialogHelper target;
    public final Activity activity;
    public final boolean withSign;
    public final String name;

    public ShowAdTask(LoadingDialogHelper target, Activity activity, boolean withSign, String name) {
        this.target = target;
        this.activity = activity;
        this.withSign = withSign;
        this.name = name;
    }


    @Override
    public void run() {
        // Exceptions from showAd are caught and dropped, so a failed show never reaches the thread
        // running this task.
        try {
            AdConfigHolder.showAd(target,activity, withSign, name);
        } catch (Exception e) {
        }
    }
}
