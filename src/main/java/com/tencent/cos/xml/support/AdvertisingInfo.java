package com.tencent.cos.xml.support;

/**
 * The device's advertising id and whether the user limits ad tracking.
 */
public final class AdvertisingInfo {
    public final String advertisingId;
    public final boolean limitAdTracking;

    public AdvertisingInfo(String advertisingId, boolean limitAdTracking) {
        this.advertisingId = advertisingId;
        this.limitAdTracking = limitAdTracking;
    }
}
