package com.tencent.cos.xml.support;

/**
 * What the caller knows of the network: on a poor network a timed request is not retried.
 */
public class QualityInfo {
    public volatile boolean poor;
}
