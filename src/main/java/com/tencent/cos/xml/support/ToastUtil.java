package com.tencent.cos.xml.support;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toasts over the application context. textSize and the gravity set here are shared static
 * state and apply to every later toast.
 */
public class ToastUtil {
    public static int textSize = -1;
    public static int gravity = -1;
    public static int xOffset;
    public static int yOffset;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtil.gravity = gravity;
        ToastUtil.xOffset = xOffset;
        ToastUtil.yOffset = yOffset;
    }

    /**
     * With arguments the text is a format string.
     */
    public static void show(String text, Object... args) {
        String message = args.length > 0 ? String.format(text, args) : text;
        Context context = AppContext.get();
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (textSize > 0) {
            TextView view = new TextView(context);
            view.setText(message);
            view.setTextSize(textSize);
            toast.setView(view);
        }
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showError(String text) {
        show(text);
    }
}
