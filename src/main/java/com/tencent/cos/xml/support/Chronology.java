package com.tencent.cos.xml.support;

import java.io.Serializable;

/**
 * The kind of a date-time field (era, year, month of year, ...). A chronology gives the field of
 * each kind.
 */
public final class Chronology implements Serializable {
    public static final Chronology ERA = new Chronology("era");
    public static final Chronology YEAR_OF_ERA = new Chronology("yearOfEra");
    public static final Chronology yearField = new Chronology("year");
    public static final Chronology WEEKYEAR = new Chronology("weekyear");
    public static final Chronology WEEK_OF_WEEKYEAR = new Chronology("weekOfWeekyear");
    public static final Chronology MONTH_OF_YEAR = new Chronology("monthOfYear");
    public static final Chronology DAY_OF_MONTH = new Chronology("dayOfMonth");
    public static final Chronology TEXT = new Chronology("text");

    public final String name;

    public Chronology(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The field of this kind in the given chronology (ISO in UTC for null). */
    public AbstractDateTimeField getField(Chronology2 chronology) {
        return CommonUtils.orDefaultConfig(chronology).getField(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
