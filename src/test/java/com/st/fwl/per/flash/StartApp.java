/*
 * Runs as a single JUnit test, and also from main(), which runs the class through JUnitCore. If a
 * failure's cause chain holds a LinkageError, main() runs the LEGACY-graphics subclass instead.
 * The test keeps its own stack of ActivityControllers. open() pauses the top, builds the new
 * activity and stops those below. rest() moves the looper on in 100 ms slices, draws a frame,
 * opens the activities the app started and closes finished ones. print() reports the top activity,
 * and uses step, lastDialog and lastToast, kept across calls, so that each dialog or toast is
 * reported once.
 */
package com.st.fwl.per.flash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.st.fwl.per.flash.server.LocalServer;
import com.tencent.cos.xml.support.AdScheduler;
import com.tencent.cos.xml.support.ViewIds;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start in its host: Robolectric builds MainApplication, the launcher intent's activity
 * runs on the main looper (with the local server up), and at each resting point the foreground
 * activity, its visible texts and any dialog or toast are printed, with a PNG in target/start/
 * where native graphics load. Run with `mvn -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The same walk with Robolectric's plain graphics, for hosts without the native ones. */
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public static class WithoutPictures extends StartApp {
    }

    /**
     * The exit status is 0 only if the last run succeeded, so the command that runs main fails
     * when the walk fails.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        // A retry happens only for a native-graphics load failure. Any other failure is printed
        // and ends the run as it is.
        if (!result.wasSuccessful() && nativeGraphicsMissing(result)) {
            System.out.println("(native graphics do not load here: the walk again, without pictures)");
            // The flag is static, so it is still false when the subclass's run builds its own
            // instance, and print() then skips the PNGs.
            pictures = false;
            result = JUnitCore.runClasses(WithoutPictures.class);
        }
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static boolean nativeGraphicsMissing(Result result) {
        for (Failure failure : result.getFailures()) {
            // Walks each failure's cause chain. Any LinkageError, such as an UnsatisfiedLinkError
            // from a native library that fails to load, counts.
            for (Throwable t = failure.getException(); t != null; t = t.getCause()) {
                if (t instanceof LinkageError) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean pictures = true;
    /**
     * A 1×1 target reused for every slice's draw. The draw is there for its side effects; the
     * pixels are never read.
     */
    private final Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    /**
     * The simulated back stack, bottom first. The last element is the foreground activity, and
     * top() needs the list to be non-empty.
     */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private Application app;
    /**
     * Numbers each print and its PNG. Step 3 with MainActivity on top writes
     * target/start/03-MainActivity.png.
     */
    private int step;
    /**
     * The dialog and toast seen at the previous print, so a closed dialog or a repeated toast is
     * not printed again.
     */
    private Dialog lastDialog;
    private CharSequence lastToast;

    @Test
    public void start() throws Exception {
        // The local server is started before the application is read, and the value start()
        // returns is printed.
        System.out.println("local server: " + LocalServer.start());
        app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Camera and media shadows are set before the first activity, so every screen sees them
        // from the start.
        phone();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        open(launch);
        rest(3, "first start");
        // The first start is expected to leave a dialog with a privacy_agree button. Without one,
        // this step throws.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(ViewIds.privacy_agree).performClick();
        rest(1, "agreed");
        rest(5, "the splash dismissed");

        TabLayout tabs = top().findViewById(ViewIds.tab_layout);
        tabs.getTabAt(1).select();
        // The tab's label is read from its custom view's tv_des, and the interstitial count is
        // printed before and after the quick switch back.
        rest(2, "tab " + tabs.getTabAt(1).getCustomView().<TextView>findViewById(ViewIds.tv_des).getText());
        System.out.println("interstitials paced in so far: " + AdScheduler.showCount);
        tabs.getTabAt(0).select();
        rest(2, "tab back within 30 s");
        System.out.println("interstitials paced in so far: " + AdScheduler.showCount);
        tabs.getTabAt(2).select();
        rest(2, "tab 抽手机");
        top().onBackPressed();
        rest(1, "back from the draw");

        // The app is left for 31 real seconds, then comes back.
        home(31);
        rest(1, "back after 31 s");
        rest(8, "after the hot-start ad");

        top().onBackPressed();
        rest(1, "back once");
        top().onBackPressed();
        rest(1, "back twice");

        // The second launch is opened on top of whatever the earlier steps left in running.
        open(launch);
        rest(12, "second start");
    }

    /** What a phone has and the host lacks: a camera with a flash, and media info for the app's sounds. */
    private void phone() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Throws IndexOutOfBoundsException when running is empty. rest() and print() check for that
     * first.
     */
    private Activity top() {
        return running.get(running.size() - 1).get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The intent must name its class explicitly. The activity class is loaded by that name.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("-> opens " + cls.getSimpleName());
        // Order as on a device: the old top pauses, the new activity is created and resumed, and
        // only then are the ones below stopped.
        if (!running.isEmpty()) {
            running.get(running.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        for (ActivityController<? extends Activity> below : running) {
            below.stop();
        }
        running.add(controller);
    }

    /** Runs the main looper for the given seconds, starting and closing activities as asked. */
    private void rest(int seconds, String what) throws Exception {
        // seconds × 10 slices of 100 ms each, so rest(3, …) runs 30 slices.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!running.isEmpty()) {
                // A frame: lets scrolling views (the pager) move on.
                top().getWindow().getDecorView().draw(new Canvas(frame));
            }
            Intent next;
            // Drains every intent the app started in this slice, opening each on top in the order
            // it was started.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                open(next);
            }
            // Runs after opening, so an activity that finished itself while starting the next one
            // is removed in the same slice.
            closeFinished();
        }
        print(what);
    }

    private void closeFinished() {
        // Goes from the top down, so removing index i does not shift the entries still to be
        // visited.
        for (int i = running.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = running.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == running.size() - 1;
                running.remove(i);
                if (wasTop && !running.isEmpty()) {
                    // The one below was stopped when the top opened, so it comes back through onRestart.
                    running.get(running.size() - 1).restart().resume();
                }
                // The finished activity is torn down after the one below has been resumed.
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * The user leaves the app for a while and comes back to it. The app reads the wall clock here,
     * so the wait is real.
     */
    private void home(int seconds) throws InterruptedException {
        // Only the top activity is paused and stopped. The ones below were already stopped by
        // open().
        ActivityController<? extends Activity> controller = running.get(running.size() - 1);
        controller.pause().stop();
        System.out.println("\n-- home for " + seconds + " s --");
        for (int i = 0; i < seconds; i++) {
            // Each second passes both on the wall clock and on the looper clock, so delayed tasks
            // and wall-clock reads stay in step.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        controller.restart().resume();
    }

    private void print(String what) throws Exception {
        step++;
        System.out.println("\n== " + step + ". " + what + " ==");
        if (running.isEmpty()) {
            System.out.println("no activity: the app is closed");
            return;
        }
        Activity activity = top();
        System.out.println("activity: " + activity.getClass().getSimpleName());
        System.out.println("texts: " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is showing is printed at every print. A closed one is printed only if it
        // was not the dialog the previous print saw.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        } else if (dialog != lastDialog && dialog != null) {
            System.out.println("dialog (closed): " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
        lastDialog = dialog;
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // The text is compared by reference with the previous print's text, so the same toast is
        // not printed at each later step.
        if (toast != null && ShadowToast.getLatestToast() != null && toast != lastToast) {
            System.out.println("toast: " + toast);
        }
        lastToast = toast;
        if (pictures) {
            View root = activity.getWindow().getDecorView();
            // Each side is at least 1, because Bitmap.createBitmap rejects a width or height of
            // zero, which a decor view that was never laid out can have.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start", String.format("%02d-%s.png", step, activity.getClass().getSimpleName()));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + file);
        }
    }

    /**
     * Depth-first, in child order. It collects the non-empty text of each TextView that is shown
     * and has some visible area on screen, and skips hidden subtrees entirely.
     */
    private static List<String> texts(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }
}
