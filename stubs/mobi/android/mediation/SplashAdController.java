// Stand-in for the ZYT mediation SDK (not served): one splash request. load() reports the loaded
// splash (an error when the slot id is empty); showing it puts a placeholder into the container and
// reports shown, then dismissed.
package mobi.android.mediation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zendeza.med.internal.splash.SplashAdListener;
import com.zendeza.mediation.SplashAdResponse;

import mobi.android.base.AdStandIn;

public class SplashAdController implements SplashAdResponse {
    private final Activity activity;
    private final String slotId;
    private final SplashAdListener listener;

    public SplashAdController(Activity activity, String slotId, SplashAdListener listener) {
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onError("-1", "slot id is empty");
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void show(ViewGroup container) {
        if (container == null) {
            AdStandIn.post(() -> listener.onError("-2", "container is null"));
            return;
        }
        container.addView(AdStandIn.placeholder(container.getContext()),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AdStandIn.post(() -> {
            listener.onAdShow();
            AdStandIn.post(listener::onAdDismiss);
        });
    }
}
