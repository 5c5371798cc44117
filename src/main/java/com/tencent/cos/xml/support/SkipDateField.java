package com.tencent.cos.xml.support;

public final class SkipDateField extends DelegatedDateField {

    /** Serialization version. */
    public static final long serialVersionUID = -5875876968979L;

    /** The number to skip. */
    public final int iSkip;
    /** The minimum allowable value. */
    public transient int iMinValue;

    /** The chronology that the field is used in. */
    public final Chronology iChronology;

    /**
     * Constructs this field based on another, changing the reported values.
     * 
     * @param chronology  the chronology
     * @param field  the field to wrap
     * 注意： 跳过输入值为0的转换(不认零值)
     */
    public SkipDateField(Chronology chronology, AbstractDateTimeField field) {
        super(field, null, null);
        iChronology = chronology;

        // Derives the reported minimum: a negative min is raised by one (-5 gives -4), a min of 1
        // becomes 0, and any other min is kept.
        int min = super.getMinimumValue();
        if (min < 0) {
            iMinValue = min + 1;
        } else if (min == 1) {
            iMinValue = 0;
        } else {
            iMinValue = min;
        }

        iSkip = 0;
    }

    /**
     * Ensure we use the correct chronology which was used before serialization.
     */
    private Object readResolve() {
        // The chronology is looked up again after deserialization because iMinValue is transient
        // and is not restored.
        return getType().getField(iChronology);
    }

    @Override
    public int get(long millis) {
        int value = super.get(millis);
        // iSkip is always 0, so only negative values are raised by one; -3 reads as -2.
        if (value < iSkip) {
            value += 1;
        }
        return value;
    }

    @Override
    public long set(long instant, int value) {
        FieldUtils.verifyValueBounds(this, value, iMinValue, getUpperBound());
        // Values up to and including iSkip are lowered by one first, so setting 0 passes -1 on.
        if (value <= iSkip) {
            value -= 1;
        }
        return super.set(instant, value);
    }

    @Override
    public int getMinimumValue() {
        return iMinValue;
    }
}
