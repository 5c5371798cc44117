/*
 * Stateless parser that reads a float value through AppUtils.readFloatValue, passing the caller's
 * default on; one shared instance serves all callers.
 */
package com.tencent.cos.xml.support;

import android.util.JsonReader;

import java.io.IOException;

public class JsonFloatParser implements JsonValueParser {

  public static final JsonFloatParser instance = new JsonFloatParser();

  @Override
  public Object parse(JsonReader reader,float defaultValue) throws IOException {
    return AppUtils.readFloatValue(reader, defaultValue);
  }
}
