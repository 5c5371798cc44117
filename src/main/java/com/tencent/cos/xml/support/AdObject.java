package com.tencent.cos.xml.support;

/**
 * What is known of one source URL: its content type.
 */
public class AdObject {
    public final String url;
    public final String mime;

    public AdObject(String url, String mime) {
        this.url = url;
        this.mime = mime;
    }
}
