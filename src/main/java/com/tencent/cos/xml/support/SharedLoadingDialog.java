package com.tencent.cos.xml.support;

import android.app.Activity;

/**
 * The shared loading dialog: show(activity, message) shows it and hide() hides it.
 */
public class SharedLoadingDialog {

    public static class Holder {
        public static final SharedLoadingDialog instance = new SharedLoadingDialog();
    }

    public void show(Activity activity, String message) {
        LoadingDialogHelper.Holder.instance.show(activity, message);
    }

    public void hide() {
        LoadingDialogHelper.Holder.instance.hide();
    }
}
