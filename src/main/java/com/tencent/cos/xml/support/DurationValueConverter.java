package com.tencent.cos.xml.support;

import com.tencent.cos.xml.rbsq.OOOoou3007u3007;

/** A converter that values of its class can be read through as a Duration. */
public interface DurationValueConverter extends OOOoou3007u3007 {
}
