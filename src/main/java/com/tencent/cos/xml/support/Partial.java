/*
 * Exposes a set of date fields by index, giving each field's type, value and field object along
 * with the calendar system. Partials are comparable with each other.
 */
package com.tencent.cos.xml.support;

public interface Partial extends Comparable<Partial> {
   int size();

   DateFieldType getFieldType(int index);

   int getValue(int index);

   int indexOf(DateFieldType type);

   CalendarSystem getChronology();

   boolean isSupported(DateFieldType type);

   AbstractDateTimeField getField(int index);
}
