// Stand-in for the ZYT mediation SDK (not served): which platform an adapter serves, and under what
// name it reports.
package com.zendeza.mediation.bean;

public class DspType {
    private final String name;
    private final String platform;

    public DspType(String name, String platform) {
        this.name = name;
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        return name;
    }
}
