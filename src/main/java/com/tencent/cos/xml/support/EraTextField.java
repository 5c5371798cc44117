/*
 * Converts era values to and from localized text, using the EraNames table for the given locale.
 * Long and short names are found by indexing with the field value, and parsing maps text back
 * through the locale's parseMap.
 */
package com.tencent.cos.xml.support;

import java.util.Locale;

/**
 * Field implementation for era textual values.
 */
public final class EraTextField extends TextFieldBase {

    public EraTextField(BasicChronology chronology) {
        super(chronology, 2);
    }

    @Override
    public String getText(int fieldValue, Locale locale) {
        return EraNames.forLocale(locale).longNames[fieldValue];
    }

    @Override
    public String getShortText(int fieldValue, Locale locale) {
        return EraNames.forLocale(locale).shortNames[fieldValue];
    }

    @Override
    public int parse(String text, Locale locale) {
        EraNames eraNames = EraNames.forLocale(locale);
        Integer value = eraNames.parseMap.get(text);
        if (value == null) {
            throw new IllegalFieldException(DateFieldType.ERA, text);
        } else {
            return value;
        }
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        return EraNames.forLocale(locale).maxLength;
    }
}
