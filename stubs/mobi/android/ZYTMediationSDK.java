// Stand-in for the ZYT mediation SDK (not served): its start. A start with an app id reports
// success; without one it reports failure.
package mobi.android;

import android.content.Context;
import android.text.TextUtils;

import mobi.android.base.AdStandIn;

public final class ZYTMediationSDK {

    public interface InitListener {
        void initSuccess();

        void initFail();
    }

    /** The app's hook for the SDK's own events; the stand-in has none to send. */
    public interface Callback {
    }

    private static boolean report;
    private static String channelId;
    private static String configDefaultPath;
    private static Callback callback;

    public static void setReport(boolean enabled) {
        report = enabled;
    }

    public static void setChannelId(String channel) {
        channelId = channel;
    }

    public static void setConfigDefaultPath(String path) {
        configDefaultPath = path;
    }

    public static void initSdk(Context context, String appId, String appKey, InitListener listener, Callback sdkCallback) {
        callback = sdkCallback;
        AdStandIn.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.initFail();
            } else {
                listener.initSuccess();
            }
        });
    }
}
