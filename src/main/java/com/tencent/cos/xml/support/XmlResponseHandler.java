package com.tencent.cos.xml.support;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses an HTTP response body as XML into a fresh XmlResult, after the base class has processed
 * the response.
 */
public final class XmlResponseHandler extends CosResult {

    public XmlResult result;

    @Override
    public void parseResponse(CosHttpResponse request) throws ServiceException, RequestException {
        super.parseResponse(request);
        result = new XmlResult();
        try {
            // XML parse errors become a RequestException with the SERVERERROR code, and stream
            // read failures one with the POOR_NETWORK code.
            FieldUtils.parseXml(request.byteStream(), result);
        } catch (XmlPullParserException e) {
            throw new RequestException(ClientErrorCode.SERVERERROR.code, e );
        } catch (IOException e) {
            throw new RequestException(ClientErrorCode.POOR_NETWORK.code, e );
        }
    }
}
