package com.tencent.cos.xml.support;

/**
 * View interface of the screens whose presenter needs no more than Base; it adds no methods.
 */
public interface SimpleView extends Base {
}
