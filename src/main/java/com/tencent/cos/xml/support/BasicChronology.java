/*
 * Answers its calendar questions by building a fresh GregorianCalendar set to this zone, the
 * cutover, a Monday week start and the first-week minimum, so no calendar object is shared between
 * calls. getField creates and caches field objects that compute through this chronology. Years
 * pass through setCalendarYear and getCalendarYear, which map the calendar's era and year to one
 * signed year, and all week numbering derives from getFirstWeekOfYearMillis.
 */
package com.tencent.cos.xml.support;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A Julian/Gregorian calendar read in its zone: Gregorian from the cutover instant on
 * (Long.MIN_VALUE: always Gregorian, Long.MAX_VALUE: always Julian), years shifted by yearOffset.
 * Weeks start on Monday; week 1 is the first week with at least minDaysInFirstWeek days in the year.
 * getYear is the week-based year, getCalendarYear the calendar year.
 */
public class BasicChronology extends Chronology {
    /**
     * One day and one week as fixed millisecond lengths; week numbers are counted in the week
     * length.
     */
    public static final long DAY = 86400000L;
    public static final long WEEK = 604800000L;

    public final DateZone zone;
    public final long cutover;
    public final int yearOffset;
    public final int minDaysInFirstWeek;
    /** Fields here take and give UTC instants, so no local time is left to convert. */
    public final DateZone zoneConverter = DateZone.UTC;
    public final TimeValue weekDurationField = new UnitTimeValue(TimeUnitType.WEEKS, WEEK, null);
    public final AbstractDateTimeField weekField;
    public final Map<DateFieldType, AbstractDateTimeField> fields = new HashMap<>();

    public BasicChronology(DateZone zone, long cutover, int yearOffset, int minDaysInFirstWeek) {
        // A null zone means UTC.
        this.zone = zone == null ? DateZone.UTC : zone;
        this.cutover = cutover;
        this.yearOffset = yearOffset;
        this.minDaysInFirstWeek = minDaysInFirstWeek;
        this.weekField = new CalendarField(this, DateFieldType.WEEK_OF_WEEKYEAR);
    }

    @Override
    public DateZone getZone() {
        return zone;
    }

    @Override
    public Chronology withUTC() {
        // A new UTC chronology starts with an empty field cache of its own.
        return DateZone.UTC.equals(zone) ? this : new BasicChronology(DateZone.UTC, cutover, yearOffset, minDaysInFirstWeek);
    }

    @Override
    public synchronized AbstractDateTimeField getField(DateFieldType type) {
        AbstractDateTimeField field = fields.get(type);
        if (field == null) {
            if (type == DateFieldType.WEEK_OF_WEEKYEAR) {
                field = weekField;
            } else if (type == DateFieldType.YEAR || type == DateFieldType.MONTH_OF_YEAR || type == DateFieldType.DAY_OF_MONTH) {
                field = new CalendarField(this, type);
            } else if (type == DateFieldType.WEEKYEAR) {
                field = new WeekyearField(this);
            } else if (type == DateFieldType.ERA) {
                field = new EraTextField(this);
            } else if (type == DateFieldType.YEAR_OF_ERA) {
                field = YearOfEraField.INSTANCE;
            } else {
                throw new IllegalArgumentException("Field " + type + " is not supported");
            }
            fields.put(type, field);
        }
        return field;
    }

    @Override
    public TimeValue getDurationField(TimeUnitType type) {
        if (type == TimeUnitType.MILLIS) {
            return new UnitTimeValue(type, 1L, null);
        } else if (type == TimeUnitType.DAYS) {
            return new UnitTimeValue(type, DAY, null);
        } else if (type == TimeUnitType.WEEKS) {
            return weekDurationField;
        } else if (type == TimeUnitType.MONTHS) {
            // Month and year durations have fixed lengths; 2629746000 is exactly a twelfth of
            // 31556952000.
            return new UnitTimeValue(type, 2629746000L, getField(DateFieldType.MONTH_OF_YEAR));
        } else if (type == TimeUnitType.YEARS) {
            return new UnitTimeValue(type, 31556952000L, getField(DateFieldType.YEAR));
        } else if (type == TimeUnitType.WEEKYEARS) {
            return getField(DateFieldType.WEEKYEAR).getDurationField();
        } else if (type == TimeUnitType.ERAS) {
            return new UnitTimeValue(type, Long.MAX_VALUE / 2, getField(DateFieldType.ERA));
        }
        throw new IllegalArgumentException("Duration " + type + " is not supported");
    }

    public GregorianCalendar calendar(long instant) {
        GregorianCalendar calendar = new GregorianCalendar(zone.zone, Locale.ROOT);
        calendar.setGregorianChange(new Date(cutover));
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(minDaysInFirstWeek);
        calendar.setTimeInMillis(instant);
        return calendar;
    }

