/*
 * Its constructor passes the helper, activity, cancelable flag and message straight through, so
 * run shows the dialog exactly as the parent class does.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;

/**
 * ShowLoadingDialogTask under another name.
 */
public class ShowDialogTask extends ShowLoadingDialogTask {
    public ShowDialogTask(LoadingDialogHelper target, Activity activity, boolean cancelable, String message) {
        super(target, activity, cancelable, message);
    }
}
