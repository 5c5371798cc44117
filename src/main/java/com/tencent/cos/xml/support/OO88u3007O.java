package com.tencent.cos.xml.support;

/**
 * HttpClient (HttpClient.Api) under obfuscated names: O8〇oO8〇88(url, params, callback, class,
 * encoded) is request. HttpClient keeps no state, so this instance works as Api does.
 */
public class OO88u3007O extends HttpClient {

    public static class O8u3007oO8u300788 {
        public static final OO88u3007O O8〇oO8〇88 = new OO88u3007O();
    }

    public void O8〇oO8〇88(String url, ConcurrentStringStore params, HttpCallback callback, Class<?> cls, boolean encoded) {
        request(url, params, callback, cls, encoded);
    }
}
