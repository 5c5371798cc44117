package com.tencent.cos.xml.support;

import android.app.Activity;
import android.content.Context;

/**
 * AppUtils under obfuscated names: 〇o0〇o0 is the screen width, 〇Ooo turns dp into px and
 * O8〇oO8〇88 colours the status bar.
 */
public class oOou3007 extends AppUtils {

    public static int 〇o0〇o0(Context context) {
        return getScreenWidth(context);
    }

    public static int 〇Ooo(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static void O8〇oO8〇88(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }
}
