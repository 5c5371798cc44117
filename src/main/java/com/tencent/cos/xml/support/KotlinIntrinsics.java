package com.tencent.cos.xml.support;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsics under the name some files use. */
public class KotlinIntrinsics {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
