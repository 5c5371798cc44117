package com.tencent.cos.xml.support;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;

/**
 * The screenshot dialog its click listeners act on: it keeps the context it was made with and the
 * storage permissions a screenshot needs.
 */
public class ScreenshotDialog extends Dialog {
    public static final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final Context context;

    public ScreenshotDialog(Context context) {
        super(context);
        this.context = context;
    }
}
