// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): its entry point.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
