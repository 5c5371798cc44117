// Stand-in for the ZYT mediation SDK (not served): what every stand-in ad shares: callbacks go through the main looper, and a shown ad is a plain
// placeholder view.
package mobi.android.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        main.post(runnable);
    }

    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
