package com.tencent.cos.xml.support;

/**
 * AppUtils under another name.
 */
public class StatusBarUtils extends AppUtils {
}
