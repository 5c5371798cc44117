/*
 * Each method branches on type, and any type other than YEAR, MONTH_OF_YEAR and DAY_OF_MONTH falls
 * to the week branch. Month and day values come from the chronology's GregorianCalendar for the
 * instant. Years and weeks use the chronology's own year, week and day arithmetic.
 */
package com.tencent.cos.xml.support;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Year, month of year, day of month or week of weekyear of a BasicChronology. */
public final class CalendarField extends DateTimeField {
    public final BasicChronology chronology;

    public CalendarField(BasicChronology chronology, DateFieldType type) {
        super(type);
        this.chronology = chronology;
    }

    @Override
    public int get(long instant) {
        if (type == DateFieldType.YEAR) {
            return chronology.getCalendarYear(instant);
        } else if (type == DateFieldType.MONTH_OF_YEAR) {
            return chronology.calendar(instant).get(Calendar.MONTH) + 1;
        } else if (type == DateFieldType.DAY_OF_MONTH) {
            return chronology.calendar(instant).get(Calendar.DAY_OF_MONTH);
        }
        return chronology.getWeekOfWeekyear(instant);
    }

    @Override
    public long set(long instant, int value) {
        // Checks the value against the fixed minimum and the maximum at this instant, so day 31 is
        // rejected in a 30-day month before any arithmetic is done.
        FieldUtils.verifyValueBounds(this, value, getMinimumValue(), getMaximumValue(instant));
        if (type == DateFieldType.YEAR) {
            return chronology.setYear(instant, value);
        } else if (type == DateFieldType.MONTH_OF_YEAR) {
            GregorianCalendar calendar = chronology.calendar(instant);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Moving to day 1 first keeps the month change from rolling over; the old day is then
            // clamped to the new month's length. For example, 31 March set to month 2 in a leap
            // year gives 1 March, then 1 February, then 29 February.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, value - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            return calendar.getTimeInMillis();
        } else if (type == DateFieldType.DAY_OF_MONTH) {
            // Days and weeks are set by moving by the difference from the current value. For
            // example, week 10 set to 12 adds 14 days, keeping the weekday and the time of day.
            return chronology.addDays(instant, value - get(instant));
        }
        return chronology.addDays(instant, 7 * (value - get(instant)));
    }

    @Override
    public long add(long instant, int amount) {
        if (type == DateFieldType.YEAR) {
            return amount == 0 ? instant : chronology.setYear(instant, get(instant) + amount);
        } else if (type == DateFieldType.MONTH_OF_YEAR) {
            GregorianCalendar calendar = chronology.calendar(instant);
            // GregorianCalendar.add clamps the day to the target month, so 31 January plus one
            // month lands on the last day of February.
            calendar.add(Calendar.MONTH, amount);
            return calendar.getTimeInMillis();
        } else if (type == DateFieldType.DAY_OF_MONTH) {
            return chronology.addDays(instant, amount);
        }
        return chronology.addDays(instant, 7 * amount);
    }

    @Override
    public long roundFloor(long instant) {
        long dayStart = chronology.getDayMillis(instant);
        if (type == DateFieldType.YEAR) {
            return chronology.getYearMillis(get(instant));
        } else if (type == DateFieldType.MONTH_OF_YEAR) {
            // Steps back from the start of the day to day 1 of the month; for example, the 17th
            // steps back 16 days.
            return chronology.addDays(dayStart, 1 - chronology.calendar(instant).get(Calendar.DAY_OF_MONTH));
        } else if (type == DateFieldType.DAY_OF_MONTH) {
            return dayStart;
        }
        // Goes back getDayOfWeek minus one days from the day start; for example, a day-of-week of
        // 3 goes back 2 days.
        return chronology.addDays(dayStart, 1 - chronology.getDayOfWeek(instant));
    }

    @Override
    public TimeValue getDurationField() {
        if (type == DateFieldType.YEAR) {
            return chronology.getDurationField(TimeUnitType.YEARS);
        } else if (type == DateFieldType.MONTH_OF_YEAR) {
            return chronology.getDurationField(TimeUnitType.MONTHS);
        } else if (type == DateFieldType.DAY_OF_MONTH) {
            return chronology.getDurationField(TimeUnitType.DAYS);
        }
        return chronology.weekDurationField;
    }

    @Override
    public TimeValue getRangeDurationField() {
        if (type == DateFieldType.MONTH_OF_YEAR) {
            return chronology.getDurationField(TimeUnitType.YEARS);
        } else if (type == DateFieldType.DAY_OF_MONTH) {
            return chronology.getDurationField(TimeUnitType.MONTHS);
        } else if (type == DateFieldType.WEEK_OF_WEEKYEAR) {
            return chronology.getDurationField(TimeUnitType.WEEKYEARS);
        }
        // YEAR has no enclosing range field, so null is returned for it.
        return null;
    }

    @Override
    public int getMinimumValue() {
        return type == DateFieldType.YEAR ? chronology.getMinYear() : 1;
    }

    @Override
    public int getMaximumValue() {
        if (type == DateFieldType.YEAR) {
            return chronology.getMaxYear();
        } else if (type == DateFieldType.MONTH_OF_YEAR) {
            return 12;
        } else if (type == DateFieldType.DAY_OF_MONTH) {
            return 31;
        }
        return 53;
    }

    @Override
    public int getMaximumValue(long instant) {
        if (type == DateFieldType.DAY_OF_MONTH) {
            return chronology.calendar(instant).getActualMaximum(Calendar.DAY_OF_MONTH);
        } else if (type == DateFieldType.WEEK_OF_WEEKYEAR) {
            // The week maximum comes from the instant's own year, whereas getMaximumValue() gives
            // 53 for any year.
            return chronology.getWeeksInYear(chronology.getYear(instant));
        }
        return getMaximumValue();
    }
}
