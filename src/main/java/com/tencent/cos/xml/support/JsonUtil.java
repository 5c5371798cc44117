/*
 * Converts any object to a JSON string through one Gson instance shared by all callers.
 */
package com.tencent.cos.xml.support;

import com.google.gson.Gson;

public class JsonUtil {

    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

}
