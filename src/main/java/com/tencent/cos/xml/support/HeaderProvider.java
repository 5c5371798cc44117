/*
 * Supplies request headers as a map. DEFAULT wraps the headers of a new SimpleHeaders builder.
 */
package com.tencent.cos.xml.support;

import java.util.Map;

public interface HeaderProvider {

    HeaderProvider DEFAULT = new SimpleHeaders(new SimpleHeaders.Builder().headers);

    Map<String, String> getHeaders();
}
