package com.tencent.cos.xml.support;

/**
 * The distribution channel, read by MainApplication from the manifest's CHANNEL meta-data.
 */
public class ChannelInfo {
    public static String channel;

    public static String getChannel() {
        return channel;
    }
}
