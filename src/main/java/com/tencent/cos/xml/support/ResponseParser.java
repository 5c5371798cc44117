/*
 * Parses an HTTP response body into a fresh XmlResult after the base handler has run, and turns
 * parse and I/O failures into RequestException codes.
 */
package com.tencent.cos.xml.support;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Handler that parses an XML response.
 *
 */
public final class ResponseParser extends BaseHandler{

    public XmlResult result;

    public ResponseParser(){
        super();
    }

    @Override
    public void handle(CosHttpResponse request) throws ServiceException, RequestException {
        super.handle(request);
        result = new XmlResult();
        try {
            FieldUtils.parseXml(request.byteStream(), result);
        } catch (XmlPullParserException e) {
            throw new RequestException(ClientErrorCode.SERVERERROR.code, e);
        } catch (IOException e) {
            throw new RequestException(ClientErrorCode.POOR_NETWORK.code, e);
        }
    }


}
