package com.tencent.cos.xml.support;

public final class SkipDateField extends DelegatedDateField {

    /** Serialization version. */
    public static final long serialVersionUID = -5875876968979L;

    /** The number to skip. */
    public final int iSkip;
    /** The maximum allowable value. */
    public transient int iMaxValue;

    /** The chronology that the field is used in. */
    public final Chronology2 iChronology;

    /**
     * Constructs this field based on another, changing the reported values.
     * 
     * @param chronology  the chronology
     * @param field  the field to wrap
     * 注意： 跳过输入值为0的转换(不认零值)
     */
    public SkipDateField(Chronology2 chronology, AbstractDateTimeField field) {
        super(field, null, null);
        iChronology = chronology;

        // Derives the reported maximum: a negative max is raised by one (-5 gives -4), a max of 1
        // becomes 0, and any other max is kept.
        int max = super.getMaximumValue();
        if (max < 0) {
            iMaxValue = max + 1;
        } else if (max == 1) {
            iMaxValue = 0;
        } else {
            iMaxValue = max;
        }

        iSkip = 0;
    }

    /**
     * Ensure we use the correct chronology which was used before serialization.
     */
    private Object readResolve() {
        // The chronology is looked up again after deserialization because iMaxValue is transient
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
    public long add(long instant, int value) {
        FieldUtils.verifyValueBounds(this, value, iMaxValue, getUpperBound());
        // Values up to and including iSkip are lowered by one first, so adding 0 passes -1 on.
        if (value <= iSkip) {
            value -= 1;
        }
        return super.add(instant, value);
    }

    @Override
    public int getMaximumValue() {
        return iMaxValue;
    }
}
