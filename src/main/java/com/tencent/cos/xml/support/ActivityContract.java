package com.tencent.cos.xml.support;

/**
 * The view side of MainPresenter.
 */
public interface ActivityContract extends Base {
}
