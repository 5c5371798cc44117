// Stand-in for the ZYT mediation SDK (not served): reward ads by slot id. A load reports loaded (an
// error when the slot id is empty) and makes the slot ready; showing a ready slot reports shown,
// then finished with the reward.
package mobi.android;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import mobi.android.base.AdStandIn;

public final class RewardAd {

    public interface LoadListener {
        void onAdLoaded(String slotId);

        void onError(String slotId, String message);
    }

    public interface ShowListener {
        void onAdShow();

        void onAdFinish(boolean rewarded);

        void onError(String message);
    }

    private static final Set<String> ready = new HashSet<>();

    public static void loadAd(String slotId, LoadListener listener) {
        AdStandIn.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(slotId, "slot id is empty");
                return;
            }
            synchronized (ready) {
                ready.add(slotId);
            }
            listener.onAdLoaded(slotId);
        });
    }

    public static boolean isReady(String slotId) {
        synchronized (ready) {
            return ready.contains(slotId);
        }
    }

    public static void show(String slotId, ShowListener listener) {
        AdStandIn.post(() -> {
            boolean wasReady;
            synchronized (ready) {
                wasReady = ready.remove(slotId);
            }
            if (!wasReady) {
                listener.onError("no reward ad loaded for slot " + slotId);
                return;
            }
            listener.onAdShow();
            AdStandIn.post(() -> listener.onAdFinish(true));
        });
    }
}
