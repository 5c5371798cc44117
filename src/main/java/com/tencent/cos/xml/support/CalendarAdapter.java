/*
 * Converts java.util.Calendar values into epoch millis and a chronology. getChronology maps the
 * calendar's time zone to a DateZone, then picks a calendar system from the calendar's class and,
 * for GregorianCalendar, its cutover date. getInstantMillis reads the calendar's epoch millis, and
 * INSTANCE is a shared instance.
 */
package com.tencent.cos.xml.support;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarAdapter extends AbstractConverter implements InstantValueConverter, PartialValueConverter {
    public static final CalendarAdapter INSTANCE = new CalendarAdapter();

    @Override
    public Chronology getChronology(Object value,
                                      Chronology chronology) {
        // A chronology passed in wins over anything derived from the calendar.
        if (chronology != null) {
            return chronology;
        }
        Calendar calendar = (Calendar) value;
        DateZone zone;

        try {
            zone = DateZone.forTimeZone(calendar.getTimeZone());
        } catch (IllegalArgumentException e) {
            zone = DateZone.getDefault();
        }

        // Matching by class-name suffix needs no reference to the Buddhist calendar class itself.
        if (calendar.getClass().getName().endsWith(".BuddhistCalendar")) {
            return BuddhistCalendarSystem.forZone(zone);

        } else if (calendar instanceof GregorianCalendar) {
            GregorianCalendar gregCal = (GregorianCalendar) calendar;
            long cutoverMillis = gregCal.getGregorianChange().getTime();
            // A cutover of Long.MIN_VALUE means pure Gregorian and Long.MAX_VALUE means pure
            // Julian. Any other value builds a cutover system, passing null as the cutover when it
            // equals DEFAULT_CUTOVER's millis.
            return cutoverMillis == Long.MIN_VALUE ? CalendarSystem.forZone(zone) :
                    cutoverMillis == Long.MAX_VALUE ? JulianCalendarSystem.forZone(zone) :
                            CutoverCalendarSystem.forZone(zone,
                                    cutoverMillis == CutoverCalendarSystem.DEFAULT_CUTOVER.iMillis ? null : new Instant(cutoverMillis)
                                    , 4);
        } else {
            return CalendarSystem.forZone(zone);
        }
    }

    @Override
    public long getInstantMillis(Object value,
                            Chronology chronology) {
        // The chronology is ignored; the result is milliseconds since the epoch from
        // Calendar.getTime().
        return ((Calendar) value).getTime().getTime();
    }

    @Override
    public Class<?> getValueClass() {
        return Calendar.class;
    }

}
