package com.tencent.cos.xml.support;

/** A wrapped field, the divisor laid over it and the duration of one quotient step. */
public final class DividedTimeSpec {
    public final AbstractDateTimeField field;
    public final int divisor;
    public final TimeValue rangeField;

    public DividedTimeSpec(AbstractDateTimeField field, int divisor, TimeValue rangeField) {
        this.field = field;
        this.divisor = divisor;
        this.rangeField = rangeField;
    }
}
