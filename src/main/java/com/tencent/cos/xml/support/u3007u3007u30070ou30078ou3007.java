package com.tencent.cos.xml.support;

/**
 * KotlinIntrinsics under obfuscated names: 〇O8 checks a parameter, 〇Ooo an expression value and
 * O8〇oO8〇88 compares two values.
 */
public class u3007u3007u30070ou30078ou3007 extends KotlinIntrinsics {

    public static void 〇O8(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void 〇Ooo(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean O8〇oO8〇88(Object first, Object second) {
        return areEqual(first, second);
    }
}
