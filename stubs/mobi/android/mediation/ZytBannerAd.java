// Stand-in for the ZYT mediation SDK (not served): banner ads by slot id. A load reports the loaded
// banner (an error when the slot id is empty); showing it puts a placeholder view into the
// container and reports it shown.
package mobi.android.mediation;

import android.text.TextUtils;

import com.zendeza.mediation.banner.BannerLoadListener;

import mobi.android.base.AdStandIn;

public final class ZytBannerAd {

    public static void loadAd(String slotId, BannerLoadListener listener) {
        AdStandIn.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(slotId, "slot id is empty");
                return;
            }
            listener.onAdLoaded(slotId, (container, showListener) -> {
                container.addView(AdStandIn.placeholder(container.getContext()));
                AdStandIn.post(() -> showListener.onAdShow(slotId));
            });
        });
    }
}
