// Stand-in for the ZYT mediation SDK (not served): the ad config's entries an adapter and a
// platform start with.
package com.zendeza.mediation.bean;

public class AdConfigBean {

    public static class DspEngine {
        private final String adUnitId;
        private final long lifetime;

        public DspEngine(String adUnitId, long lifetime) {
            this.adUnitId = adUnitId;
            this.lifetime = lifetime;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public long getLifetime() {
            return lifetime;
        }
    }

    public static class InitInfo {
    }
}
