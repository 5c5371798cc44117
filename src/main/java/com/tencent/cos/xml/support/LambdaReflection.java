package com.tencent.cos.xml.support;

import kotlin.jvm.internal.ReflectionFactory;

/** The reflection factory lambdas render their names with (Kotlin's own). */
public final class LambdaReflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
