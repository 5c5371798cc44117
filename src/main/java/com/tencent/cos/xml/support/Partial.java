package com.tencent.cos.xml.support;

/**
 * Extends Comparable, so implementations define an order between partials.
 */
public interface Partial extends Comparable<Partial> {
   int size();

   FieldType getFieldType(int index);

   int getValue(int index);

   int indexOf(FieldType type);

   CalendarSystem getChronology();

   boolean isSupported(FieldType type);

   DateField getField(int index);
}
