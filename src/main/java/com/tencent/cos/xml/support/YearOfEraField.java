/*
 * Wraps a signed year field so that readers see its absolute value and writers keep its sign. get
 * returns the magnitude, the minimum is 0 and the maximum is the delegate's. set checks the new
 * year against 0 up to that maximum, then negates it when the stored year is negative. Every other
 * operation goes straight to the delegate, and one shared INSTANCE is exposed.
 */
package com.tencent.cos.xml.support;

/**
 * A datetime field that reports its delegate's values as non-negative and
 * keeps the sign of the stored value when changing it.
 */
public class YearOfEraField extends DelegatingDateTimeField {

    public static final AbstractDateTimeField INSTANCE = new YearOfEraField();

    public YearOfEraField() {
        super(CalendarSystem.instance.signedField, DateFieldType.YEAR_OF_ERA);
    }

    @Override
    public TimeValue getRangeDurationField() {
        return CalendarSystem.instance.rangeField;
    }

    @Override
    public int get(long moment) {
        int value = delegate.get(moment);
        // For example, a stored year of -44 reads as 44, and 2024 reads as 2024.
        return (value >= 0) ? value : -value;
    }

    @Override
    public long add(long moment, int amount) {
        // The amount is passed unchanged to the signed field, so it moves the signed year, not the
        // magnitude that get reports.
        return delegate.add(moment, amount);
    }

    @Override
    public int getMaximumValue() {
        return delegate.getMaximumValue();
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public long set(long moment, int year) {
        FieldUtils.verifyValueBounds(this, year, 0, getMaximumValue());
        // if the stored value is less than 0, flip year
        year = (delegate.get(moment) < 0) ? -year : year;
        return super.set(moment, year);
    }

    @Override
    public long roundFloor(long instant) {
        return delegate.roundFloor(instant);
    }

    @Override
    public long roundHalfEven(long instant) {
        return delegate.roundHalfEven(instant);
    }

    @Override
    public long roundHalfFloor(long instant) {
        return delegate.roundHalfFloor(instant);
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return delegate.getDifferenceAsLong(minuendInstant, subtrahendInstant);
    }

    @Override
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        return delegate.getDifference(minuendInstant, subtrahendInstant);
    }

    @Override
    public long addDuration(long instant, long value) {
        return delegate.addDuration(instant, value);
    }
}
