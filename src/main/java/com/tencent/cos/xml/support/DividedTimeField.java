/*
 * Exposes a time field whose value is the wrapped field's value reduced modulo a divisor, which
 * gives the range 0..divisor-1. Reads fold negative wrapped values onto that same range. Writes
 * keep the wrapped field's quotient and replace only the remainder. Every rounding and remainder
 * call goes straight to the wrapped field unchanged.
 */
package com.tencent.cos.xml.support;

public class DividedTimeField extends BaseTimeField{

    public final int divisor;

    public final TimeValue durationField;

    public final TimeValue rangeDurationField;

    public DividedTimeField(final AbstractDateTimeField field, final TimeValue rangeField, final DateFieldType type,
                            final int divisor) {
        super(field, type);
        // Rejecting divisors below 2 also rules out division by zero in get and set.
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        this.rangeDurationField = rangeField;
        this.durationField = field.getDurationField();
        this.divisor = divisor;
    }

    public DividedTimeField(final DividedTimeSpec spec, final TimeValue durationField, DateFieldType type) {
        super(spec.field,type);
        this.durationField = durationField;
        this.divisor = spec.divisor;
        this.rangeDurationField = spec.rangeField;
    }

    public DividedTimeField(final DividedTimeSpec spec, DateFieldType type) {
        super(spec.field,type);
        this.divisor = spec.divisor;
        this.durationField = spec.field.getDurationField();
        this.rangeDurationField = spec.rangeField;
    }

    @Override
    public int get(final long instant) {
        final int value = delegate.get(instant);
        if (value >= 0) {
            return value % this.divisor;
        }
        // Floor modulo for negative values: with divisor 10 and value -3, the result is 9 + (-2 %
        // 10) = 7, and value -1 gives 9 + 0 = 9.
        return (this.divisor - 1) + ((value + 1) % this.divisor);
    }

    @Override
    public long set(final long instant, final int value) {
        // Values outside 0..divisor-1 are rejected before the wrapped field is touched.
        FieldUtils.verifyValueBounds(this, value, 0, this.divisor - 1);
        int remdiv;
        final int rem = delegate.get(instant);
        if (rem >= 0) {
            remdiv = rem / this.divisor;
        } else {
            // Floor division for negative values: with divisor 10 and current value -3, (-2 / 10)
            // - 1 = -1, so the new wrapped value is -10 + value.
            remdiv = ((rem + 1) / this.divisor) - 1;
        }
        // Only the remainder changes: with divisor 10, current 47 and value 3, the wrapped field
        // is set to 4 * 10 + 3 = 43.
        return delegate.set(instant, (remdiv * this.divisor) + value);
    }

    @Override
    public long roundFloor(final long instant) {
        return delegate.roundFloor(instant);
    }

    @Override
    public long roundCeiling(final long instant) {
        return delegate.roundCeiling(instant);
    }

    @Override
    public long roundHalfFloor(final long instant) {
        return delegate.roundHalfFloor(instant);
    }

    @Override
    public long roundHalfCeiling(final long instant) {
        return delegate.roundHalfCeiling(instant);
    }

    @Override
    public long roundHalfEven(final long instant) {
        return delegate.roundHalfEven(instant);
    }

    @Override
    public long remainder(final long instant) {
        return delegate.remainder(instant);
    }

    /**
     * Get the maximum value for the field.
     * 0..(divisor-1)
     *
     * @return the highest supported value
     */
    @Override
    public int getMaximumValue() {
        return this.divisor - 1;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }
    @Override
    public TimeValue getDurationField() {
        return durationField;
    }
    @Override
    public TimeValue getRangeDurationField() {
        return rangeDurationField;
    }

}
