/*
 * Loading dialog with an optional message and a close icon. The static show method builds it from
 * an activity and makes it cancelable by back press or an outside touch. It then displays the
 * dialog and resizes its window to nearly the full screen height.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String desc) {
        super(context, StyleIds.s_cui_request_loading_style);
        View v = LayoutInflater.from(context).inflate(
                LayoutIds.sprint_dialog_layout_request_loading, null);
        TextView tv = v.findViewById(ResourceIds.voice_dialog_request_loading_tv);
        ImageView iv = v.findViewById(ResourceIds.voice_dialog_request_loading_close_iv);
        iv.setOnClickListener(view -> dismiss());
        // A null or empty desc hides the text view entirely instead of leaving a blank line.
        if(TextUtils.isEmpty(desc)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(desc);
            tv.setVisibility(View.VISIBLE);
        }
        setContentView(v);
    }

    public static LoadingDialog show(Activity activity, String text) {
        LoadingDialog dialog = new LoadingDialog(activity, text);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                // These are the system display metrics, covering the whole screen rather than the
                // activity's window; e.g. on a 2400-pixel-tall screen, if dpToPx returns 180 for
                // 60dp, the height becomes 2220 pixels.
                DisplayMetrics d = Resources.getSystem().getDisplayMetrics(); // 获取屏幕宽、高度
                lp.height = d.heightPixels - AdUtils.dpToPx(dialog.getContext(), 60f); // 高度为屏幕高度减去60dp
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度包裹内容
                dialogWindow.setAttributes(lp);
            }
            // The transparent window background lets the inflated layout define the visible shape.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
}
