package com.tencent.cos.xml.support;

/** A chronology in UTC that has no fields of its own. */
public abstract class BaseChronology extends Chronology2 {

    public abstract Chronology2 mergeWith(ChronologyElement other);

    public abstract ChronologyElement getFallback();

    public abstract Chronology2 normalize();

    @Override
    public DateZone getZone() {
        return DateZone.UTC;
    }

    @Override
    public Chronology2 withUTC() {
        return this;
    }

    @Override
    public AbstractDateTimeField getField(Chronology type) {
        throw new IllegalArgumentException("Field " + type + " is not supported by " + this);
    }

    @Override
    public TimeValue getDurationField(TimeUnitType type) {
        throw new IllegalArgumentException("Duration " + type + " is not supported by " + this);
    }
}
