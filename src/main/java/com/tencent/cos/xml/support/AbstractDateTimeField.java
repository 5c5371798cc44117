/*
 * Declares the contract for one field of a date-time value: reading, setting, adding to and
 * rounding a millisecond instant, and turning field values to and from locale-dependent text. Only
 * addWrapped has a body, and every other method is left to subclasses. Range limits come in
 * several forms: fixed limits, limits at a given instant, and limits for a Partial, optionally
 * with its values supplied as an array.
 */
package com.tencent.cos.xml.support;

import java.util.Locale;

public abstract class AbstractDateTimeField {
    public abstract boolean isSupported();

    public abstract int get(long instant);

    public abstract String getAsText(long instant, Locale locale);

    public abstract String getAsText(int fieldValue, Locale locale);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract String getAsShortText(int fieldValue, Locale locale);

    public abstract long add(long instant, int amount);

    /**
     * The default wrapping simply delegates to add. A subclass that needs values to wrap within
     * the field's range, instead of carrying over into the next unit, must override this.
     */
    public long addWrapped(long instant, int amount) {
        return add(instant, amount);
    }

    public abstract long addDuration(long instant, long amount);

    public abstract int getDifference(long minuendInstant, long subtrahendInstant);

    public abstract long getDifferenceAsLong(long minuendInstant, long subtrahendInstant);

    public abstract long set(long instant, int value);

    public abstract long setFromText(long instant, String text, Locale locale);

    public abstract boolean isLeap(long instant);

    public abstract int getLeapAmount(long instant);

    public abstract TimeValue getLeapDurationField();

    public abstract int getMinimumValue();

    public abstract int getMaximumValue();

    public abstract int getMaximumValue(long instant);

    public abstract int getMaximumTextLength(Locale locale);

    public abstract long roundFloor(long instant);

    public abstract long roundCeiling(long instant);

    public abstract long roundHalfFloor(long instant);

    public abstract long roundHalfCeiling(long instant);

    public abstract long roundHalfEven(long instant);

    public abstract long remainder(long instant);

    public abstract String getName();

    public abstract String getAsText(Partial partial, Locale locale);

    public abstract String getAsShortText(Partial partial, Locale locale);

    public abstract DateFieldType getType();

    public abstract TimeValue getDurationField();

    public abstract int getMinimumValueFor(Partial partial);

    public abstract int getMaximumValueFor(Partial partial);

    public abstract boolean isLenient();

    public abstract TimeValue getRangeDurationField();

    public abstract int getMinimumValueFor(Partial partial, int[] values);

    public abstract int getMaximumValueFor(Partial partial, int[] values);
}
