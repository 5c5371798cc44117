package com.tencent.cos.xml.support;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Builds a POST of the params as a form to the URL.
 */
public class PostRequestBuilder {

    public static Request build(String url, ConcurrentStringStore params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entries.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
