/*
 * Comparable point in time exposing milliseconds, chronology, ordering and conversion to Instant.
 */
package com.tencent.cos.xml.support;

public interface ReadableInstant extends Comparable<ReadableInstant>
{
    boolean isBefore(ReadableInstant another);

    Chronology getChronology();

    Instant toInstant();

    long getMillis();

}
