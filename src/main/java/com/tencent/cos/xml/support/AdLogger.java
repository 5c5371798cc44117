package com.tencent.cos.xml.support;

/**
 * AppLogger under another name, also reached through INSTANCE.
 */
public class AdLogger extends AppLogger {
    public static final AdLogger INSTANCE = new AdLogger();
}
