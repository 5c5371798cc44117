/*
 * Collects date fields while text is being parsed and combines them into one millisecond instant.
 * Fields are added with saveField through nextField, and an offset or zone may be set along the
 * way; SavedState takes a snapshot, and restoreState rolls back to it. parseMillis sorts the
 * fields, applies them to the base instant in a UTC chronology, and then turns that local result
 * into UTC using the fixed offset or the current zone. The shared flag gives copy-on-write, so a
 * field array that a snapshot still points to is copied before it is changed.
 */
package com.tencent.cos.xml.support;

import java.util.Arrays;
import java.util.Locale;

public class ParseBucket
{
    /**
     * Base instant that every parseMillis run starts from before any field is applied.
     */
    public final long instant;
    public final DateZone defaultZone;
    public final Chronology chronology;
    public final Locale locale;
    public final Integer defaultPivotYear;
    public final int defaultYear;

    public DateZone currentZone;
    public Integer pivotYear;
    /**
     * When not null, parseMillis subtracts this offset and ignores currentZone.
     */
    public Integer fixedOffset;

    /**
     * Only the first fieldCount entries are live; slots beyond that can hold old ParseField
     * objects, which nextField reuses.
     */
    public ParseField[] fields;
    public int fieldCount;
    /**
     * True while a restored SavedState still points at this same array; nextField and parseMillis
     * copy the array first when it is set.
     */
    public boolean shared;
    /**
     * Holds the state object of the last successful restoreState; setOffset and nextField clear it
     * whenever the state changes.
     */
    public Object pendingState;

    public ParseBucket(long instant, Chronology chrono, Locale locale, Integer pivotYear,
                       int defaultYear)
    {
        super();
        chrono = CommonUtils.orDefaultChronology(chrono);
        this.instant = instant;
        this.defaultZone = chrono.getZone();
        // Fields are set in UTC; the zone is kept apart in defaultZone and applied only at the end
        // of parseMillis.
        this.chronology = chrono.withUTC();
        this.locale = locale == null ? Locale.getDefault() : locale;
        this.defaultYear = defaultYear;
        this.defaultPivotYear = pivotYear;

        this.currentZone = this.defaultZone;
        this.pivotYear = this.defaultPivotYear;
        // Starts with room for 8 fields; nextField doubles this when it fills up.
        this.fields = new ParseField[8];
    }

    public void setOffset(Integer offset)
    {
        this.pendingState = null;
        this.fixedOffset = offset;
    }

    public void saveField(DateFieldType dtf, int value)
    {
        ParseField field = nextField();
        // Binds the field type to the UTC chronology; clearing text and locale makes computeMillis
        // use the numeric value, even if this slot is being reused.
        field.field = dtf.getField(chronology);
        field.value = value;
        field.text = null;
        field.locale = null;
    }

    public final ParseField nextField()
    {
        ParseField[] fields = this.fields;
        int fieldCount = this.fieldCount;
        // For example, with 8 slots and fieldCount 8 the array grows to 16; with fieldCount 3 and
        // shared set, a new array of the same length is made, so the snapshot's array is never
        // written to.
        if (fieldCount == fields.length || this.shared) {
            ParseField[] newFields =
                    new ParseField[fieldCount == fields.length ? fieldCount * 2 : fields.length];
            System.arraycopy(fields, 0, newFields, 0, fieldCount);
            this.fields = fields = newFields;
            this.shared = false;
        }
        this.pendingState = null;
        // Slots past the copied entries are null in a fresh array, so a new ParseField is made
        // there; otherwise the old object is reused and overwritten by the caller.
        ParseField field = fields[fieldCount];
        if (field == null) {
            field = fields[fieldCount] = new ParseField();
        }
        this.fieldCount = fieldCount + 1;
        return field;
    }

    public boolean restoreState(Object savedStateObj)
    {
        // Anything that is not a SavedState is rejected and leaves the state unchanged.
        if (!(savedStateObj instanceof SavedState)) {
            return false;
        }

        SavedState savedState = (SavedState) savedStateObj;
        boolean trust = false;
        // Only a snapshot taken from this same bucket is applied; one from another bucket returns
        // false.
        if (this == savedState.owner()) {
            this.currentZone = savedState.savedZone;
            this.fixedOffset = savedState.savedOffset;
            this.fields = savedState.savedFields;
            // Going back to fewer fields means later appends would overwrite entries that a newer
            // snapshot may still hold, so the array is marked for copying.
            if (savedState.savedCount < this.fieldCount) {
                this.shared = true;
            }
            this.fieldCount = savedState.savedCount;
            trust = true;
        }

        if (!trust) {
            return false;
        }

        this.pendingState = savedStateObj;
        return true;
    }

