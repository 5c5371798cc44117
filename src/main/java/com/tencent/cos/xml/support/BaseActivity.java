package com.tencent.cos.xml.support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for presenter-backed activities. Subclasses supply the layout id and presenter; onCreate
 * sets the layout, creates the presenter, binds the views, then runs the hooks: status bar, views,
 * listeners, animations, data, version check, ready.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public BasePresenter<?> presenter;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract BasePresenter<?> createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        presenter = createPresenter();
        unbinder = ButterKnife.bind(this);
        initStatusBar();
        initView();
        initViews();
        initListener();
        initListeners();
        setListeners();
        initAnimations();
        initData();
        checkVersionAndStart();
        onReady();
    }

    public void initStatusBar() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void setListeners() {
    }

    public void initAnimations() {
    }

    public void initData() {
    }

    public void checkVersionAndStart() {
    }

    public void onReady() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this activity once it is gone.
        if (presenter != null) {
            presenter.view = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
