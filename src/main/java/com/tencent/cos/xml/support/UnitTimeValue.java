/*
 * Describes one time unit by its type, its length in milliseconds and an optional field. When
 * field is null, adding units multiplies by unitMillis with overflow-checked arithmetic; otherwise
 * the field does the adding. Comparison, zero and sign checks look only at unitMillis.
 */
package com.tencent.cos.xml.support;

/**
 * A duration of one unit. A precise unit (days, weeks) has a fixed length; an imprecise one
 * (months, years) is added through its field and gives an average length.
 */
public final class UnitTimeValue extends TimeValue {
    public final TimeUnitType type;
    public final long unitMillis;
    public final AbstractDateTimeField field;

    public UnitTimeValue(TimeUnitType type, long unitMillis, AbstractDateTimeField field) {
        this.type = type;
        this.unitMillis = unitMillis;
        this.field = field;
    }

    @Override
    public long toMillis() {
        return unitMillis;
    }

    @Override
    public long addUnits(long base, int units) {
        // Without a field, base 1000 with 3 units of 86400000 ms gives 259201000. Math.addExact
        // throws ArithmeticException if the sum leaves the long range.
        return field == null ? Math.addExact(base, units * unitMillis) : field.add(base, units);
    }

    @Override
    public long addLongUnits(long base, long units) {
        // A long count goes through FieldUtils.safeToInt because field.add takes an int. Without a
        // field, both the product and the sum are overflow-checked.
        return field == null ? Math.addExact(base, Math.multiplyExact(units, unitMillis))
                : field.add(base, FieldUtils.safeToInt(units));
    }

    @Override
    public TimeUnitType getType() {
        return type;
    }

    @Override
    public long scaleBy(long value, long times) {
        // Multiplies the given value, not unitMillis, and throws ArithmeticException on overflow.
        return Math.multiplyExact(value, times);
    }

    @Override
    public int compareValues(long value1, long value2) {
        return Long.compare(value1, value2);
    }

    @Override
    public boolean isZero() {
        return unitMillis == 0;
    }

    @Override
    public boolean isNegative() {
        return unitMillis < 0;
    }

    @Override
    public int compareTo(TimeValue other) {
        // Orders by milliseconds alone, so two units of different types but equal length compare
        // as 0.
        return Long.compare(unitMillis, other.toMillis());
    }

    @Override
    public String toString() {
        return "TimeValue[" + type + "]";
    }
}
