package com.tencent.cos.xml.support;

import java.io.Serializable;
import java.util.Locale;

/**
 * 自定义Chronology处理代理类
 *
 */
public abstract class ChronologyProperty implements Serializable {

    /** Serialization version. */
    public static final long serialVersionUID = 1971226328211649661L;

    // Main access methods
    //--------------------------------------------------------------------
    /**
     * Gets the field being used. Subclasses must implement.
     * 
     * @return the field being used
     */
    public abstract AbstractDateTimeField getField();

    /**
     * Gets the millis value being used. Subclasses must implement
     * 
     * @return the millis value being used
     */
    public abstract long getMillis();

    /**
     * Gets the field value, reading it from the datetime.
     * 
     * @return the field value
     */
    public int getFieldValue() {
        // The value is read from the field and the millis on every call, and nothing is cached.
        return getField().get(getMillis());
    }

    /**
     * Gets the field type.
     * 
     * @return the property type
     */
    public DateFieldType getFieldType() {
        return getField().getType();
    }

    /**
     * Compares this property with another for equality. The value, field type and chronology are compared.
     * 
     * @param secondValue  the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object secondValue) {
        if (this == secondValue) {
            return true;
        }
        // Any ChronologyProperty subclass can compare equal, whatever its concrete type.
        if (secondValue instanceof ChronologyProperty == false) {
            return false;
        }
        ChronologyProperty other = (ChronologyProperty) secondValue;
        // Millis are not compared, so two instants with the same field value, type and chronology
        // are equal.
        return (getFieldValue() == other.getFieldValue() &&
                getFieldType().equals(other.getFieldType()) &&
                FieldUtils.equals(getChronology(), other.getChronology())
               );
    }

    /**
     * Hashcode for the property and datetime.
     * 
     * @return the hashcode
     */
    @Override
    public int hashCode() {
        // Uses the same three parts as equals, so equal properties hash alike; for example, a
        // value of 5 contributes 85.
        return
            (17 * getFieldValue()) +
            getFieldType().hashCode() +
            getChronology().hashCode();
    }

    /**
     * Output a debugging string.
     * 
     * @return the object as a String
     */
    @Override
    public String toString() {
        // Shows only the field name, not the current value.
        return "Property[" + getField().getName() + "]";
    }

    public Chronology getChronology() {
        // Subclasses must override this method, because equals and hashCode call it and would
        // otherwise throw UnsupportedOperationException.
        throw new UnsupportedOperationException(
                "The method getChronology() was added in v1.4 and needs to be " +
                "implemented by subclasses of AbstractReadableInstantFieldProperty");
    }
    
    // Output methods
    //--------------------------------------------------------------------
    /**
     * Get the value as a String from the field's text form.
     *
     * @param locale  Locale to use
     *
     * @return the text value
     */
    public String getAsText(Locale locale) {
        return getField().getAsText(getMillis(), locale);
    }

    /**
     * Get the value as a String from the field's short text form.
     *
     * @param locale  Locale to use
     *
     * @return the text value
     */
    public String getAsShortText(Locale locale) {
        return getField().getAsShortText(getMillis(), locale);
    }
}
