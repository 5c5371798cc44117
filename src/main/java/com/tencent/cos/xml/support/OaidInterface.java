package com.tencent.cos.xml.support;

import android.os.IInterface;

/**
 * Identifiers a device id service answers; an id the service does not have is "".
 */
public interface OaidInterface extends IInterface {
    String getOaid();

    default String getVaid() {
        return "";
    }

    default String getAaid() {
        return "";
    }

    default String getUdid() {
        return "";
    }

    default boolean isLimited() {
        return false;
    }
}
