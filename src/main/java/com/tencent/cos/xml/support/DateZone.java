package com.tencent.cos.xml.support;

import java.util.Arrays;
import java.util.TimeZone;

/** A time zone: offsets from UTC at each instant. */
public final class DateZone {
    public static final DateZone UTC = new DateZone(TimeZone.getTimeZone("UTC"));

    public final TimeZone zone;

    public DateZone(TimeZone zone) {
        this.zone = zone;
    }

    public static DateZone forTimeZone(TimeZone zone) {
        return zone == null ? getDefault() : forId(zone.getID());
    }

    public static DateZone getDefault() {
        return new DateZone(TimeZone.getDefault());
    }

    /** Throws IllegalArgumentException for an id that names no zone. */
    public static DateZone forId(String id) {
        if ("UTC".equals(id)) {
            return UTC;
        }
        if (id == null || !Arrays.asList(TimeZone.getAvailableIDs()).contains(id)) {
            throw new IllegalArgumentException("The time zone id '" + id + "' is not recognised");
        }
        return new DateZone(TimeZone.getTimeZone(id));
    }

    public int getOffset(long instant) {
        return zone.getOffset(instant);
    }

    /** The offset to subtract from a local time to get UTC. */
    public int getOffsetFromLocal(long instantLocal) {
        return getOffset(instantLocal - getOffset(instantLocal));
    }

    /** Converts a local time to UTC, keeping the original offset where it still applies. */
    public long convertLocalToUtc(long instantLocal, int originalOffset) {
        long instant = instantLocal - originalOffset;
        return getOffset(instant) == originalOffset ? instant : instantLocal - getOffsetFromLocal(instantLocal);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateZone && ((DateZone) o).zone.getID().equals(zone.getID());
    }

    @Override
    public int hashCode() {
        return zone.getID().hashCode();
    }

    @Override
    public String toString() {
        return zone.getID();
    }
}
