package com.tencent.cos.xml.support;

/**
 * ChannelInfo under another name.
 */
public class AppChannel extends ChannelInfo {
}
