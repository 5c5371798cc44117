/*
 * Exposes the shared LoadingDialogHelper instance under several alias names and forwards
 * showLoadingDialog to the inherited showDialog.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;

/**
 * LoadingDialogHelper under another name.
 */
public class AdLoadingHelper extends LoadingDialogHelper {

    /**
     * All four fields hold the same Holder.instance object, so code using any of these names
     * shares one dialog helper.
     */
    public static class Instance {
        public static final LoadingDialogHelper Current = LoadingDialogHelper.Holder.instance;
        public static final LoadingDialogHelper INSTANCE = Current;
        public static final LoadingDialogHelper instance = Current;
        public static final LoadingDialogHelper helper = Current;
    }

    public static void showLoadingDialog(LoadingDialogHelper helper, Activity activity, boolean cancelable, String message) {
        showDialog(helper, activity, cancelable, message);
    }
}
