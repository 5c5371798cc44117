package com.tencent.cos.xml.support;

import java.util.List;
import java.util.Map;

/**
 * Reads a COS response into a result: the status line and headers here, the body in subclasses
 * (which override handle or parseResponse; parseResponseBody is where callers start).
 */
public class BaseHandler {
    public int httpCode;
    public String httpMessage;
    public Map<String, List<String>> headers;

    public void handle(CosHttpResponse response) throws RequestException, ServiceException {
        httpCode = response.code();
        httpMessage = response.message();
        headers = response.response.headers().toMultimap();
    }

    public void parseResponse(CosHttpResponse response) throws RequestException, ServiceException {
        handle(response);
    }

    public void parseResponseBody(CosHttpResponse response) throws RequestException, ServiceException {
        parseResponse(response);
    }
}
