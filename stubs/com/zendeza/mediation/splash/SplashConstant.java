// Stand-in for the ZYT mediation SDK (not served): splash state shared across adapters: set when a
// splash click leaves the main screen still to be opened.
package com.zendeza.mediation.splash;

public final class SplashConstant {
    public static boolean mGotoMainActivity = false;
}
