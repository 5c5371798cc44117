package com.tencent.cos.xml.support;

/**
 * KotlinIntrinsics under another name.
 */
public class RuntimeChecks extends KotlinIntrinsics {
}
