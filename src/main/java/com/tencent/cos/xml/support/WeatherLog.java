package com.tencent.cos.xml.support;

/**
 * AppLogger under another name.
 */
public class WeatherLog extends AppLogger {
}
