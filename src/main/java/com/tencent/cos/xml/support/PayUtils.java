package com.tencent.cos.xml.support;

/**
 * Texts of the pay screen: fromJson reads JSON into a class; decodeText stands in for the decoder
 * of the app's hidden texts: it decodes nothing here and answers null.
 */
public class PayUtils {

    public static <T> T fromJson(String json, Class<T> cls) {
        return new com.google.gson.Gson().fromJson(json, cls);
    }

    public static String decodeText(String text) {
        return null;
    }
}
