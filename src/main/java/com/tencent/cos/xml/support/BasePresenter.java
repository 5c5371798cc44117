package com.tencent.cos.xml.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Presenter of one view. The view is dropped (set to null) when its screen goes away, so callbacks
 * check isViewAttached() before touching it.
 */
public class BasePresenter<V> {
    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * The activity behind the view: the view itself, or the activity of a fragment view.
     */
    public Activity getActivity() {
        if (view instanceof Activity) {
            return (Activity) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        return null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
