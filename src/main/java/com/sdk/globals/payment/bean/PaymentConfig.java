/*
 * Private fields that only the nested Builder writes; outside code sees getters only. Each Builder
 * setter writes straight into one PaymentConfig and returns the builder for chaining, and build
 * hands back that same object. Fields never set stay null, and nothing checks for them.
 */
package com.sdk.globals.payment.bean;

import com.tencent.cos.xml.support.PaymentEventListener;

import java.util.Map;

/**
 * Settings of the pay module, made once by AppInitManager through the Builder.
 */
public class PaymentConfig {
    private String host;
    private String cosHost;
    private String cosBucketName;
    private String appId;
    private String serverConfig;
    private String channel;
    private String userId;
    private String wxAppId;
    /**
     * Stored as passed, so it is the same PriceConfig the caller holds; its constPrice can still
     * change through setConstPrice.
     */
    private PriceConfig priceConfig;
    /**
     * Maps a benefit id (SuperFunction.getId) to a drawable id; VoiceVipOpenItemAdapter reads a
     * null map as no icons.
     */
    private Map<Integer, Integer> vipItemIconIds;
    private PaymentEventListener eventListener;

    public String getHost() {
        return host;
    }

    public String getCosHost() {
        return cosHost;
    }

    public String getCosBucketName() {
        return cosBucketName;
    }

    public String getAppId() {
        return appId;
    }

    public String getServerConfig() {
        return serverConfig;
    }

    public String getChannel() {
        return channel;
    }

    public String getUserId() {
        return userId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public PriceConfig getPriceConfig() {
        return priceConfig;
    }

    public Map<Integer, Integer> getVipItemIconIds() {
        return vipItemIconIds;
    }

    public PaymentEventListener getEventListener() {
        return eventListener;
    }

    public static class Builder {
        /**
         * Made together with the builder, so setters change this one object: build called twice
         * returns the same instance, and a setter called after build changes the config already
         * handed out.
         */
        private final PaymentConfig config = new PaymentConfig();

        public Builder setHost(String host) {
            config.host = host;
            return this;
        }

        public Builder setCosHost(String cosHost) {
            config.cosHost = cosHost;
            return this;
        }

        public Builder setCosBucketName(String cosBucketName) {
            config.cosBucketName = cosBucketName;
            return this;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setServerConfig(String serverConfig) {
            config.serverConfig = serverConfig;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            config.wxAppId = wxAppId;
            return this;
        }

        public Builder setPriceConfig(PriceConfig priceConfig) {
            config.priceConfig = priceConfig;
            return this;
        }

        public Builder setVipItemIconIds(Map<Integer, Integer> vipItemIconIds) {
            // The map is kept as given, not copied, so later changes to it show through
            // getVipItemIconIds.
            config.vipItemIconIds = vipItemIconIds;
            return this;
        }

        public Builder setEventListener(PaymentEventListener eventListener) {
            config.eventListener = eventListener;
            return this;
        }

        public PaymentConfig build() {
            // No validation: any setting not given stays null, or for priceConfig and
            // eventListener unset.
            return config;
        }
    }
}
