package com.tencent.cos.xml.support;

import java.util.Locale;

public abstract class AbstractDateTimeField {
    public abstract boolean isSupported();

    public abstract int get(long l);

    public abstract String getAsText(long l, Locale locale);

    public abstract String getAsText(int fieldValue, Locale locale);

    public abstract String getAsShortText(long j, Locale locale);

    public abstract String getAsShortText(int fieldValue, Locale locale);

    public abstract long add(long l, int i);

    public long addWrapped(long instant, int amount) {
        return add(instant, amount);
    }

    public abstract long addDuration(long l, long j);

    public abstract int getDifference(long minuendInstant, long subtrahendInstant);

    public abstract long getDifferenceAsLong(long minuendInstant, long subtrahendInstant);

    public abstract long set(long l, int i);

    public abstract long setFromText(long j, String str, Locale locale);

    public abstract boolean isLeap(long j);

    public abstract int getLeapAmount(long j);

    public abstract TimeValue getLeapDurationField();

    public abstract int getMinimumValue();

    public abstract int getMaximumValue();

    public abstract int getMaximumValue(long j);

    public abstract int getMaximumTextLength(Locale locale);

    public abstract long roundFloor(long l);

    public abstract long roundCeiling(long l);

    public abstract long roundHalfFloor(long l);

    public abstract long roundHalfCeiling(long l);

    public abstract long roundHalfEven(long l);

    public abstract long remainder(long l);

    public abstract String getName();

    public abstract String getAsText(Partial partial, Locale locale);

    public abstract String getAsShortText(Partial partial, Locale locale);

    public abstract DateFieldType getType();

    public abstract TimeValue getDurationField();

    public abstract int getMinimumValueFor(Partial partial);

    public abstract int getMaximumValueFor(Partial partial);

    public abstract boolean isLenient();

    public abstract TimeValue getRangeDurationField();

    public abstract int getMinimumValueFor(Partial instant, int[] values);

    public abstract int getMaximumValueFor(Partial instant, int[] values);
}
