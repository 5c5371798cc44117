package com.tencent.cos.xml.support;

/**
 * The view side of the feedback screen's presenter.
 */
public interface FeedBackView extends Base {
}
