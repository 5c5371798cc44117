package com.tencent.cos.xml.support;

/**
 * Presenter of the feedback screen.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter(FeedBackView view) {
        super(view);
    }
}
