/*
 * Opens an HTTP connection to a URL and returns the response body as a stream, either directly or
 * through a DataCallback. Any status outside 200–299 becomes an IOException. loadData stores the
 * connection and stream in fields so that cleanup can later close the stream and disconnect, and
 * cancel can disconnect while a request is still running.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Opens the body of a URL; connect and read both time out after timeout milliseconds.
 */
public class HttpFetcher implements DataFetcher<InputStream> {
    public final ModelUrl url;
    public final int timeout;
    public HttpURLConnection connection;
    public InputStream stream;

    public HttpFetcher(ModelUrl url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    @NonNull
    @Override
    public InputStream loadData() throws IOException {
        connection = (HttpURLConnection) url.toURL().openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        // getResponseCode sends the request and blocks until the status arrives, under the two
        // timeouts set just above.
        int code = connection.getResponseCode();
        // Integer division groups codes by hundreds: 204 gives 2 and passes, while 302 gives 3 and
        // 404 gives 4, and both throw.
        if (code / 100 != 2) {
            throw new IOException("Request failed with status code: " + code);
        }
        stream = connection.getInputStream();
        return stream;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        try {
            callback.onDataReady(loadData());
        } catch (IOException e) {
            // Failures go to the callback instead of propagating, so this overload never throws
            // IOException.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
        if (connection != null) {
            connection.disconnect();
        }
    }

    @Override
    public void cancel() {
        // Only disconnects; closing the stream is left to cleanup.
        if (connection != null) {
            connection.disconnect();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
