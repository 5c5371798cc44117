package com.tencent.cos.xml.support;

/**
 * The view side of the "me" tab.
 */
public interface MeView extends Base {
}
