/*
 * Builds and shows a non-cancelable dialog from the dialog_privacy layout. Its agree and reject
 * views each dismiss the dialog and then call the matching Callback method, and the shown dialog
 * is returned.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * The consent dialog of the first start: agree or reject, nothing else closes it.
 */
public final class PrivacyDialog {

    public interface Callback {
        void onAgreed();

        void onRejected();
    }

    public static Dialog show(Activity activity, Callback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(LayoutIds.dialog_privacy);
        // The back key and touches outside cannot cancel it, so the user leaves only through one
        // of the two buttons.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.findViewById(ViewIds.privacy_agree).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onAgreed();
        });
        dialog.findViewById(ViewIds.privacy_reject).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onRejected();
        });
        dialog.show();
        return dialog;
    }
}
