package com.tencent.cos.xml.rbsq;

/** Turns values of one class into date-time values. */
public interface Converter {
    /** The class of the values this converter takes. */
    Class<?> getValueClass();
}
