package com.tencent.cos.xml.support;

import android.app.Activity;

public class ShowLoadingDialogTask implements Runnable {

    public final LoadingDialogHelper target;
    public final Activity activity;
    public final boolean cancelable;
    public final String message;

    public ShowLoadingDialogTask(LoadingDialogHelper target, Activity activity, boolean cancelable, String message) {
        this.target = target;
        this.activity = activity;
        this.cancelable = cancelable;
        this.message = message;
    }


    @Override
    public void run() {
        // Exceptions from showLoadingDialog are caught and dropped, so a failed show never reaches
        // the thread running this task.
        try {
            AdLoadingHelper.showLoadingDialog(target,activity, cancelable, message);
        } catch (Exception e) {
        }
    }
}
