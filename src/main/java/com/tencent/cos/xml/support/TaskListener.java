package com.tencent.cos.xml.support;

/**
 * Told each state a transfer request moves to.
 */
public interface TaskListener {
    void onStateChanged(RequestState state);
}
