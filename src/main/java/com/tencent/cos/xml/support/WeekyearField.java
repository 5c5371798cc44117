/*
 * Provides the week-based year of a BasicChronology as a date-time field. Reading, adding and
 * differencing go through the chronology's year, week and day helpers. set is the core: add and
 * addDuration route through it, and roundFloor supplies the in-year offsets that
 * getDifferenceAsLong compares.
 */
package com.tencent.cos.xml.support;

/**
 * Provides access to the week-based-year of a Chronology.
 */
public final class WeekyearField extends DateTimeFieldBase {

    public final BasicChronology chronology;

    public WeekyearField(BasicChronology chronology) {
        super(DateFieldType.WEEKYEAR, chronology.getMinimumDaysInFirstWeek());
        this.chronology = chronology;
    }

    @Override
    public long add(long instant, int years) {
        if (years == 0) {
            return instant;
        }
        int wLocal = chronology.getYear(instant);
        return set(instant, wLocal + years);
    }

    @Override
    public long roundFloor(long instant) {
        instant = chronology.weekField.roundFloor(instant);
        int wLocal = chronology.getWeekOfWeekyear(instant);
        if (wLocal > 1) {
            instant -= (wLocal - 1) * BasicChronology.WEEK;
        }
        return instant;
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        if (minuendInstant < subtrahendInstant) {
            return -getDifferenceAsLong(subtrahendInstant, minuendInstant);
        }

        int minuendWeekyear = chronology.getYear(minuendInstant);
        int subtrahendWeekyear = chronology.getYear(subtrahendInstant);

        long minuendRem = minuendInstant - roundFloor(minuendInstant);
        long subtrahendRem = subtrahendInstant - roundFloor(subtrahendInstant);

        // Balance leap weekyear differences.
        if (subtrahendRem >= 31449600000L) {
            // When the subtrahend's offset reaches the threshold and the minuend's weekyear has at
            // most 52 weeks, one week is taken off the subtrahend's offset so the two offsets
            // compare on the same scale.
            int minuendWoy = chronology.getWeeksInYear(minuendWeekyear);
            if (minuendWoy <= 52) {
                // If subtrahend is leap and minuend is not, minuend is effectively
                // one more week ahead of subtrahend.
                subtrahendRem -= BasicChronology.WEEK;
            }
        }

        int difference = minuendWeekyear - subtrahendWeekyear;
        if (minuendRem < subtrahendRem) {
            difference--;
        }

        return difference;
    }

    @Override
    public long set(long instant, int wLocal) {
        // The absolute value of the target is checked against the chronology's year bounds before
        // anything is changed.
        FieldUtils.verifyValueBounds(this, Math.abs(wLocal),
                chronology.getMinYear(), chronology.getMaxYear());

        int wOld = chronology.getYear(instant);
        if (wOld == wLocal) {
            return instant;
        }

        // The zone offset and day of week are read from the original instant so that both can be
        // restored after the year and week move.
        int zoneShift = chronology.getZoneOffset(instant);
        int thisDow = chronology.getDayOfWeek(instant);

        // Get the old weeks in year before changing the year.
        final int woyOld = chronology.getWeeksInYear(wOld);
        final int woyNew = chronology.getWeeksInYear(wLocal);
        // The week is clamped to the smaller week count of the two weekyears. For example, week 53
        // moved into a 52-week weekyear becomes week 52.
        final int maxWoy  =  (woyNew < woyOld ? woyNew : woyOld);

        // Keep existing week of year provided it's valid for the new weekyear.
        int week = chronology.getWeekOfYear(instant, chronology.getCalendarYear(instant));
        if (week > maxWoy) {
            week = maxWoy;
        }

        // Set the year.
        instant = chronology.setYear(instant, wLocal);

        // Set the calculated week.
        int newWeekyear = get(instant);
        // Setting the calendar year can land one week off the target weekyear, so a single
        // one-week nudge brings it back before the week is adjusted.
        if (newWeekyear < wLocal) {
            instant += BasicChronology.WEEK;
        }
        else if (newWeekyear > wLocal) {
            instant -= BasicChronology.WEEK;
        }
        instant += (week - chronology.getWeekOfWeekyear(instant)) *
                   BasicChronology.WEEK;
        // Back to the day of week the instant had; the week runs Monday to Sunday, so it stays.
        instant = chronology.addDays(instant, thisDow - chronology.getDayOfWeek(instant));

        // Reapply the value read from the original instant.
        instant = chronology.zoneConverter.convertLocalToUtc(instant, zoneShift);
        
        return instant;
    }

    @Override
    public boolean isLeap(long instant) {
        return chronology.getWeeksInYear(chronology.getYear(instant)) > 52;
    }

    @Override
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public int getMinimumValue() {
        return chronology.getMinYear();
    }

    @Override
    public int get(long instant) {
        return chronology.getYear(instant);
    }

    @Override
    public long addDuration(long instant, long years) {
        return add(instant, FieldUtils.safeToInt(years));
    }

    @Override
    public int getMaximumValue() {
        return chronology.getMaxYear();
    }

    @Override
    public TimeValue getRangeDurationField() {
        return null;
    }

    @Override
    public TimeValue getLeapDurationField() {
        return chronology.weekDurationField;
    }

    @Override
    public boolean isLenient() {
        return false;
    }
}