    public void setCalendarYear(Calendar calendar, int year) {
        // Turns the single signed year into era and year: with yearOffset 0, year 1 is 1 AD, year
        // 0 is 1 BC and year -1 is 2 BC.
        int y = year - yearOffset;
        calendar.set(Calendar.ERA, y <= 0 ? GregorianCalendar.BC : GregorianCalendar.AD);
        calendar.set(Calendar.YEAR, y <= 0 ? 1 - y : y);
    }

    public int getCalendarYear(long instant) {
        GregorianCalendar calendar = calendar(instant);
        int y = calendar.get(Calendar.YEAR);
        // Inverse of setCalendarYear: 1 BC reads as 0 and 2 BC as -1, before yearOffset is added.
        return (calendar.get(Calendar.ERA) == GregorianCalendar.BC ? 1 - y : y) + yearOffset;
    }

    /** Start of 1 January of the calendar year. */
    public long getYearMillis(int year) {
        GregorianCalendar calendar = calendar(0);
        // clear resets every field, so the result is local midnight in zone; the instant passed to
        // calendar only builds the object.
        calendar.clear();
        setCalendarYear(calendar, year);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /** Moves to the calendar year, keeping month, day (29 February becomes 28) and time. */
    public long setYear(long instant, int year) {
        GregorianCalendar calendar = calendar(instant);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Day 1 is set first so that switching year cannot roll an invalid date forward: 29
        // February 2024 moved to 2023 gives 28 February 2023, not a day in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setCalendarYear(calendar, year);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar.getTimeInMillis();
    }

    /** Day of week, Monday 1 to Sunday 7. */
    public int getDayOfWeek(long instant) {
        // Calendar numbers Sunday 1 to Saturday 7: Sunday gives (1 + 5) % 7 + 1 = 7, Monday gives
        // (2 + 5) % 7 + 1 = 1.
        return (calendar(instant).get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    public long addDays(long instant, int days) {
        GregorianCalendar calendar = calendar(instant);
        // Adds calendar days and keeps the local time of day, so a day across a daylight saving
        // change need not be DAY long.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /** Start of the day the instant lies in. */
    public long getDayMillis(long instant) {
        GregorianCalendar calendar = calendar(instant);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public long getFirstWeekOfYearMillis(int year) {
        long jan1 = getYearMillis(year);
        int dow = getDayOfWeek(jan1);
        // 8 - dow is how many days of the Monday-based week holding Jan 1 fall in the year; if
        // that is enough, week 1 starts dow - 1 days before Jan 1, otherwise on the next Monday.
        // With minDaysInFirstWeek 4, a Thursday Jan 1 (dow 4) gives 4 days, so week 1 starts the
        // Monday before; a Friday (dow 5) gives 3, so it starts three days later.
        return addDays(jan1, 8 - dow >= minDaysInFirstWeek ? 1 - dow : 8 - dow);
    }

    /** Week of the week-based year at the instant, which lies in the calendar year given. */
    public int getWeekOfYear(long instant, int year) {
        long firstWeek = getFirstWeekOfYearMillis(year);
        // Before week 1 the instant belongs to the previous week-based year's last week; on or
        // after next year's week 1 it is week 1 of that next year.
        if (instant < firstWeek) {
            return getWeeksInYear(year - 1);
        }
        if (instant >= getFirstWeekOfYearMillis(year + 1)) {
            return 1;
        }
        return (int) ((instant - firstWeek) / WEEK) + 1;
    }

    public int getWeekOfWeekyear(long instant) {
        return getWeekOfYear(instant, getCalendarYear(instant));
    }

    /** Weeks in the week-based year: 52 or 53. */
    public int getWeeksInYear(int year) {
        return (int) ((getFirstWeekOfYearMillis(year + 1) - getFirstWeekOfYearMillis(year)) / WEEK);
    }

    /** The week-based year of the instant. */
    public int getYear(long instant) {
        // Week 1 can start in late December and the last week can run into January, so the year is
        // read one week later or two weeks earlier: 30 December in week 1 gives the next year, and
        // 1 January in week 53 gives the previous one.
        int year = getCalendarYear(instant);
        int week = getWeekOfYear(instant, year);
        if (week == 1) {
            return getCalendarYear(instant + WEEK);
        } else if (week > 51) {
            return getCalendarYear(instant - 2 * WEEK);
        }
        return year;
    }

    public int getMinimumDaysInFirstWeek() {
        return minDaysInFirstWeek;
    }

    public int getMinYear() {
        return -292269054;
    }

    public int getMaxYear() {
        return 292278993;
    }

    public int getZoneOffset(long instant) {
        return zoneConverter.getOffset(instant);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + zone + "]";
    }
}
