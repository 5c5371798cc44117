package com.tencent.cos.xml.support;

/**
 * The fields of a COS error body; null where the body has none.
 */
public class ErrorBody {
    public String code;
    public String message;
    public String requestId;
    public String serviceName;
    public String resource;
}
