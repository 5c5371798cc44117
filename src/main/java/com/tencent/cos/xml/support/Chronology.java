package com.tencent.cos.xml.support;

import java.io.Serializable;

/** A calendar system: it gives the fields and durations of each kind, in a time zone. */
public abstract class Chronology implements ChronologyElement, Serializable {

    public abstract DateZone getZone();

    /** The same calendar system computing in UTC. */
    public abstract Chronology withUTC();

    /** Throws IllegalArgumentException for a kind of field this chronology does not have. */
    public abstract AbstractDateTimeField getField(DateFieldType type);

    public abstract TimeValue getDurationField(TimeUnitType type);

    /** The values of the partial's fields at the instant. */
    public int[] get(Partial partial, long instant) {
        int[] values = new int[partial.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = partial.getFieldType(i).getField(this).get(instant);
        }
        return values;
    }
}
