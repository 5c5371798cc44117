package com.tencent.cos.xml.support;

/** A field of its own type laid over a wrapped field. */
public class BaseTimeField extends DelegatingDateTimeField {
    public BaseTimeField(AbstractDateTimeField field, DateFieldType type) {
        super(field, type);
    }
}
