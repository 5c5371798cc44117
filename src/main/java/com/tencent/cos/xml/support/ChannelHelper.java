package com.tencent.cos.xml.support;

/**
 * ChannelInfo under another name.
 */
public class ChannelHelper extends ChannelInfo {
}
