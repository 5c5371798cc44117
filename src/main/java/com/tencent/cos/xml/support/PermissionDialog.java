/*
 * Shows a two-button permission explanation whose view is built at show time from the title,
 * message and button-text fields. Those fields must be set before show is called; later changes do
 * not reach a dialog that is already showing. Confirm closes the dialog and then calls the
 * callback's onRequestPermission, while the negative button only closes it.
 */
package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Explains why a permission is wanted before it is asked for: confirm runs the callback's request,
 * the negative button only closes. The texts are set on the fields before show().
 */
public class PermissionDialog extends Dialog {
    public final PermissionGuide.Callback callback;
    public String title;
    public String message;
    public String negativeText;
    public String confirmText;

    public PermissionDialog(Context context, PermissionGuide.Callback callback) {
        super(context, StyleIds.ot_n_common_dialog_style);
        this.callback = callback;
    }

    public static PermissionDialog create(Context context, PermissionGuide.Callback callback) {
        return new PermissionDialog(context, callback);
    }

    @Override
    public void show() {
        // The layout is inflated again on every show, so each call picks up the current field
        // values.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.ot_n_dialog_layout_permission, null);
        ((TextView) view.findViewById(ViewIds.voice_dialog_permission_title_tv)).setText(title);
        ((TextView) view.findViewById(ViewIds.voice_dialog_permission_message_tv)).setText(message);
        TextView negative = view.findViewById(ViewIds.voice_dialog_permission_negative_tv);
        negative.setText(negativeText);
        negative.setOnClickListener(v -> dismiss());
        TextView confirm = view.findViewById(ViewIds.voice_dialog_permission_confirm_tv);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the explanation is already
            // closing when the permission request starts.
            dismiss();
            callback.onRequestPermission();
        });
        // The content is set just before super.show, so the dialog appears with the newly built
        // view.
        setContentView(view);
        super.show();
    }
}
