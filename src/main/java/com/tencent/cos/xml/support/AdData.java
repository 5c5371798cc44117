package com.tencent.cos.xml.support;

/**
 * The request bound to a target.
 */
public class AdData {
}
