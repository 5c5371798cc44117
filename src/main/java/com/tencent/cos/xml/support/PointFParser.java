/*
 * Reads a point from JSON and scales both coordinates by scale; arrays and objects are handed to
 * VoiceTaskStore.parsePointF.
 */
package com.tencent.cos.xml.support;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class PointFParser implements JsonValueParser<PointF> {
  public static final PointFParser INSTANCE = new PointFParser();

  @Override public PointF parse(JsonReader reader, float scale) throws IOException {
    JsonToken token = reader.peek();
    if (token == JsonToken.BEGIN_ARRAY) {
      return VoiceTaskStore.parsePointF(reader, scale);
    } else if (token == JsonToken.BEGIN_OBJECT) {
      return VoiceTaskStore.parsePointF(reader, scale);
    } else if (token == JsonToken.NUMBER) {
      PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
