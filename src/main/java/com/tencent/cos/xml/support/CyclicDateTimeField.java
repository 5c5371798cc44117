/*
 * Date-time field whose value repeats from 0 to rangeSize − 1, where rangeSize is how many units
 * fit in the range duration. get reads the value from an instant, and set shifts an instant by
 * whole units to reach a value.
 */
package com.tencent.cos.xml.support;

public class CyclicDateTimeField extends BaseDateTimeField {
    public final TimeValue rangeField;
    public final int rangeSize;

    public CyclicDateTimeField(DateFieldType type, TimeValue unit, TimeValue rangeField) {
        super(type, unit);
        if (!rangeField.isZero()) {
            this.rangeSize = (int) (rangeField.toMillis() / unitMillis);
            if (rangeSize < 2) {
                throw new IllegalArgumentException("The effective range must be at least 2");
            }
            this.rangeField = rangeField;
        } else {
            throw new IllegalArgumentException("Range duration field must be precise");
        }
    }

    @Override
    public int get(long time) {
        if (time >= 0) {
            return (int) ((time / unitMillis) % rangeSize);
        } else {
            // Adding one before dividing makes negative times count down from the top: with 1000
            // ms units and rangeSize 60, times −1 and −1000 give 59, and −1001 gives 58.
            return (rangeSize - 1) + (int) (((time + 1) / unitMillis) % rangeSize);
        }
    }

    @Override
    public int getMaximumValue() {
        return rangeSize - 1;
    }

    @Override
    public TimeValue getRangeDurationField() {
        return rangeField;
    }

    @Override
    public long set(long instant, int value) {
        FieldUtils.verifyValueBounds(this, value, 0, rangeSize - 1);
        int current = get(instant);
        // For example, value 5 from a current value of 2 with 1000 ms units adds 3000 ms.
        return instant + (value - current) * unitMillis;
    }
}
