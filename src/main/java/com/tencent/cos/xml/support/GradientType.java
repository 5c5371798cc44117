/*
 * Enumerates two gradient kinds, Linear and Radial.
 */
package com.tencent.cos.xml.support;

public enum GradientType {


    Linear,
    Radial
}
