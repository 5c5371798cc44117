/*
 * A date-time field that always holds the value 1 and always prints as the fixed text given to the
 * constructor. Adding checks that the amount is 1 and leaves the instant alone, and parsing
 * accepts only that text or "1". Rounding and remainder return the long extremes rather than
 * computed instants.
 */
package com.tencent.cos.xml.support;

import java.util.Locale;

public final class ConstantTextField extends DateTimeField
{
    public final String text;

    public ConstantTextField (String text)
    {
        super(DateFieldType.TEXT);
        this.text = text;
    }

    @Override
    public long add (long instant, final int amount)
    {
        // The amount must lie in the range 1 to 1, so FieldUtils.verifyValueBounds is handed every
        // value other than 1 as out of bounds; a valid add returns the instant unchanged.
        FieldUtils.verifyValueBounds(this, amount, 1, 1);
        return instant;
    }

    @Override
    public int get (long instant)
    {
        return 1;
    }

    @Override
    public String getAsShortText (int fieldValue, final Locale locale)
    {
        return text;
    }

    @Override
    public TimeValue getDurationField ()
    {
        return TimeUnitType.MILLIS.get(null);
    }

    @Override
    public TimeValue getRangeDurationField ()
    {
        return null;
    }

    @Override
    public int getMaximumValue ()
    {
        return 1;
    }

    @Override
    public int getMaximumTextLength (Locale locale)
    {
        // The maximum text length is the constant's own length, for example 3 for "abc", whatever
        // the locale.
        return this.text.length();
    }

    @Override
    public int getMinimumValue ()
    {
        return 1;
    }

    @Override
    public long remainder (final long instant)
    {
        return Long.MIN_VALUE;
    }

    @Override
    public long roundFloor (final long instant)
    {
        return Long.MIN_VALUE;
    }

    @Override
    public long roundCeiling (final long instant)
    {
        return Long.MAX_VALUE;
    }

    @Override
    public boolean isLenient ()
    {
        return false;
    }

    @Override
    public long roundHalfFloor (final long instant)
    {
        return Long.MIN_VALUE;
    }

    @Override
    public long roundHalfCeiling (final long instant)
    {
        return Long.MIN_VALUE;
    }

    @Override
    public long setFromText (long instant, String value, Locale locale)
    {
        // Either the exact constant text or the digit "1" parses. For text "T" the input "t"
        // throws, because equals is case-sensitive.
        if (!this.text.equals(value) && !"1".equals(value))
        {
            throw new IllegalFieldException(DateFieldType.TEXT, value);
        }
        return instant;
    }

}
