/*
 * Converts an HTTP response by its status code. On success the shared delegate parses the body and
 * is returned cast to T. On failure a ServiceException is built from the status, the message and
 * the request-id header. Fields from the parsed XML error body then override those values where
 * the body supplies them, and the exception is thrown.
 */
package com.tencent.cos.xml.support;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

/*
 * Parses a 2xx response into an COS result object, and a non-2xx response into
 * an exception.
 */
public class CosResponseParser<T> extends ResponseConverter<T> {

    public CosResult delegate;

    public CosResponseParser(CosResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public T parseResponse(CosHttpResponse request)  throws CosException, BaseServiceException {
        int status = request.code();
        // The range is [200, 300), so 204 goes to the delegate while 304 takes the error branch.
        if (status >= 200 && status < 300) {
            delegate.parseResponseBody(request);
            // This cast is unchecked, so a T that does not match the delegate's type fails only
            // where the caller uses the result.
            return (T) delegate;
        } else {
            String errorMessage = request.message();
            BaseServiceException cosException = new ServiceException(errorMessage);
            cosException.statusCode = status;
            // The header value is a fallback, because a requestId found in the error body replaces
            // it below.
            cosException.requestId = request.response.header("x-cos-request-id");
            InputStream errorStream = request.byteStream();
            // With no body the exception carries only the status, the message and the header
            // request id.
            if(errorStream == null){
                throw cosException;
            }

            ErrorBody cosErrorHandler =
                    new ErrorBody();
            try {
                FieldUtils.parseError(errorStream, cosErrorHandler);

                // Each field is copied only when the body supplied it, so elements missing from
                // the body keep the values set above.
                if (cosErrorHandler.code != null) {
                    cosException.errorCode = cosErrorHandler.code;
                }

                if (cosErrorHandler.message != null) {
                    cosException.errorMessage = cosErrorHandler.message;
                }

                if (cosErrorHandler.requestId != null) {
                    cosException.requestId = cosErrorHandler.requestId;
                }

                if (cosErrorHandler.serviceName != null) {
                    cosException.serviceName = cosErrorHandler.serviceName;
                }
            }
            catch (XmlPullParserException e){
                // Malformed XML or a read failure discards the service exception and throws a
                // client-side RequestException with the matching client error code instead.
                throw new RequestException(ClientErrorCode.SERVERERROR.code, e);
            }
            catch (IOException e1){
                throw new RequestException(ClientErrorCode.POOR_NETWORK.code, e1);
            }

            throw cosException;
        }
    }
}
