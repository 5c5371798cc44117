/*
 * Subclasses supply get, roundFloor, the minimum and maximum and the duration field, and this base
 * derives the rest from them. Text is the plain decimal value, and parsing text goes through set.
 * set checks bounds and then moves by the difference through add, which steps the duration field.
 * Differences start from a fixed-length estimate and are then corrected by real additions. Every
 * rounding mode starts from roundFloor, with the ceiling one unit past the floor.
 */
package com.tencent.cos.xml.support;

import java.util.Locale;

/**
 * Base of the date-time fields: text, difference, rounding and bounds worked out from get, set,
 * add and roundFloor.
 */
public abstract class DateTimeField extends AbstractDateTimeField {
    public final DateFieldType type;

    public DateTimeField(DateFieldType type) {
        // The type must be present because getName, toString and the Partial text lookups all read
        // it.
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    @Override
    public DateFieldType getType() {
        return type;
    }

    @Override
    public String getName() {
        return type.getName();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        return getAsText(get(instant), locale);
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return Integer.toString(fieldValue);
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        return getAsShortText(get(instant), locale);
    }

    @Override
    public String getAsShortText(int fieldValue, Locale locale) {
        return getAsText(fieldValue, locale);
    }

    @Override
    public String getAsText(Partial partial, Locale locale) {
        // The value is found in the partial by this field's type, then printed like any other
        // value.
        return getAsText(partial.getValue(partial.indexOf(type)), locale);
    }

    @Override
    public String getAsShortText(Partial partial, Locale locale) {
        return getAsShortText(partial.getValue(partial.indexOf(type)), locale);
    }

    @Override
    public long add(long instant, int amount) {
        return getDurationField().addUnits(instant, amount);
    }

    @Override
    public long addDuration(long instant, long amount) {
        return getDurationField().addLongUnits(instant, amount);
    }

    @Override
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        // Throws ArithmeticException when the long difference falls outside int range.
        return FieldUtils.safeToInt(getDifferenceAsLong(minuendInstant, subtrahendInstant));
    }

    /** Whole units to add to the subtrahend without passing the minuend. */
    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        if (minuendInstant < subtrahendInstant) {
            // Swapping the arguments and negating keeps difference(a, b) equal to -difference(b,
            // a).
            return -getDifferenceAsLong(subtrahendInstant, minuendInstant);
        }
        // This is only an estimate, since units may not all have the fixed length; for example,
        // with 86400000 ms per unit and a gap of 2.5 days, it gives 2.
        long difference = (minuendInstant - subtrahendInstant) / getDurationField().toMillis();
        // This backs off while the estimate overshoots the minuend.
        while (difference > 0 && addDuration(subtrahendInstant, difference) > minuendInstant) {
            difference--;
        }
        // This moves forward while one more unit still fits, so the result is the largest n with
        // subtrahend plus n units at or before the minuend.
        while (addDuration(subtrahendInstant, difference + 1) <= minuendInstant) {
            difference++;
        }
        return difference;
    }

    /** Checks the value against the field's bounds and moves by the difference. */
    @Override
    public long set(long instant, int value) {
        FieldUtils.verifyValueBounds(this, value, getMinimumValue(), getMaximumValue(instant));
        // For example, a current value of 3 and a wanted value of 5 give a delta of 2, which is
        // added as two units.
        int delta = value - get(instant);
        return delta == 0 ? instant : add(instant, delta);
    }

    @Override
    public long setFromText(long instant, String text, Locale locale) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalFieldException(type, text);
        }
        return set(instant, value);
    }

    @Override
    public boolean isLeap(long instant) {
        return false;
    }

    @Override
    public int getLeapAmount(long instant) {
        return 0;
    }

    @Override
    public TimeValue getLeapDurationField() {
        return null;
    }

    @Override
    public int getMaximumValue(long instant) {
        // The maximum is the same for every instant here, so set checks against one fixed upper
        // bound unless a subclass overrides this.
        return getMaximumValue();
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        int max = getMaximumValue();
        // One extra character is counted for a minus sign when the minimum is negative; a maximum
        // of 12 with a minimum of -5 gives 3.
        return Integer.toString(max).length() + (getMinimumValue() < 0 ? 1 : 0);
    }

    @Override
    public long roundCeiling(long instant) {
        long floor = roundFloor(instant);
        // An instant already on a boundary is its own ceiling; otherwise the ceiling is one unit
        // after the floor.
        return floor == instant ? instant : add(floor, 1);
    }

    @Override
    public long roundHalfFloor(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        // On an exact tie, the floor wins.
        return instant - floor <= ceiling - instant ? floor : ceiling;
    }

    @Override
    public long roundHalfCeiling(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        // On an exact tie, the ceiling wins.
        return ceiling - instant <= instant - floor ? ceiling : floor;
    }

    @Override
    public long roundHalfEven(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        long diffFromFloor = instant - floor;
        long diffToCeiling = ceiling - instant;
        if (diffFromFloor < diffToCeiling) {
            return floor;
        } else if (diffToCeiling < diffFromFloor) {
            return ceiling;
        }
        // On a tie, the result is the ceiling when its field value is even and the floor
        // otherwise; a floor at 3 and a ceiling at 4 give the ceiling.
        return (get(ceiling) & 1) == 0 ? ceiling : floor;
    }

    @Override
    public long remainder(long instant) {
        // The remainder is the millis elapsed since roundFloor.
        return instant - roundFloor(instant);
    }

    @Override
    public int getMinimumValueFor(Partial partial) {
        return getMinimumValue();
    }

    @Override
    public int getMaximumValueFor(Partial partial) {
        return getMaximumValue();
    }

    @Override
    public int getMinimumValueFor(Partial partial, int[] values) {
        // The values array is ignored, so the bound is the field's fixed minimum.
        return getMinimumValueFor(partial);
    }

    @Override
    public int getMaximumValueFor(Partial partial, int[] values) {
        // The values array is ignored here too, so the bound is the field's fixed maximum.
        return getMaximumValueFor(partial);
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public String toString() {
        return "DateTimeField[" + getName() + "]";
    }
}
