package com.tencent.cos.xml.support;

/** The Buddhist calendar: the Julian/Gregorian calendar with years counted 543 higher. */
public final class BuddhistCalendarSystem extends CalendarSystem {
    public BuddhistCalendarSystem(DateZone zone) {
        super(zone, CutoverCalendarSystem.DEFAULT_CUTOVER.iMillis, 543, 4);
    }

    public static BuddhistCalendarSystem forZone(DateZone zone) {
        return new BuddhistCalendarSystem(zone);
    }
}
