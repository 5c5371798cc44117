package com.tencent.cos.xml.support;

/** Marker: declares no members. */
public interface ConfigHolder {
}
