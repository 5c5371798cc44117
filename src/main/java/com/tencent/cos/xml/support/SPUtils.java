package com.tencent.cos.xml.support;

/**
 * SpUtils under another name.
 */
public class SPUtils extends SpUtils {
}
