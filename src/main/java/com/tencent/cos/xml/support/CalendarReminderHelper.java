package com.tencent.cos.xml.support;

/**
 * Adds nothing to CalendarReminder; it only gives the helper its own type.
 */
public class CalendarReminderHelper extends CalendarReminder {
}
