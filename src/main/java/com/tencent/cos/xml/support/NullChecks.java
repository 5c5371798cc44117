package com.tencent.cos.xml.support;

/**
 * KotlinIntrinsics under another name.
 */
public class NullChecks extends KotlinIntrinsics {
}
