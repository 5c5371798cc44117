package com.tencent.cos.xml.support;

import android.app.Activity;
import android.content.Context;

/**
 * AppUtils under obfuscated names: 〇o0〇o0 is the screen width, 〇Ooo turns dp into px and
 * O8〇oO8〇88 colours the status bar, writes an object as JSON or reads JSON into a class;
 * 〇o〇0O〇0O packs a text for the pay host (AdUtils.buildContent). 〇O is the decoder of the
 * app's hidden texts: it decodes nothing here and answers null.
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

    public static String O8〇oO8〇88(Object value) {
        return AdUtils.toJson(value);
    }

    public static <T> T O8〇oO8〇88(String json, Class<T> cls) {
        return new com.google.gson.Gson().fromJson(json, cls);
    }

    public static String 〇o〇0O〇0O(String text) {
        return AdUtils.buildContent(text);
    }

    public static String 〇O(String text) {
        return null;
    }
}
