package com.tencent.cos.xml.support;

/**
 * Comparable point in time, exposed as millis, an Instant and its chronology.
 */
public interface AdTimestamp extends Comparable<AdTimestamp>
{
    boolean isBefore(AdTimestamp another);

    Chronology getChronology();

    Instant toInstant();

    long getMillis();

}
