/*
 * Reads a color as four JSON numbers in red, green, blue, alpha order, either bare or inside an
 * array, and returns it as a boxed ARGB int. The inverseScale argument is not used.
 */
package com.tencent.cos.xml.support;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class ColorJsonParser implements JsonValueParser {

  public static final ColorJsonParser INSTANCE = new ColorJsonParser();

  @Override
  public Object parse(JsonReader reader, float inverseScale) throws IOException {
    boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = reader.nextDouble();
    if (isArray) {
      reader.endArray();
    }

    // Components given in the 0..1 range are scaled to 0..255.
    if (r <= 1.0 && g <= 1.0 && b <= 1.0 && a <= 1.0) {
      // Scaling only happens when all four components are at most 1.0. For example, [1, 0.5, 0, 1]
      // gives g=127.5, which the int cast truncates to 127. By contrast, [0.5, 0, 0, 255] is left
      // unscaled, so its 0.5 becomes 0.
      r *= 255;
      g *= 255;
      b *= 255;
      a *= 255;
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
