package com.tencent.cos.xml.support;

import java.io.Serializable;

/**
 * The kind of a date-time field (era, year, month of year, ...). A chronology gives the field of
 * each kind.
 */
public final class DateFieldType implements Serializable {
    public static final DateFieldType ERA = new DateFieldType("era");
    public static final DateFieldType YEAR_OF_ERA = new DateFieldType("yearOfEra");
    public static final DateFieldType YEAR = new DateFieldType("year");
    public static final DateFieldType WEEKYEAR = new DateFieldType("weekyear");
    public static final DateFieldType WEEK_OF_WEEKYEAR = new DateFieldType("weekOfWeekyear");
    public static final DateFieldType MONTH_OF_YEAR = new DateFieldType("monthOfYear");
    public static final DateFieldType DAY_OF_MONTH = new DateFieldType("dayOfMonth");
    public static final DateFieldType TEXT = new DateFieldType("text");

    public final String name;

    public DateFieldType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The field of this kind in the given chronology (ISO in UTC for null). */
    public AbstractDateTimeField getField(Chronology chronology) {
        return CommonUtils.orDefaultChronology(chronology).getField(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
