package com.tencent.cos.xml.support;

/** Time value abstraction */
public abstract class TimeValue implements Comparable<TimeValue> {

    /** @return total number of milliseconds */
    public abstract long toMillis();

    /** Adds the specified number of units to the given value. */
    public abstract long addUnits(long base, int units);

    /** Adds the specified number of units to the given value. */
    public abstract long addLongUnits(long base, long units);

    /** Time unit associated with this value */
    public abstract TimeUnitType getType();

    /** Scale the given value by the specified multiplier. */
    public abstract long scaleBy(long value, long times);

    /** Compares the two values. */
    public abstract int compareValues(long value1, long value2);

    /** Returns if this TimeValue is zero. */
    public abstract boolean isZero();

    /** Returns if this TimeValue is negative. */
    public abstract boolean isNegative();
}
