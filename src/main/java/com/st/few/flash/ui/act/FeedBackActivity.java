/*
 * Screen where the user types feedback. Tapping the commit view trims the text and, if it is
 * empty, shows a toast and stays on the screen. Otherwise it shows the shared loading dialog and,
 * 1.5 seconds later, hides it, shows a success toast and closes. Views and the click handler are
 * wired through the ButterKnife binding class, and the presenter comes from createPresenter.
 */
package com.st.few.flash.ui.act;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.cos.xml.support.BaseActivity;
import com.tencent.cos.xml.support.BasePresenter;
import com.tencent.cos.xml.support.FeedBackPresenter;
import com.tencent.cos.xml.support.FeedBackView;
import com.tencent.cos.xml.support.ToastUtil;
import com.tencent.cos.xml.support.AppUtils;
import com.tencent.cos.xml.support.FeedbackLayoutIds;
import com.tencent.cos.xml.support.FeedbackColorIds;
import com.tencent.cos.xml.support.SharedLoadingDialog;

@SuppressLint("NonConstantResourceId")
public class FeedBackActivity extends BaseActivity implements FeedBackView {

    @BindView(2054)
    public EditText mFb_text;
    @BindView(2055)
    public Toolbar mToolbar;


    public static void launch(Context context) {
        // NEW_TASK lets callers start this screen from a non-Activity context, such as an
        // application context.
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @OnClick(2053)
    public void doClick(View view) {
        String content = mFb_text.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入您的反馈内容");
            return;
        }
        SharedLoadingDialog.Holder.instance.show(this, "正在上传...");
        // The runnable is posted on the text field's handler, so it runs on the main thread. The
        // 1500 ms delay is the only wait before success is reported.
        mFb_text.postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedLoadingDialog.Holder.instance.hide();
                ToastUtil.showToast("反馈成功");
                finish();
            }
        }, 1500);
    }


    @Override
    public int getLayoutId() {
        return FeedbackLayoutIds.activity_feed_back;
    }

    @Override
    public void initView() {
        AppUtils.setStatusBarColor(this, getResources().getColor(FeedbackColorIds.app_base_bg_style_color));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getActionBar returns the framework action bar, which can be null under a Toolbar theme.
        // Any exception here is swallowed, so view setup still finishes.
        try {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }
}
