/*
 * Three importance levels, declared from HIGH to LOW so that their ordinal order runs the same
 * way.
 */
package com.tencent.cos.xml.support;

public enum Priority {
    HIGH,
    NORMAL,
    LOW
}
