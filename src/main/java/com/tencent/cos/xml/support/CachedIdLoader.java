package com.tencent.cos.xml.support;

import java.util.Map;

/**
 * Reads the device's OAID (kept in the default preferences once found) into BannerTask.cachedId,
 * and into AppGlobals.deviceId, the device id the "me" tab shows.
 * The lookup may wait on a provider service, so it runs on its own thread.
 */
public final class CachedIdLoader implements Runnable {
    public static final CachedIdLoader INSTANCE = new CachedIdLoader();

    @Override
    public void run() {
        Map<String, String> oaid = OaidHelper.getOaid(BannerTask.application, AdUtils.defaultPrefs);
        if (oaid != null) {
            AppGlobals.deviceId = BannerTask.cachedId = oaid.get("id");
        }
    }
}
