// Stand-in for the ZYT mediation SDK (not served): a DSP banner. load() reports loaded (an error
// when the ad unit is empty); show() puts a placeholder view into the container and reports it
// shown.
package mobi.android.dsp;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import mobi.android.base.AdStandIn;

public class BannerAd {
    private final Activity activity;
    private String adUnit;
    private AdListener listener;
    private boolean loaded;

    public BannerAd(Activity activity) {
        this.activity = activity;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (TextUtils.isEmpty(adUnit)) {
                listener.onError("ad unit is empty");
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        View view = AdStandIn.placeholder(container.getContext());
        container.addView(view);
        AdStandIn.post(() -> listener.onShow(view));
    }
}
