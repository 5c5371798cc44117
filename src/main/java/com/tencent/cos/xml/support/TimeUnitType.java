package com.tencent.cos.xml.support;

import java.io.Serializable;

/** The kind of a duration (days, months, ...). A chronology gives the duration of each kind. */
public final class TimeUnitType implements Serializable {
    public static final TimeUnitType MILLIS = new TimeUnitType("millis");
    public static final TimeUnitType DAYS = new TimeUnitType("days");
    public static final TimeUnitType WEEKS = new TimeUnitType("weeks");
    public static final TimeUnitType WEEKYEARS = new TimeUnitType("weekyears");
    public static final TimeUnitType MONTHS = new TimeUnitType("months");
    public static final TimeUnitType YEARS = new TimeUnitType("years");
    public static final TimeUnitType ERAS = new TimeUnitType("eras");

    public final String name;

    public TimeUnitType(String name) {
        this.name = name;
    }

    /** The duration of this kind in the given chronology (ISO in UTC for null). */
    public TimeValue get(Chronology chronology) {
        return CommonUtils.orDefaultChronology(chronology).getDurationField(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
