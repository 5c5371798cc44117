package com.tencent.cos.xml.support;

/** Anything a chronology can be merged with. */
public interface ChronologyElement {
}
