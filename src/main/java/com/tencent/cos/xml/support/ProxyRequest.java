package com.tencent.cos.xml.support;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A player's GET to the proxy: the path asked for and where a Range header starts it.
 */
public class ProxyRequest {
    public static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d+)-");

    public final String uri;
    public final long rangeOffset;
    public final boolean partial;

    public ProxyRequest(String request) {
        String[] firstLine = request.split("\r?\n", 2)[0].split(" ");
        this.uri = firstLine.length > 1 ? firstLine[1] : "";
        Matcher range = RANGE.matcher(request);
        this.partial = range.find();
        this.rangeOffset = partial ? Long.parseLong(range.group(1)) : 0;
    }
}
