package com.tencent.cos.xml.support;

/**
 * A loaded splash ad as SplashAdListener receives it.
 */
public interface SplashAdNode {
}
