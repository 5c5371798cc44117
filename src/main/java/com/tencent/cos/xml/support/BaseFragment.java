/*
 * Base for fragments that pair a layout with a presenter and track page visits. onCreateView
 * inflates the layout from getLayoutId and caches it in rootView. onViewCreated then creates the
 * presenter, binds views with ButterKnife and runs initViews, initData and bindEvents in that
 * order. onDestroyView clears the presenter's view and unbinds. When enablePageTrack is set,
 * onResume and onPause report page start and end to TCAgent under pageName.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tendcloud.tenddata.TCAgent;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public P presenter;
    public View rootView;
    public Unbinder unbinder;
    public boolean enablePageTrack = false;
    public String pageName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int resLayoutId = getLayoutId();
        // A subclass returning 0 has no layout, so creation fails with a message naming that
        // subclass.
        if (resLayoutId == 0) {
            throw new RuntimeException(
                    MessageBuilder.create("Please init layout content view id  ：").append(getClass().getCanonicalName()).toString());
        }
        // The tree is inflated once per instance, so when the view is recreated later the same
        // cached tree is returned.
        if (null == rootView) {
            rootView = inflater.inflate(resLayoutId, container, false);
        }
        return rootView;
    }

    public Context getHostContext() {
        return AppContext.get();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != this.presenter) {
            // Clearing the presenter's view reference keeps the presenter from reaching a
            // destroyed view.
            this.presenter.view = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        // The end event is skipped while the fragment is hidden.
        if (enablePageTrack && !isHidden()) {
            TCAgent.onPageEnd(AppContext.application, pageName);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (enablePageTrack) {
            TCAgent.onPageStart(AppContext.application, pageName);
        }
    }

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public void initViews() {

    }

    public void initData() {

    }

    public void onReady() {
    }

    public void bindEvents() {

    }

    public void onLazyLoad() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter exists before the hooks run, so initViews, initData and bindEvents can use
        // it.
        this.presenter = createPresenter();
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initData();
        bindEvents();
        // pageName is set after the hooks, so during them it still holds its earlier value.
        pageName = getClass().getSimpleName();
    }
}
