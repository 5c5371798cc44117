/*
 * perform loops over fetch, which opens a fresh HttpURLConnection for each attempt and collects
 * the status, the first value of each header and the whole body into HttpResponseData. The loop
 * ends once a result or an error is delivered or the request is canceled; cancel only sets a flag
 * that is checked before each attempt and each delivery.
 */
package com.tencent.cos.xml.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An HTTP request whose response is parsed into T. perform() runs it on the calling thread: a
 * timeout is retried as retryPolicy allows (each retry adds timeout * multiplier to the timeout),
 * an answer other than 2xx is a ResultWrapper error, other failures a NetworkException.
 */
public abstract class BaseRequest<T> {
    /**
     * method is an index into this array, 0 for GET through 7 for PATCH; any other value throws
     * ArrayIndexOutOfBoundsException in fetch.
     */
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public final int method;
    public final String url;
    public final Response.ErrorListener errorListener;
    public final DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();
    /**
     * volatile so that a cancel from another thread is seen by the loop and the delivery checks.
     */
    public volatile boolean canceled;

    public BaseRequest(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public void cancel() {
        canceled = true;
    }

    public abstract Response<T> parseNetworkResponse(HttpResponseData response);

    public abstract void deliverResponse(T response);

    public void deliverError(BaseSdkException error) {
        if (errorListener != null && !canceled) {
            errorListener.onErrorResponse(error);
        }
    }

    public void perform() {
        // A request canceled before or between attempts ends with no callback at all.
        while (!canceled) {
            try {
                HttpResponseData data = fetch();
                // Anything outside 200 to 299 stops here, so parseNetworkResponse only sees
                // success answers.
                if (data.statusCode < 200 || data.statusCode > 299) {
                    throw new ResultWrapper(data);
                }
                Response<T> response = parseNetworkResponse(data);
                // A cancel that arrives during the fetch or the parse still suppresses delivery.
                if (!canceled) {
                    deliverResponse(response.result);
                }
                return;
            } catch (SocketTimeoutException e) {
                // Count and timeout grow before the limit check, so maxRetries 1 allows two
                // attempts in all; a 2500 ms timeout with multiplier 1.0 becomes 5000 ms for the
                // next attempt, and the cast truncates the increase.
                retryPolicy.retryCount++;
                retryPolicy.timeoutMs += (int) (retryPolicy.timeoutMs * retryPolicy.backoffMultiplier);
                if (retryPolicy.retryCount > retryPolicy.maxRetries) {
                    deliverError(new NetworkException(e));
                    return;
                }
            } catch (IOException e) {
                deliverError(new NetworkException(e));
                return;
            } catch (BaseSdkException e) {
                deliverError(e);
                return;
            }
        }
    }

    public HttpResponseData fetch() throws IOException {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(METHODS[method]);
            // Connect and read both use the current timeout, which earlier timeouts may have
            // grown.
            connection.setConnectTimeout(retryPolicy.timeoutMs);
            connection.setReadTimeout(retryPolicy.timeoutMs);
            int status = connection.getResponseCode();
            // Case-insensitive keys let lookups match whatever capitalization the server sent;
            // only each header's first value is kept.
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // For an error status the body comes from getErrorStream, which can be null, leaving
            // the body empty.
            try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                if (in != null) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            // The elapsed time includes opening the connection and reading the body.
            return new HttpResponseData(status, body.toByteArray(), headers, System.currentTimeMillis() - start);
        } finally {
            connection.disconnect();
        }
    }
}
