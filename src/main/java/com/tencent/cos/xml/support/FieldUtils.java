package com.tencent.cos.xml.support;

/** Checks shared by the date-time fields. */
public final class FieldUtils {
    private FieldUtils() {
    }

    /** Throws IllegalFieldException when value lies outside lower..upper. */
    public static void verifyValueBounds(AbstractDateTimeField field, int value, int lower, int upper) {
        if (value < lower || value > upper) {
            throw new IllegalFieldException(field.getType(), value, lower, upper);
        }
    }

    public static int safeToInt(long value) {
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }
        return (int) value;
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
