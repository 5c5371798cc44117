package com.tencent.cos.xml.support;

/**
 * The name some screens give BasePresenter.
 */
public class MvpPresenter<V> extends BasePresenter<V> {
    public MvpPresenter(V view) {
        super(view);
    }
}
