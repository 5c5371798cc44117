package com.tencent.cos.xml.support;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The text of each leaf element of an XML body, by element name.
 */
public class XmlResult {
    public final Map<String, String> values = new LinkedHashMap<>();
}
