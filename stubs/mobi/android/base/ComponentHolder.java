// Stand-in for the ZYT mediation SDK (not served): the activity ads are built on when the caller
// gives none.
package mobi.android.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ComponentHolder {
    private static WeakReference<Activity> noDisplayActivity = new WeakReference<>(null);

    public static void setNoDisplayActivity(Activity activity) {
        noDisplayActivity = new WeakReference<>(activity);
    }

    public static Activity getNoDisplayActivity() {
        return noDisplayActivity.get();
    }
}
