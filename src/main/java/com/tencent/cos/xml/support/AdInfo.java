/*
 * Declares an ad's type, id and validity check on top of IdProvider.
 */
package com.tencent.cos.xml.support;

public interface AdInfo extends IdProvider {
    String getAdType();
    String getAdId();
    boolean isValid();
}
