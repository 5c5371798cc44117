package com.tencent.cos.xml.support;

/**
 * The banner task's on/off switch.
 */
public final class SwitchConfig {
    public final boolean enabled;

    public SwitchConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
