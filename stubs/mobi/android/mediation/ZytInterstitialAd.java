// Stand-in for the ZYT mediation SDK (not served): interstitial ads by slot id. A load reports
// loaded (an error when the slot id is empty); showing a loaded slot reports shown, then dismissed.
package mobi.android.mediation;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import mobi.android.base.AdStandIn;

public final class ZytInterstitialAd {

    public interface LoadListener {
        void onAdLoaded(String slotId);

        void onError(String slotId, String message);
    }

    public interface ShowListener {
        void onAdShow();

        void onAdDismiss();

        void onError(String message);
    }

    private static final Set<String> loaded = new HashSet<>();

    public static void loadAd(String slotId, LoadListener listener) {
        AdStandIn.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(slotId, "slot id is empty");
                return;
            }
            synchronized (loaded) {
                loaded.add(slotId);
            }
            listener.onAdLoaded(slotId);
        });
    }

    public static void show(String slotId, ShowListener listener) {
        AdStandIn.post(() -> {
            boolean wasLoaded;
            synchronized (loaded) {
                wasLoaded = loaded.remove(slotId);
            }
            if (!wasLoaded) {
                listener.onError("no interstitial loaded for slot " + slotId);
                return;
            }
            listener.onAdShow();
            AdStandIn.post(listener::onAdDismiss);
        });
    }
}
