/*
 * Static helpers for the current process and activity, network state, density conversions and
 * status bar color, plus animation math: linear and per-channel color interpolation, reading a
 * float from JSON, and matching key paths against content. Most methods read system services or
 * display metrics from the Context passed in; isNetworkConnected instead needs AppContext's
 * application to be set first.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.view.Window;
import android.view.WindowManager;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.util.List;
/**
 * Screen, process, network and permission helpers.
 */
public class AppUtils {

    /**
     * True in the process named after the package (not in a ":service" sub-process).
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an activity manager or a process list the process cannot be identified, so it is
        // not treated as the main one.
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // Only the entry with this process's pid decides; if none matches, the result is
            // false.
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }

    /**
     * True for an activity that is neither finishing nor destroyed; false for any other context.
     */
    public static boolean isActivityAlive(Context context) {
        // Non-activity contexts, such as the application, give false.
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void log(String msg) {
        AppLogger.log(msg);
    }

    public static void reportError(Throwable error) {
        AppLogger.logError(String.valueOf(error));
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing connectivity service or no active network reads as disconnected.
        return info != null && info.isConnected();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating in order to round: 10 dp at density 2.75 is 27.5 px, returned
        // as 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        // Same rounding the other way: 100 px at density 3 is 33.3 dp, returned as 33.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The width of px pixels in dp, as the ad requests take it.
     */
    public static int calcAdWidth(Context context, int px) {
        return pxToDp(context, px);
    }

    public static int getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and system bar backgrounds enabled for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }


    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static int lerp(float fraction, int start, int end) {
        // Truncates toward zero instead of rounding: fraction 0.5 from 0 to 5 gives 2.
        return (int) (start + fraction * (end - start));
    }

    /** Blends each ARGB channel of the two colors at the fraction. */
    public static int evaluateColor(float fraction, int startColor, int endColor) {
        int result = 0;
        // Shifts 0, 8, 16 and 24 visit blue, green, red and alpha. Blending 0xFF000000 to
        // 0xFFFFFFFF at 0.5 gives 127.5 per color channel, rounded to 0x80, so the result is
        // 0xFF808080.
        for (int shift = 0; shift <= 24; shift += 8) {
            int start = (startColor >>> shift) & 0xff;
            int end = (endColor >>> shift) & 0xff;
            result |= (Math.round(start + fraction * (end - start)) & 0xff) << shift;
        }
        return result;
    }

    /**
     * Reads a number, or the first number of an array; a JSON null gives the default.
     */
    public static float readFloatValue(JsonReader reader, float defaultValue) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                // Only the first element is kept; the rest are skipped so the reader ends after
                // the array.
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            case NULL:
                reader.nextNull();
                return defaultValue;
            default:
                // Strings, objects and booleans are rejected rather than converted.
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        // Returns the argument so callers can check and assign in one step.
        return arg;
    }

    /** Adds the content to the accumulator when the key path ends at its name. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                      KeyPath currentPartialKeyPath, ContentElement content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            // The partial path is extended with this content's name and then resolved to the
            // content before it is collected.
            currentPartialKeyPath = currentPartialKeyPath.addKey(content.getName());
            accumulator.add(currentPartialKeyPath.resolve(content));
        }
    }
}
