package com.tencent.cos.xml.support;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The remote file a proxy cache fills itself from.
 */
public class UrlSource {
    public final String url;
    public final AdLoader loader;
    public final SourceSettings settings;
    public String mime;

    public UrlSource(String url, AdLoader loader, SourceSettings settings) {
        this.url = url;
        this.loader = loader;
        this.settings = settings;
    }

    /** The whole body; throws SdkException for an answer other than 200. */
    public InputStream open() throws IOException, SdkException {
        HttpURLConnection connection = loader.open(url, settings.headersFor(url));
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new SdkException("Source " + url + " answered " + status);
        }
        mime = connection.getContentType();
        return connection.getInputStream();
    }
}
