package com.tencent.cos.xml.support;

/**
 * AppLogger under another name.
 */
public class LogUtils extends AppLogger {
}
