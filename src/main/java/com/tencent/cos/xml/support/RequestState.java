package com.tencent.cos.xml.support;

/**
 * Where a transfer request stands.
 */
public enum RequestState {
    WAITING,
    IN_PROGRESS,
    PAUSED,
    RESUMED_WAITING,
    COMPLETED,
    FAILED,
    CANCELED,
    CONSTRAINED
}
