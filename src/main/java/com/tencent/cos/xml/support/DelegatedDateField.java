package com.tencent.cos.xml.support;

/** Wraps a field, optionally with another range duration and type (null keeps the wrapped one's). */
public class DelegatedDateField extends DelegatingDateTimeField {
    public final TimeValue rangeField;

    public DelegatedDateField(AbstractDateTimeField field, TimeValue rangeField, DateFieldType type) {
        super(field, type == null ? field.getType() : type);
        this.rangeField = rangeField;
    }

    @Override
    public TimeValue getRangeDurationField() {
        return rangeField != null ? rangeField : delegate.getRangeDurationField();
    }

    /** The wrapped field's maximum value. */
    public int getUpperBound() {
        return delegate.getMaximumValue();
    }
}
