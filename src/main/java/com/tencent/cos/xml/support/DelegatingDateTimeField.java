/*
 * Puts a new type label over another field's arithmetic, and construction rejects a null field.
 * Values, bounds, differences and floor and ceiling rounding all go straight to delegate. Methods
 * left to the base, such as the half roundings, remainder and text, call get, roundFloor and
 * roundCeiling, so they also end up running on the delegate.
 */
package com.tencent.cos.xml.support;

/** A field of its own type that passes every value and rounding to the field it wraps. */
public class DelegatingDateTimeField extends DateTimeField {
    public final AbstractDateTimeField delegate;

    public DelegatingDateTimeField(AbstractDateTimeField field, DateFieldType type) {
        super(type);
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.delegate = field;
    }

    @Override
    public int get(long instant) {
        return delegate.get(instant);
    }

    @Override
    public long set(long instant, int value) {
        // DateTimeField's bound check and delta step do not run here; the delegate's own set
        // decides the result.
        return delegate.set(instant, value);
    }

    @Override
    public long add(long instant, int amount) {
        return delegate.add(instant, amount);
    }

    @Override
    public long addDuration(long instant, long amount) {
        return delegate.addDuration(instant, amount);
    }

    @Override
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        // The base class's estimate-and-correct loop is bypassed; the delegate's own difference is
        // returned.
        return delegate.getDifference(minuendInstant, subtrahendInstant);
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return delegate.getDifferenceAsLong(minuendInstant, subtrahendInstant);
    }

    @Override
    public TimeValue getDurationField() {
        return delegate.getDurationField();
    }

    @Override
    public TimeValue getRangeDurationField() {
        return delegate.getRangeDurationField();
    }

    @Override
    public int getMinimumValue() {
        return delegate.getMinimumValue();
    }

    @Override
    public int getMaximumValue() {
        return delegate.getMaximumValue();
    }

    @Override
    public long roundFloor(long instant) {
        return delegate.roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return delegate.roundCeiling(instant);
    }

    @Override
    public boolean isLenient() {
        return delegate.isLenient();
    }
}
