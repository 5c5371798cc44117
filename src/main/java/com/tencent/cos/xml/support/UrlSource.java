package com.tencent.cos.xml.support;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The remote file a proxy cache fills itself from. Its content type is kept in the loader, so a
 * later source for the same URL knows it before opening.
 */
public class UrlSource {
    public final String url;
    public final SourceInfoStore loader;
    public final SourceSettings settings;
    public String mime;

    public UrlSource(String url, SourceInfoStore loader, SourceSettings settings) {
        this.url = url;
        this.loader = loader;
        this.settings = settings;
        SourceInfo known = loader.get(url);
        this.mime = known == null ? null : known.mime;
    }

    /** The whole body; throws SdkException for an answer other than 200. */
    public InputStream open() throws IOException, SdkException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        for (Map.Entry<String, String> header : settings.headersFor(url).entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new SdkException("Source " + url + " answered " + status);
        }
        mime = connection.getContentType();
        loader.register(url, new SourceInfo(url, mime));
        return connection.getInputStream();
    }
}
