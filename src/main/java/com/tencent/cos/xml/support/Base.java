package com.tencent.cos.xml.support;

/**
 * Parent of the view interfaces that presenters talk to.
 */
public interface Base {
}
