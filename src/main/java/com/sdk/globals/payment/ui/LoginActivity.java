/*
 * Builds its layout in code: a name field and two buttons in a vertical LinearLayout, both buttons
 * sharing one click listener. Register is handed to RegisterPresenter, while log-in requests the
 * name's record through HttpClient with a VipLoginCallback holding the presenter, the device id
 * and the name. The RegisterView methods at the end receive the outcomes: both successes close the
 * screen, a failed log-in shows a toast.
 */
package com.sdk.globals.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sdk.globals.payment.bean.UserInfo;
import com.tencent.cos.xml.support.ApiUrls;
import com.tencent.cos.xml.support.HttpClient;
import com.tencent.cos.xml.support.LoadingManager;
import com.tencent.cos.xml.support.RegisterPresenter;
import com.tencent.cos.xml.support.RegisterView;
import com.tencent.cos.xml.support.ToastUtil;
import com.tencent.cos.xml.support.VipLoginCallback;

/**
 * The pay module's sign-in screen: a name field, a register action (a new user/vip record on the pay
 * host, keyed with this device's id) and a log-in action (the name's record, whose key must be this
 * device's id). It closes once the user is saved.
 */
public class LoginActivity extends Activity implements RegisterView {
    public EditText nameEdit;
    public Button registerButton;
    public Button loginButton;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets launch start the screen from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        nameEdit = new EditText(this);
        nameEdit.setHint("用户名");
        registerButton = new Button(this);
        registerButton.setText("注册");
        loginButton = new Button(this);
        loginButton.setText("登录");
        RegisterPresenter presenter = new RegisterPresenter(this);
        // String.valueOf turns a null ANDROID_ID into the text "null", so huid is never null.
        String huid = String.valueOf(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // The buttons are told apart by identity: any view other than registerButton counts as
        // log-in, and an empty or all-space name only shows a toast.
        View.OnClickListener click = v -> {
            String text = nameEdit.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtil.show("请输入用户名");
            } else if (v == registerButton) {
                presenter.register(text, huid);
            } else {
                // Only the log-in path shows the progress dialog before its request.
                LoadingManager.Holder.INSTANCE.showProgressDialog(this, "正在登录");
                // The record path is REGISTER_URL formatted with the trimmed name, and the reply
                // is requested as UserInfo.VipInfo.
                HttpClient.instance.request(String.format(ApiUrls.REGISTER_URL, text), null,
                        new VipLoginCallback(presenter, huid, text), UserInfo.VipInfo.class, true);
            }
        };
        registerButton.setOnClickListener(click);
        loginButton.setOnClickListener(click);
        root.addView(nameEdit);
        root.addView(registerButton);
        root.addView(loginButton);
        setContentView(root);
    }

    @Override
    public void onRegistered(UserInfo.VipInfo vipInfo) {
        // The VipInfo argument is not read; a successful register just closes the screen.
        finish();
    }

    @Override
    public void onLoginSuccess(UserInfo.VipInfo vipInfo) {
        // As with register, success only closes the screen.
        finish();
    }

    @Override
    public void onLoginFailed(UserInfo.VipInfo vipInfo) {
        // A failed log-in keeps the screen open, so the user can try another name.
        ToastUtil.show("登录失败");
    }
}
