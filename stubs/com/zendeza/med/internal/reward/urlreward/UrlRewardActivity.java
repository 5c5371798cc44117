// Stand-in for the ZYT mediation SDK (not served): the fallback reward page, which counts down
// before its listener is told the reward is earned.
package com.zendeza.med.internal.reward.urlreward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UrlRewardActivity extends Activity {

    public interface CountdownListener {
        void onCountdownEnd();
    }

    public long remainingMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean countdownFinished;
    public CountdownListener countdownListener;
}
