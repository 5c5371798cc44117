package com.tencent.cos.xml.support;

/** The day text of a weather day without its surrounding blanks. */
public final class DayTextFormatter {
    public static CharSequence format(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
