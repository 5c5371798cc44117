package com.tencent.cos.xml.support;

/**
 * Adds nothing to BaseHelper; it only gives the helper its own type.
 */
public class CalendarReminderHelper extends BaseHelper {
}
