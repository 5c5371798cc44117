package com.tencent.cos.xml.support;

/**
 * The report callback AppInitManager registers with CallbackRegistry.
 */
public class ReportCallback {
}
