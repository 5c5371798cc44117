package com.tencent.cos.xml.support;

/**
 * A client of the device report services.
 */
public interface ReportClient {
}
