package com.tencent.cos.xml.support;

/**
 * What is known of one source URL: its content type.
 */
public class SourceInfo {
    public final String url;
    public final String mime;

    public SourceInfo(String url, String mime) {
        this.url = url;
        this.mime = mime;
    }
}
