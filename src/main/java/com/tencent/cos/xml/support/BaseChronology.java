/*
 * Base for chronologies pinned to UTC that carry no fields or durations: withUTC returns this same
 * object, and every field or duration lookup throws IllegalArgumentException naming the requested
 * type and this chronology. Subclasses define merging, the fallback element and normalizing.
 */
package com.tencent.cos.xml.support;

/** A chronology in UTC that has no fields of its own. */
public abstract class BaseChronology extends Chronology {

    public abstract Chronology mergeWith(ChronologyElement other);

    public abstract ChronologyElement getFallback();

    public abstract Chronology normalize();

    @Override
    public DateZone getZone() {
        return DateZone.UTC;
    }

    @Override
    public Chronology withUTC() {
        return this;
    }

    @Override
    public AbstractDateTimeField getField(DateFieldType type) {
        throw new IllegalArgumentException("Field " + type + " is not supported by " + this);
    }

    @Override
    public TimeValue getDurationField(TimeUnitType type) {
        throw new IllegalArgumentException("Duration " + type + " is not supported by " + this);
    }
}
