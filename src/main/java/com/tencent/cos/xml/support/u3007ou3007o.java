package com.tencent.cos.xml.support;

import android.app.Activity;

/**
 * The shared loading dialog under obfuscated names: O8〇oO8〇88(activity, message) shows it and
 * O8〇oO8〇88() hides it.
 */
public class u3007ou3007o {

    public static class u3007Ooo {
        public static final u3007ou3007o O8〇oO8〇88 = new u3007ou3007o();
    }

    public void O8〇oO8〇88(Activity activity, String message) {
        LoadingDialogHelper.Holder.instance.show(activity, message);
    }

    public void O8〇oO8〇88() {
        LoadingDialogHelper.Holder.instance.hide();
    }
}
