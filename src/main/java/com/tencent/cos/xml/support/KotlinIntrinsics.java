/*
 * Gives Java callers fixed static entry points into Kotlin's runtime checks. Several methods are
 * aliases: checkParameterNotNull and checkNotNullParameter behave the same, as do
 * checkValueNotNull and checkNotNullExpressionValue, and as do both throwUninitialized methods.
 */
package com.tencent.cos.xml.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null and equality checks under the names their callers use; each hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public class KotlinIntrinsics {

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws when value is null, naming paramName in the exception; otherwise returns with no
        // effect.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Always throws an UninitializedPropertyAccessException naming propertyName.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
