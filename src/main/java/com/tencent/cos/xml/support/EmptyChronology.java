/*
 * A chronology that stands for no data. Merging or normalizing returns the same instance, it has
 * no fallback element, and toString gives the class name.
 */
package com.tencent.cos.xml.support;

public final class EmptyChronology extends BaseChronology {
    public static final long serialVersionUID = -3128740902654445468L;

    @Override
    public String toString() {
        return EmptyChronology.class.getName();
    }

    @Override
    public Chronology mergeWith(ChronologyElement other) {
        return this;
    }

    @Override
    public ChronologyElement getFallback() {
        return null;
    }

    @Override
    public Chronology normalize() {
        return this;
    }
}
