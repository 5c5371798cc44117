/*
 * Exercises the date-time field classes over the ISO calendar system. Instants are epoch
 * milliseconds at UTC midnight, built by date. The tests cover a field that divides the year by
 * 100, the week-based year, year of era, a year field wrapped by SkipDateField, a cyclic seconds
 * field and era text. They also cover how ParseBucket assembles saved fields into an instant, with
 * a default year, a zone offset and range errors, and how CalendarAdapter reads partial values
 * from a GregorianCalendar.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

/** The date-time fields over the ISO calendar in UTC. */
public class DateFieldsTest {
    private static final CalendarSystem ISO = CalendarSystem.instance;

    private static long date(int year, int month, int day) {
        // LocalDate uses the proleptic ISO year with a year zero, so date(-1, ...) means 2 BC and
        // date(-2023, ...) means 2024 BC.
        return LocalDate.of(year, month, day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    public void dividedFieldGivesTheYearOfCenturyAndSetsIt() {
        AbstractDateTimeField year = DateFieldType.YEAR.getField(ISO);
        DividedTimeField field = new DividedTimeField(year, ISO.getDurationField(TimeUnitType.YEARS),
                new DateFieldType("yearOfCentury"), 100);
        // 2024 divided by 100 leaves 24.
        assertEquals(24, field.get(date(2024, 3, 10)));
        // Year -1 gives 99 and not -1: the remainder is floored into [0,99], since -1 = -1 × 100 +
        // 99.
        assertEquals(99, field.get(date(-1, 3, 10)));
        // Setting 5 keeps the century part 20 and the month and day, which gives 10 March 2005.
        assertEquals(date(2005, 3, 10), field.set(date(2024, 3, 10), 5));
        try {
            field.set(date(2024, 3, 10), 100);
            fail();
        } catch (IllegalFieldException e) {
            // The upper bound of the range is the divisor minus one, 100 − 1 = 99.
            assertEquals("Value 100 for yearOfCentury must be in the range [0,99]", e.getMessage());
        }
    }

    @Test
    public void weekyearFieldReadsSetsAndAddsWeekBasedYears() {
        WeekyearField field = (WeekyearField) DateFieldType.WEEKYEAR.getField(ISO);
        // 30 December 2024 is the Monday of ISO week 1 of 2025, because that week contains
        // Thursday 2 January 2025.
        long monday = date(2024, 12, 30);
        assertEquals(2025, field.get(monday));
        // Adding one week-based year keeps week 1 and Monday; week 1 of 2026 starts on 29 December
        // 2025, since 1 January 2026 is a Thursday.
        long next = field.add(monday, 1);
        assertEquals(2026, field.get(next));
        assertEquals(date(2025, 12, 29), next);
        assertEquals(1, ISO.getWeekOfWeekyear(next));
        // The 2026 week-based year counts as leap because it has 53 ISO weeks, as a year starting
        // on a Thursday does.
        assertTrue(field.isLeap(date(2026, 6, 1)));
        // The result is the first argument's week-based year minus the second's, 2026 − 2024 = 2.
        assertEquals(2, field.getDifferenceAsLong(date(2026, 6, 1), date(2024, 6, 1)));
    }

    @Test
    public void yearOfEraFieldSetsWithinTheEraAndAddsYears() {
        AbstractDateTimeField yearOfEra = DateFieldType.YEAR_OF_ERA.getField(ISO);
        long bc = date(-2023, 3, 10);
        // Setting year of era 5 keeps the BC era, so the ISO year stays negative and the result is
        // ISO year -5.
        assertEquals(date(-5, 3, 10), yearOfEra.set(bc, 5));
        assertEquals(date(2023, 3, 10), yearOfEra.add(date(2024, 3, 10), -1));
        // In the BC era, adding 1 moves the ISO year from -2023 to -2022, one year toward year
        // zero.
        assertEquals(date(-2022, 3, 10), yearOfEra.add(bc, 1));
    }

    @Test
    public void skipFieldAddsWholeAmountsAndSetsPastTheSkippedValue() {
        SkipDateField field = new SkipDateField(ISO, DateFieldType.YEAR.getField(ISO));
        long instant = date(2024, 3, 10);
        assertEquals(date(2025, 3, 10), field.add(instant, 1));
        // Adding 0 returns the instant unchanged.
        assertEquals(instant, field.add(instant, 0));
        // Setting -2022 on the wrapped field gives ISO year -2023, one lower than the value
        // passed.
        assertEquals(date(-2023, 3, 10), field.set(instant, -2022));
    }

    @Test
    public void cyclicFieldWrapsWithinItsRange() {
        // A unit of 1000 ms and a range of 60000 ms make the values cycle from 0 to 59.
        CyclicDateTimeField seconds = new CyclicDateTimeField(new DateFieldType("secondOfMinute"),
                new UnitTimeValue(TimeUnitType.MILLIS, 1000L, null), new UnitTimeValue(TimeUnitType.MILLIS, 60000L, null));
        // 61500 ms is 61.5 s, which floors to 61 s, and 61 mod 60 = 1.
        assertEquals(1, seconds.get(61500L));
        // -1 ms lies in the second before the epoch, -1 s when floored, which wraps to 59.
        assertEquals(59, seconds.get(-1L));
        // Set swaps only the seconds: 61500 − 1000 + 30000 = 90500.
        assertEquals(90500L, seconds.set(61500L, 30));
    }

    @Test
    public void eraTextFieldReadsAndParsesEraNames() {
        EraTextField era = (EraTextField) DateFieldType.ERA.getField(ISO);
        long instant = date(2024, 3, 10);
        assertEquals("AD", era.getAsText(instant, Locale.ENGLISH));
        // Setting the era to "BC" keeps the year of era 2024, so the result is ISO year -2023, and
        // BC reads back as era 0.
        long bc = era.setFromText(instant, "BC", Locale.ENGLISH);
        assertEquals(0, era.get(bc));
        assertEquals(-2023, ISO.getCalendarYear(bc));
        // The same BC instant read through SkipDateField gives -2022, one more than its ISO
        // calendar year.
        assertEquals(-2022, new SkipDateField(ISO, DateFieldType.YEAR.getField(ISO)).get(bc));
    }

    @Test
    public void parseBucketComputesADateAndAddsTheDefaultYear() {
        // The final argument, 2000, is the default year used when no YEAR field is saved; 2000 is
        // a leap year, so 29 February is valid.
        ParseBucket bucket = new ParseBucket(0L, ISO, Locale.ROOT, null, 2000);
        bucket.saveField(DateFieldType.DAY_OF_MONTH, 29);
        bucket.saveField(DateFieldType.MONTH_OF_YEAR, 2);
        // The text argument appears in the error message when a saved value is out of range, as
        // the test below shows.
        assertEquals(date(2000, 2, 29), bucket.parseMillis(false, "29/02"));
    }

    @Test
    public void parseBucketTakesTheZoneOffsetOfTheLocalTime() {
        // 03:30 local on the day Berlin moves to summer time (at 01:00 UTC) is 01:30 UTC.
        ParseBucket bucket = new ParseBucket(12600000L, CalendarSystem.forZone(DateZone.forId("Europe/Berlin")),
                Locale.ROOT, null, 2000);
        // 12600000 ms is 3 h 30 min, the local time of day the saved date fields are combined
        // with.
        bucket.saveField(DateFieldType.YEAR, 2024);
        bucket.saveField(DateFieldType.MONTH_OF_YEAR, 3);
        bucket.saveField(DateFieldType.DAY_OF_MONTH, 31);
        // 5400000 ms is 1 h 30 min, so the local time was reduced by the summer offset of two
        // hours.
        assertEquals(date(2024, 3, 31) + 5400000L, bucket.parseMillis(false, "31/03/2024 03:30"));
    }

    @Test
    public void parseBucketNamesTheTextOfAValueOutOfRange() {
        ParseBucket bucket = new ParseBucket(0L, ISO, Locale.ROOT, null, 2000);
        bucket.saveField(DateFieldType.DAY_OF_MONTH, 30);
        bucket.saveField(DateFieldType.MONTH_OF_YEAR, 2);
        bucket.saveField(DateFieldType.YEAR, 2001);
        try {
            bucket.parseMillis(false, "30/02/2001");
            fail();
        } catch (IllegalFieldException e) {
            // February 2001 has 28 days, so the bound is 28, and the message begins with the
            // quoted text given to parseMillis.
            assertEquals("Cannot parse \"30/02/2001\": Value 30 for dayOfMonth must be in the range [1,28]", e.getMessage());
        }
    }

    @Test
    public void calendarAdapterGivesAPartialsValuesInTheCalendarsZone() {
        // Shanghai is UTC+8, so 01:00 on 10 March is 17:00 UTC on 9 March; expecting day 10 shows
        // the values are read in the calendar's own zone.
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 10, 1, 0);
        Chronology chronology = CalendarAdapter.INSTANCE.getChronology(calendar, null);
        DateFieldType[] types = {DateFieldType.YEAR, DateFieldType.MONTH_OF_YEAR, DateFieldType.DAY_OF_MONTH};
        assertArrayEquals(new int[]{2024, 3, 10}, CalendarAdapter.INSTANCE.getPartialValues(partialOf(types), calendar, chronology));
    }

    /**
     * getValue and compareTo return 0 here; the expected array comes from the calendar, and this
     * stub supplies only the field types and their fields.
     */
    private static Partial partialOf(DateFieldType[] types) {
        return new Partial() {
            public int size() { return types.length; }
            public DateFieldType getFieldType(int index) { return types[index]; }
            public int getValue(int index) { return 0; }
            public int indexOf(DateFieldType type) { return java.util.Arrays.asList(types).indexOf(type); }
            public CalendarSystem getChronology() { return ISO; }
            public boolean isSupported(DateFieldType type) { return indexOf(type) >= 0; }
            public AbstractDateTimeField getField(int index) { return types[index].getField(ISO); }
            public int compareTo(Partial other) { return 0; }
        };
    }
}
