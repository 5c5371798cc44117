package com.tencent.cos.xml.support;

/** The ISO (proleptic Gregorian) calendar; instance computes in UTC. */
public class CalendarSystem extends BasicChronology {
    public static final CalendarSystem instance = new CalendarSystem(DateZone.UTC, Long.MIN_VALUE, 0, 4);

    /** The year field, with years before year 1 as 0, -1, ... */
    public final AbstractDateTimeField signedField;
    public final TimeValue rangeField;

    public CalendarSystem(DateZone zone, long cutover, int yearOffset, int minDaysInFirstWeek) {
        super(zone, cutover, yearOffset, minDaysInFirstWeek);
        this.signedField = getField(DateFieldType.YEAR);
        this.rangeField = getDurationField(TimeUnitType.ERAS);
    }

    public static CalendarSystem forZone(DateZone zone) {
        return new CalendarSystem(zone, Long.MIN_VALUE, 0, 4);
    }

    /** ISO in the default zone. */
    public static CalendarSystem getInstance() {
        return forZone(DateZone.getDefault());
    }
}
