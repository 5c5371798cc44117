package com.tencent.cos.xml.support;

import com.tencent.cos.xml.rbsq.BaseConverter;

/** The base of the converters NullValueAdapter and CalendarAdapter. */
public abstract class AbstractConverter extends BaseConverter {
}
