package com.tencent.cos.xml.support;

import android.app.Activity;

/**
 * ShowAdTask under another name.
 */
public class ShowLoadingTask extends ShowAdTask {
    public ShowLoadingTask(LoadingDialogHelper target, Activity activity, boolean cancelable, String message) {
        super(target, activity, cancelable, message);
    }
}
