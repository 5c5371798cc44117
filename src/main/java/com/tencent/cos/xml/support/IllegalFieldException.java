/*
 * Builds the rejection text once in a constructor and returns it from getMessage, since no message
 * is passed to the superclass.
 */
package com.tencent.cos.xml.support;

/** A value that a date-time field does not accept. */
public class IllegalFieldException extends IllegalArgumentException {
    public final DateFieldType fieldType;
    public String iMessage;

    public IllegalFieldException(DateFieldType fieldType, String value) {
        this.fieldType = fieldType;
        this.iMessage = "Value \"" + value + "\" for " + fieldType + " is not supported";
    }

    public IllegalFieldException(DateFieldType fieldType, int value, int lower, int upper) {
        this.fieldType = fieldType;
        // For example, value 13 with bounds 1 and 12 reads "Value 13 for <field> must be in the
        // range [1,12]".
        this.iMessage = "Value " + value + " for " + fieldType + " must be in the range [" + lower + "," + upper + "]";
    }

    @Override
    public String getMessage() {
        return iMessage;
    }
}
