/*
 * A single load() call that starts loading.
 */
package com.tencent.cos.xml.support;

public interface Loader {
    void load();
}
