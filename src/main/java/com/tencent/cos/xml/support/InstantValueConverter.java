package com.tencent.cos.xml.support;

import com.tencent.cos.xml.rbsq.Converter;

/** Reads an instant and its chronology from a value. */
public interface InstantValueConverter extends Converter {
    /** The chronology the value is read in: the given one, else the value's own. */
    Chronology getChronology(Object value, Chronology chronology);

    /** The value's instant in milliseconds from 1970-01-01T00:00Z. */
    long getInstantMillis(Object value, Chronology chronology);
}
