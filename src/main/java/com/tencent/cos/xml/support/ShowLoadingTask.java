/*
 * Adds no behaviour: the four constructor arguments go unchanged to ShowLoadingDialogTask, whose
 * run drops any exception from the show.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;

/**
 * ShowLoadingDialogTask under another name.
 */
public class ShowLoadingTask extends ShowLoadingDialogTask {
    public ShowLoadingTask(LoadingDialogHelper target, Activity activity, boolean cancelable, String message) {
        super(target, activity, cancelable, message);
    }
}
