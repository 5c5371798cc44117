/*
 * Wraps a view that can supply an Activity, so subclasses can check before touching the UI that
 * the Activity still exists and is not finishing.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;

public abstract class BaseLuckyPhonePresenter<T extends ContextProvider> {
    public T view;

    public BaseLuckyPhonePresenter(T view) {
        this.view = view;
    }

    public boolean isActive(){
        return view != null && getActivity() != null && !getActivity().isFinishing();
    }

    public Activity getActivity() {
        return view.getActivity();
    }
}
