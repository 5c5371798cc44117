package com.tencent.cos.xml.support;

/** Julian before the cutover instant, Gregorian from it on (by default from 1582-10-15). */
public final class CutoverCalendarSystem extends CalendarSystem {
    public static final Instant DEFAULT_CUTOVER = new Instant(-12219292800000L);

    public CutoverCalendarSystem(DateZone zone, long cutover, int minDaysInFirstWeek) {
        super(zone, cutover, 0, minDaysInFirstWeek);
    }

    /** A null cutover means the default one. */
    public static CutoverCalendarSystem forZone(DateZone zone, Instant cutover, int minDaysInFirstWeek) {
        return new CutoverCalendarSystem(zone, (cutover == null ? DEFAULT_CUTOVER : cutover).iMillis, minDaysInFirstWeek);
    }
}
