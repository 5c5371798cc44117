// Stand-in for the ZYT mediation SDK (not served): the started platforms, by platform name. A
// platform nobody registered is not started.
package com.zendeza.mediation.base;

import java.util.HashMap;
import java.util.Map;

public final class AdPlatformManager {
    private static final Map<String, PlatfromInitialized> platforms = new HashMap<>();

    public static synchronized void setPlatfromInitialized(String platform, PlatfromInitialized initialized) {
        platforms.put(platform, initialized);
    }

    public static synchronized PlatfromInitialized getPlatfromInitialized(String platform) {
        return platforms.get(platform);
    }
}
