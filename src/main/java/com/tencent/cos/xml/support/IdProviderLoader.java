/*
 * Loads an id provider class by reflection and creates an instance of it. The instance stays null
 * on any failure, and the class stays null if it cannot be found.
 */
package com.tencent.cos.xml.support;

public final class IdProviderLoader {

    public static Object idProviderInstance;
    public static Class idProviderClass;

    static {
        try {
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProviderInstance = idProviderClass.newInstance();
        } catch (Throwable e) {
            // Ignore
        }
    }

}
