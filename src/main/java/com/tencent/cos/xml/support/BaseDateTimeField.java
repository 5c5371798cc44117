/*
 * Field counting whole units of one fixed duration: adds go to that duration, and flooring snaps
 * an instant to a multiple of the unit's millisecond length.
 */
package com.tencent.cos.xml.support;

/** A field counting whole units of a fixed length; values start at 0. */
public abstract class BaseDateTimeField extends DateTimeField {
    public final TimeValue unit;
    public final long unitMillis;

    public BaseDateTimeField(DateFieldType type, TimeValue unit) {
        super(type);
        // A zero unit would make roundFloor divide by zero.
        if (unit.isZero() || unit.isNegative()) {
            throw new IllegalArgumentException("The unit must be longer than zero");
        }
        this.unit = unit;
        this.unitMillis = unit.toMillis();
    }

    @Override
    public long add(long instant, int amount) {
        return unit.addUnits(instant, amount);
    }

    @Override
    public TimeValue getDurationField() {
        return unit;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public long roundFloor(long instant) {
        // floorDiv rounds down even before the epoch: with a 1000 ms unit, 1500 floors to 1000 and
        // -1500 to -2000, not -1000.
        return Math.floorDiv(instant, unitMillis) * unitMillis;
    }
}
