package com.sdk.globals.payment.bean;

/**
 * The VIP server config (PaymentConfig.getServerConfig()): the server's time.
 */
public class ServerConfigInfo {
    private long serverTime;

    public long getServerTime() {
        return serverTime;
    }

    @Override
    public String toString() {
        return "ServerConfigInfo{serverTime=" + serverTime + "}";
    }
}
