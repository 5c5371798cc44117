/*
 * Wraps a millisecond count as a ReadableInstant that orders, hashes and compares for equality by
 * that count alone.
 */
package com.tencent.cos.xml.support;

/** A point in time, in milliseconds from 1970-01-01T00:00Z, read in ISO in UTC. */
public final class Instant implements ReadableInstant {
    public final long iMillis;

    public Instant(long millis) {
        this.iMillis = millis;
    }

    @Override
    public boolean isBefore(ReadableInstant another) {
        return iMillis < CommonUtils.timeOrNow(another);
    }

    @Override
    public Chronology getChronology() {
        return CalendarSystem.instance;
    }

    @Override
    public Instant toInstant() {
        return this;
    }

    @Override
    public long getMillis() {
        return iMillis;
    }

    @Override
    public int compareTo(ReadableInstant other) {
        // Long.compare avoids the overflow that subtracting and casting to int could cause.
        return Long.compare(iMillis, other.getMillis());
    }

    @Override
    public boolean equals(Object o) {
        // Only another Instant can be equal here, so a different ReadableInstant with the same
        // millis is unequal even though compareTo returns 0 for it.
        return o instanceof Instant && ((Instant) o).iMillis == iMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(iMillis);
    }
}
