/*
 * Holds a shared Gson that writes null fields, builds parameterized types for Gson, and puts
 * values into org.json objects without throwing.
 */
package com.tencent.cos.xml.support;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class JsonUtils
{
    public static final Gson GSON;

    static {
        {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            GSON = gsonBuilder.create();
        }
        {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.create();
        }
    }

    /**
     * For example, getType(List.class, String.class) gives the type of List<String>, which Gson
     * needs to deserialize generic collections.
     */
    public static Type getType(Type rawClass, Type... parameter) {
        return TypeToken.getParameterized(rawClass, parameter).getType();
    }

    /**
     * Puts the value under the key; a value JSON cannot hold is left out.
     */
    public static void put(org.json.JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (org.json.JSONException ignored) {
        }
    }
}
