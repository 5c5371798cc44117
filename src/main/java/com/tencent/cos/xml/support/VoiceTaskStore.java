package com.tencent.cos.xml.support;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public final class VoiceTaskStore {

    /**
     * Reads a point written as [x, y, ...] or {"x": .., "y": ..}; both values are scaled.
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
