package com.tencent.cos.xml.support;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.List;

public final class AppUtils {

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static int lerp(float fraction, int start, int end) {
        return (int) (start + fraction * (end - start));
    }

    /** Blends each ARGB channel of the two colors at the fraction. */
    public static int evaluateColor(float fraction, int startColor, int endColor) {
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int start = (startColor >>> shift) & 0xff;
            int end = (endColor >>> shift) & 0xff;
            result |= (Math.round(start + fraction * (end - start)) & 0xff) << shift;
        }
        return result;
    }

    /**
     * Reads a number, or the first number of an array; a JSON null gives the default.
     */
    public static float readFloatValue(JsonReader reader, float defaultValue) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            case NULL:
                reader.nextNull();
                return defaultValue;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    /** Adds the content to the accumulator when the key path ends at its name. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                      KeyPath currentPartialKeyPath, ContentElement content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(content.getName());
            accumulator.add(currentPartialKeyPath.resolve(content));
        }
    }
}
