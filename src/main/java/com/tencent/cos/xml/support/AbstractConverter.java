package com.tencent.cos.xml.support;

import com.tencent.cos.xml.rbsq.BaseConverter;

/** The converters' base under the name their files use. */
public abstract class AbstractConverter extends BaseConverter {
}
