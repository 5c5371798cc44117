package com.tencent.cos.xml.support;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
/** Small helpers for logging, text checks and event reports. */
public class VoiceTaskStore {
    public static final String TAG = "VoiceTaskStore";

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Writes the event and its attributes to the log. */
    public static void reportEvent(Context context, String eventName, Map<String, String> attributes) {
        Log.i(TAG, eventName + " " + attributes);
    }


    /**
     * Reads a point written as [x, y, ...] or {"x": .., "y": ..} both values are scaled.
     */
    public static PointF parsePointF(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = AppUtils.readFloatValue(reader, 0f);
                } else if ("y".equals(name)) {
                    y = AppUtils.readFloatValue(reader, 0f);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
