package com.tencent.cos.xml.support;

import java.util.Collections;
import java.util.Map;

/**
 * Extra request headers for a source URL; none unless overridden.
 */
public class SourceSettings {
    public Map<String, String> headersFor(String url) {
        return Collections.emptyMap();
    }
}
