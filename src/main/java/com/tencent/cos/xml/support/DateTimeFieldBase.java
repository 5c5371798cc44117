package com.tencent.cos.xml.support;

/**
 * A field whose steps have no fixed length (weeks of a week-based year): its duration adds and
 * measures through the field itself.
 */
public abstract class DateTimeFieldBase extends DateTimeField {
    /** Days of a week that must lie in a year for the week to be that year's first. */
    public final int minDaysInFirstWeek;
    public final TimeValue durationField;

    public DateTimeFieldBase(DateFieldType type, int minDaysInFirstWeek) {
        super(type);
        this.minDaysInFirstWeek = minDaysInFirstWeek;
        this.durationField = new UnitTimeValue(TimeUnitType.WEEKYEARS, 31556952000L, this);
    }

    @Override
    public TimeValue getDurationField() {
        return durationField;
    }
}
