/*
 * Handler with no behaviour of its own; both construction and handle defer to BaseHandler.
 */
package com.tencent.cos.xml.support;

public final class RequestHandler extends BaseHandler {


    public RequestHandler() {
        super();
    }

    @Override
    public void handle(CosHttpResponse request) throws RequestException, ServiceException {
        super.handle(request);
    }
}
