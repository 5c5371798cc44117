// Stand-in for the ZYT mediation SDK (not served): what a DSP banner reports.
package mobi.android.dsp;

import android.view.View;

public interface AdListener {
    void onAdLoaded();

    void onShow(View view);

    void onAdClicked();

    void onClose();

    void onError(String message);
}
