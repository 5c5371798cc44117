package com.tencent.cos.xml.support;

import com.tencent.cos.xml.rbsq.u3007u3007u3007Oo0;

/** The base of the converters NullValueAdapter and CalendarAdapter. */
public abstract class AbstractConverter extends u3007u3007u3007Oo0 {
}
