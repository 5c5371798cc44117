package com.tencent.cos.xml.support;

import com.tencent.cos.xml.rbsq.Converter;

/** A converter that values of its class can be read through as a Duration. */
public interface DurationValueConverter extends Converter {
}
