// Stand-in for the ZYT mediation SDK (not served): native ads by slot id. A load reports the loaded ad (an error when the slot id is empty);
// showing it puts a placeholder view of the requested size (dp) into the container.
package mobi.android;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zendeza.mediation.NativerAdResponse;

import mobi.android.base.AdStandIn;

public final class NativeAd {
    public interface LoadListener {
        void onAdLoaded(NativerAdResponse response);

        void onError(String message);
    }

    public static void loadAd(Context context, String slotId, int width, int height, LoadListener listener) {
        AdStandIn.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onError("slot id is empty");
                return;
            }
            float density = context.getResources().getDisplayMetrics().density;
            // Sizes are in dp; a height of 0 or less leaves the height to the content.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) (width * density),
                    height > 0 ? (int) (height * density) : ViewGroup.LayoutParams.WRAP_CONTENT);
            listener.onAdLoaded(container -> container.addView(AdStandIn.placeholder(container.getContext()), params));
        });
    }
}
