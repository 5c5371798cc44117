package com.tencent.cos.xml.support;

/**
 * Presenter of the main tabs screen.
 */
public class MainPresenter extends BasePresenter<ActivityContract> {
    public MainPresenter(ActivityContract view) {
        super(view);
    }
}
