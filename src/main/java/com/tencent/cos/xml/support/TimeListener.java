package com.tencent.cos.xml.support;

/**
 * Told each tick of a timer, with two times in milliseconds.
 */
public interface TimeListener {
    void onTick(long first, long second);
}
