/*
 * Era field over a BasicChronology. get derives the era from the calendar year, and set moves an
 * instant to the other era by mirroring its year. add, setFromText and the text methods all end in
 * set or in the subclass's text and parse methods, so subclasses supply only the wording of each
 * era.
 */
package com.tencent.cos.xml.support;

import java.util.Locale;

/**
 * The era of a BasicChronology, shown as text: 0 for years up to 0 (before Christ), 1 from year 1 on;
 * valueCount values in all.
 */
public abstract class TextFieldBase extends DateTimeField {
    public final BasicChronology chronology;
    public final int valueCount;

    public TextFieldBase(BasicChronology chronology, int valueCount) {
        super(DateFieldType.ERA);
        this.chronology = chronology;
        this.valueCount = valueCount;
    }

    public abstract String getText(int fieldValue, Locale locale);

    public abstract String getShortText(int fieldValue, Locale locale);

    public abstract int parse(String text, Locale locale);

    @Override
    public int get(long instant) {
        // Year 0 and every earlier year count as era 0; year 1 on counts as era 1.
        return chronology.getCalendarYear(instant) <= 0 ? 0 : 1;
    }

    /** Moving to the other era keeps the year of era: year 5 becomes year -4 (5 BC). */
    @Override
    public long set(long instant, int value) {
        // value is checked against 0 to valueCount - 1 before use.
        FieldUtils.verifyValueBounds(this, value, 0, valueCount - 1);
        if (value == get(instant)) {
            return instant;
        }
        // Mirrors the year around 1: year -9 becomes 1 - (-9) = 10.
        return chronology.setYear(instant, 1 - chronology.getCalendarYear(instant));
    }

    @Override
    public long add(long instant, int amount) {
        // Adding 1 to era 0 asks set for era 1; a sum outside 0 to valueCount - 1 is caught by the
        // bounds check in set.
        return set(instant, get(instant) + amount);
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return getText(fieldValue, locale);
    }

    @Override
    public String getAsShortText(int fieldValue, Locale locale) {
        return getShortText(fieldValue, locale);
    }

    @Override
    public long setFromText(long instant, String text, Locale locale) {
        return set(instant, parse(text, locale));
    }

    @Override
    public long roundFloor(long instant) {
        // Era 1 floors to the start of year 1; era 0 has no start, so it floors to the smallest
        // long.
        return get(instant) == 1 ? chronology.getYearMillis(1) : Long.MIN_VALUE;
    }

    @Override
    public TimeValue getDurationField() {
        return chronology.getDurationField(TimeUnitType.ERAS);
    }

    @Override
    public TimeValue getRangeDurationField() {
        // null: no larger field holds the era, so it has no range duration.
        return null;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return valueCount - 1;
    }
}
