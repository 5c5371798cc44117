// Stand-in for the pay module's sign-in screen (LoginActivity), a sign-in service that is not
// rebuilt: a plain screen with a name field whose button registers the name through
// RegisterPresenter (the pay host's user/vip record, keyed with this device's id) and closes.
package com.sdk.globals.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sdk.globals.payment.bean.UserInfo;
import com.tencent.cos.xml.support.RegisterPresenter;
import com.tencent.cos.xml.support.RegisterView;
import com.tencent.cos.xml.support.ToastUtil;

public class LoginActivity extends Activity implements RegisterView {

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this);
        name.setHint("用户名");
        Button button = new Button(this);
        button.setText("登录");
        RegisterPresenter presenter = new RegisterPresenter(this);
        String huid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        button.setOnClickListener(v -> {
            String text = name.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtil.show("请输入用户名");
            } else {
                presenter.register(text, String.valueOf(huid));
            }
        });
        root.addView(name);
        root.addView(button);
        setContentView(root);
    }

    @Override
    public void onRegistered(UserInfo.VipInfo vipInfo) {
        finish();
    }

    @Override
    public void onLoginSuccess(UserInfo.VipInfo vipInfo) {
        finish();
    }

    @Override
    public void onLoginFailed(UserInfo.VipInfo vipInfo) {
        ToastUtil.show("登录失败");
    }
}
