/*
 * Dialog with a transparent window background that shows a guest-login tip layout with cancel and
 * confirm buttons. Each button gets its own listener object holding this dialog, and the supplied
 * GuestLoginListener is kept in a public field.
 */
package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class GuestLoginTipDialog extends Dialog {

    public GuestLoginListener listener;

    public GuestLoginTipDialog(@NonNull Context context, GuestLoginListener guestLoginListener) {
        super(context);
        this.listener = guestLoginListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the root element's layout params from the XML are not
        // applied.
        View customView = inflater.inflate(PayLayoutIds.pay_dialog_layout_guest_login_tip, null);
        //获得dialog的window窗口

        Window mWindow = getWindow();
        if (mWindow != null) {
            //去掉dialog的边角
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        customView.findViewById(PayIds.pay_dialog_tip_guest_login_cancel)
                .setOnClickListener(new CancelClickListener(this));
        customView.findViewById(PayIds.pay_dialog_tip_guest_login_sure)
                .setOnClickListener(new SureClickListener(this));
        this.setContentView(customView);
    }

    /**
     * Marker interface with no methods, so any implementation can be passed in.
     */
    public interface GuestLoginListener {
    }
}
