/*
 * Parses one V from the reader's current position, given a float scale.
 */
package com.tencent.cos.xml.support;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