    public long parseMillis(final boolean resetFields, CharSequence originalText)
    {
        ParseField[] fields = this.fields;
        final int fieldCount = this.fieldCount;

        // Sorting below reorders the array in place, so an array that is still shared is cloned
        // first.
        if (this.shared) {
            this.fields = fields = fields.clone();
            this.shared = false;
        }

        // For more than 10 fields Arrays.sort is used; smaller counts use the insertion sort. Both
        // keep equal fields in their original order.
        if (fieldCount > 10) {
            Arrays.sort(fields, 0, fieldCount);
        }
        else {
            // Insertion sort for small field counts
            for (int i = 0; i < fieldCount; i++) {
                for (int j = i; j > 0 && fields[j - 1].compareTo(fields[j]) > 0; j--) {
                    ParseField work1 = fields[j];
                    fields[j] = fields[j - 1];
                    fields[j - 1] = work1;
                }
            }
        }

        // compareBounds negates compareTo, so this test holds when work0 compares <= MONTHS and >=
        // DAYS. saveField then appends the default year, which raises fieldCount, and the
        // recursive call sorts and checks again.
        if (fieldCount > 0) {
            // When the first field's duration lies between the two limits, the default
            // year is saved as an extra field and parsing starts over.
            TimeValue lower = TimeUnitType.MONTHS.get(chronology);
            TimeValue upper = TimeUnitType.DAYS.get(chronology);
            TimeValue work0 = fields[0].field.getDurationField();
            if (compareBounds(work0, lower) >= 0 && compareBounds(work0, upper) <= 0) {
                saveField(DateFieldType.YEAR, this.defaultYear);
                return parseMillis(resetFields, originalText);
            }
        }

        // Fields are applied in sorted order, so each one sets its own part of the instant that
        // the previous fields built.
        long millis = this.instant;
        try {
            for (int i = 0; i < fieldCount; i++) {
                final ParseField field = fields[i];
                millis = field.computeMillis(millis, resetFields);
            }

            if (resetFields) {
                // Second pass over the non-lenient fields; only the last one is reset.
                for (int i = 0; i < fieldCount; i++) {
                    final ParseField field = fields[i];
                    if (!field.field.isLenient()) {
                        millis = field.computeMillis(millis, i == fieldCount - 1);
                    }
                }
            }
        }
        catch (IllegalFieldException failure) {
            // The parse text is put in front of any existing message, for example "Cannot parse
            // \"x\": reason", and the same exception is rethrown.
            if (originalText != null) {
                String message = "Cannot parse \"" + originalText + '"';
                if (failure.iMessage != null) {
                    failure.iMessage = message + ": " + failure.iMessage;
                }
                else {
                    failure.iMessage = message;
                }
            }
            throw failure;
        }

        Integer savedOffset = this.fixedOffset;
        if (savedOffset != null) {
            // For example, a local result of 10:00 with an offset of 3600000 gives 09:00 UTC.
            millis -= savedOffset;
        }
        else {
            final DateZone savedZone = this.currentZone;
            if (savedZone != null) {
                // Converts local time to UTC; if the offset at the result differs from the one
                // used, the local time does not exist in this zone, for example in a
                // daylight-saving gap, and an exception is thrown.
                final int offset = savedZone.getOffsetFromLocal(millis);
                long newMillis = millis - offset;
                if (offset != currentZone.getOffset(newMillis)) {
                    String message = "Illegal instant due to time zone offset transition (" +
                            currentZone + ')';
                    if (originalText != null) {
                        message = "Cannot parse \"" + originalText + "\": " + message;
                    }
                    throw new IllegalInstantException(message);
                }
                millis = newMillis;
            }
        }

        return millis;
    }

    /**
     * Compares in reverse order; a value that is null or negative sorts
     * before one that is not, and two such values are equal.
     */
    public static int compareBounds(TimeValue lowerLimits, TimeValue upperLimits)
    {
        // For example, (null, null) gives 0, (null, a positive value) gives -1, and (a positive
        // value, null) gives 1.
        if (lowerLimits == null || lowerLimits.isNegative()) {
            return upperLimits == null || upperLimits.isNegative() ? 0 : -1;
        }

        // When both values are usable, the negated compareTo gives descending order, so in a sort
        // the larger value comes first.
        return upperLimits == null || upperLimits.isNegative() ? 1 :
                -lowerLimits.compareTo(upperLimits);
    }

    /**
     * One parsed value waiting to be applied: either a number in value, or text that is parsed
     * with locale.
     */
    public static class ParseField implements Comparable<ParseField>
    {
        public AbstractDateTimeField field;
        public int value;
        public String text;
        public Locale locale;

        public ParseField()
        {
            super();
        }

        public long computeMillis(long instant, boolean resetFields)
        {
            long newInstant;
            // saveField sets text to null, so the numeric path is taken for fields saved by
            // number.
            if (this.text == null) {
                newInstant = this.field.set(instant, this.value);
            }
            else {
                newInstant = this.field.setFromText(instant, this.text, this.locale);
            }

            // With resetFields, the result is rounded down to the start of the field's unit.
            if (resetFields) {
                newInstant = this.field.roundFloor(newInstant);
            }

            return newInstant;
        }

        /**
         * Orders by range duration first and falls back to the duration field on a tie.
         */
        @Override
        public int compareTo(ParseField other)
        {
            // Through compareBounds, fields with the larger range come first, and then fields with
            // the larger unit, so coarse fields are set before fine ones.
            AbstractDateTimeField dtf = other.field;
            int work0 =
                    compareBounds(this.field.getRangeDurationField(), dtf.getRangeDurationField());

            if (work0 != 0) {
                return work0;
            }

            return compareBounds(this.field.getDurationField(), dtf.getDurationField());
        }
    }

    /**
     * Inner class, so its constructor reads the enclosing bucket's current zone, offset, array
     * reference and count; the array is not copied, which is why restoreState and nextField track
     * shared.
     */
    public class SavedState
    {
        public final DateZone savedZone;
        public final Integer savedOffset;
        public final ParseField[] savedFields;
        public final int savedCount;

        public SavedState()
        {
            super();
            this.savedZone = currentZone;
            this.savedOffset = fixedOffset;
            this.savedFields = fields;
            this.savedCount = fieldCount;
        }

        /**
         * Lets restoreState check that a snapshot belongs to this bucket.
         */
        ParseBucket owner()
        {
            return ParseBucket.this;
        }
    }
}
