/*
 * Fixes the CalendarSystem parameters for a zone; forZone builds a new instance on every call.
 */
package com.tencent.cos.xml.support;

/** The Julian calendar at all times. */
public final class JulianCalendarSystem extends CalendarSystem {
    public JulianCalendarSystem(DateZone zone) {
        super(zone, Long.MAX_VALUE, 0, 4);
    }

    public static JulianCalendarSystem forZone(DateZone zone) {
        return new JulianCalendarSystem(zone);
    }
}
