package com.tencent.cos.xml.support;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request of HttpClientUtils to HttpClient.serverUrl of its URL: the server the
 * app.server setting names, or the URL's own host when the setting is absent.
 */
public class CustomInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(HttpClient.serverUrl(request.url().toString())).build());
    }
}
