package com.tencent.cos.xml.support;

/**
 * Presenter of one view.
 */
public class BasePresenter<V> {
    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
