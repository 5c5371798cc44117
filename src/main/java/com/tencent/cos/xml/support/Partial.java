package com.tencent.cos.xml.support;

/**
 * Extends Comparable, so implementations define an order between partials.
 */
public interface Partial extends Comparable<Partial> {
   int size();

   Chronology getFieldType(int index);

   int getValue(int index);

   int indexOf(Chronology type);

   CalendarSystem getChronology();

   boolean isSupported(Chronology type);

   AbstractDateTimeField getField(int index);
}
