/*
 * Robolectric tests for the lucky phone draw screen. setUp points the static context holders at
 * the test application, initialises the ad loaders, zeroes the guest balance and makes every fake
 * media source playable. Each test writes stored values first: the chance count, the part total or
 * task records. It then builds and idles the screen with open() and drives clicks and fake looper
 * time. Results are read from views, RewardPool, VoiceTaskStore, dialogs and toasts. Values that
 * the first screen shows must be written before open(), because the assertions expect them right
 * after setup.
 */
package com.obrozo.active.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrozo.active.base.draw.LuckyDrawPhoneSignView;
import com.obrozo.active.base.draw.VoiceTaskListBean;
import com.seltalia.coin.CoinsTestSupport;
import com.tencent.cos.xml.support.AdConfig;
import com.tencent.cos.xml.support.AdLoaders;
import com.tencent.cos.xml.support.AppContext;
import com.tencent.cos.xml.support.LuckyCatRewardDialog;
import com.tencent.cos.xml.support.LuckyDrawRewardDialog;
import com.tencent.cos.xml.support.PermissionDialog;
import com.tencent.cos.xml.support.PrefStore;
import com.tencent.cos.xml.support.RewardPool;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.UserManager;
import com.tencent.cos.xml.support.ViewIds;
import com.tencent.cos.xml.support.VoiceTaskStore;
import com.tencent.cos.xml.support.TaskChanceDialog;
import com.tencent.cos.xml.support.TaskViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The lucky phone draw screen: grid, draw, parts bar, tasks, sign-in, reminder, bullet comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LuckyPhoneDrawTest {
    /**
     * Name of the preference file shared by the chance and part keys; the draw test shows
     * RewardPool.getChance reading from it, so writes made under any other file name would not
     * reach the screen.
     */
    private static final String FILE = "e_r_a_c_l_d_r_w_s_p_n_e";
    /**
     * Replaced in every setUp, so no test sees another test's application object.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The static holders get the application before AdLoaders.init and before any screen is
        // built, because both read from these fields.
        AppContext.application = app;
        AdConfig.appContext = app;
        AdLoaders.init();
        // The guest's coins stay under the limit that hides the sign-in and the default prize.
        UserManager.getInstance().setCenterConfig(null);
        UserManager.getInstance().getUserInfo().setMoney(0);
        // With the tip marked as shown, opening the screen pops no sign dialog, so
        // ShadowDialog.getLatestDialog only returns dialogs a test caused;
        // todayIsSignedOnceAndStaysSigned turns this off to catch that dialog.
        LuckyDrawPhoneSignView.tipShown = true;
        // Every data source reports a 60000 ms duration and a 0 ms preparation delay, so the
        // background music prepares at once and isPlaying can be asserted straight after open().
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * setup() runs create, start and resume, and the looper drain then runs posted work such as
     * adapter binding. The controller is returned so tests can later drive pause, stop and
     * destroy.
     */
    private ActivityController<ActiveLuckyPhoneDrawActivity> open() {
        ActivityController<ActiveLuckyPhoneDrawActivity> controller =
                Robolectric.buildActivity(ActiveLuckyPhoneDrawActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private void setChance(int chance) {
        // Only the chance key is written here; the part total is written straight through setValue
        // in the cap test.
        PrefStore.AdCacheStore.INSTANCE.putPreferredNumber(app, FILE, "e_r_a_c_l_d_r_w_c_h_n_e", chance);
    }

    private TextView cellText(ActiveLuckyPhoneDrawActivity activity, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that has no bound holder, so
        // this relies on open() having laid out all nine cells.
        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(id);
    }

    private void tapStart(ActiveLuckyPhoneDrawActivity activity) {
        // Position 4 is the cell that holds the chance text, and its root view is what starts a
        // draw.
        activity.recyclerView.findViewHolderForAdapterPosition(4).itemView
                .findViewById(ResourceIds.voice_item_lucky_cat_draw_main_root).performClick();
    }

    @Test
    public void opensWithTheGridTheChanceCountAndQuietMusic() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The volume is set to 10 before open so the test can watch the screen lower it on entry
        // and put it back on destroy.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        setChance(3);
        ActivityController<ActiveLuckyPhoneDrawActivity> controller = open();
        ActiveLuckyPhoneDrawActivity activity = controller.get();

        assertEquals(9, activity.adapter.getItemCount());
        assertEquals("当前剩余3次机会", cellText(activity, 4, ResourceIds.voice_item_lucky_cat_draw_main_tv_chance).getText().toString());
        assertEquals("大奖1元(可提现)", cellText(activity, 0, ResourceIds.voice_item_lucky_cat_draw_desc_tv).getText().toString());
        assertEquals("iphone12碎片*0.5", cellText(activity, 5, ResourceIds.voice_item_lucky_cat_draw_part_tv).getText().toString());
        assertTrue(activity.presenter.mediaPlayer.isPlaying());
        // The screen sets music to a tenth of the stream maximum, truncated: with a maximum of 15,
        // (int) 1.5 gives 1.
        assertEquals((int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.1), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // A full teardown must restore the volume saved on entry, here 10.
        controller.pause().stop().destroy();
        assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aDrawSpendsAChanceLandsOnThePieceAndFillsThePartsBar() {
        setChance(1);
        ActiveLuckyPhoneDrawActivity activity = open().get();
        tapStart(activity);
        // The chance is spent when the start cell is tapped, before the spin ends: 1 becomes 0 at
        // once.
        assertEquals(0, RewardPool.getChance());
        // While a draw is running, back shows a toast and keeps the screen open.
        activity.onBackPressed();
        assertEquals("正在抽奖哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Ten seconds of fake time is enough for the spin to finish and for the result dialog to
        // appear.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        // The first counted draw aims at the 2-part piece, cell 1.
        assertEquals(1, activity.presenter.getLastDrawIndex());
        assertFalse(activity.presenter.drawing);
        // Starting from 0, the piece adds 2 parts.
        assertEquals(2.0, RewardPool.getPart(), 1e-9);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LuckyDrawRewardDialog);
        assertEquals("获得iphone12碎片*2", ((LuckyDrawRewardDialog) dialog).rewardDescText.getText().toString());

        ((LuckyDrawRewardDialog) dialog).closeButton.performClick();
        ShadowLooper.idleMainLooper();
        // The bar is only refreshed once the reward dialog is closed, at 100 progress units per
        // part: 2 parts give 200.
        assertEquals(200, activity.partProgressBar.getProgress());
        assertEquals("当前已有2个碎片", activity.partCountText.getText().toString());
    }

    @Test
    public void aPieceThatWouldPassTheCapFallsBackToTheDefaultPrize() throws InterruptedException {
        // Only this test starts the task SDK before opening, and start() resets the balance and
        // center config again.
        CoinsTestSupport.start();
        setChance(2);
        // 8.5 parts are stored so that the 2-part piece would pass the cap. The draw lands on cell
        // 0 and the total stays 8.5.
        PrefStore.AdCacheStore.INSTANCE.setValue(app, FILE, "e_r_a_c_l_d_r_w_p_a_r_t", 8.5);
        ActiveLuckyPhoneDrawActivity activity = open().get();
        tapStart(activity);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(0, activity.presenter.getLastDrawIndex());
        assertEquals(8.5, RewardPool.getPart(), 1e-9);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LuckyCatRewardDialog);

        // A second default prize the same day is claimed as well.
        PrefStore.AdCacheStore.INSTANCE.setValue(app, FILE, "e_r_a_c_l_d_r_w_p_a_r_t", 9.9);
        tapStart(activity);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, activity.presenter.getLastDrawIndex());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoChanceTheRewardAdGivesOneAndTheDrawStarts() {
        // With no chance stored, tapping start goes through the reward ad instead of drawing at
        // once.
        setChance(0);
        ActiveLuckyPhoneDrawActivity activity = open().get();
        tapStart(activity);
        // One second lets the ad callback record a videoReward count, grant one chance and start
        // the draw, which spends it again, so the chance count reads 0 while drawing is true.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(1, VoiceTaskStore.getCount("videoReward"));
        assertTrue(activity.presenter.drawing);
        assertEquals(0, RewardPool.getChance());
    }

    @Test
    public void closingTheScreenMidDrawStopsTheBackgroundLoopAndReleasesThePlayer() {
        setChance(1);
        ActivityController<ActiveLuckyPhoneDrawActivity> controller = open();
        ActiveLuckyPhoneDrawActivity activity = controller.get();
        tapStart(activity);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Message 1 on bgHandler is the repeating background step that exists only while a draw
        // runs.
        assertTrue(activity.bgHandler.hasMessages(1));
        // The player is kept here because destroy clears the presenter field, and its shadow state
        // is checked afterwards.
        MediaPlayer player = activity.presenter.mediaPlayer;

        controller.pause().stop().destroy();
        assertFalse(activity.bgHandler.hasMessages(1));
        assertNull(activity.presenter.mediaPlayer);
        // ShadowMediaPlayer reaches END only after release(), so the player was released and not
        // just stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void aTaskWithACountButNoTiersShowsAndIsClaimedOnce() {
        // One recorded videoReward gives the task some progress before the screen opens.
        VoiceTaskStore.record("videoReward");
        ActiveLuckyPhoneDrawActivity activity = open().get();
        // The task has a count of 3 but no tier list, which is the case the row must still show.
        VoiceTaskListBean.VoiceTaskEntity task = new VoiceTaskListBean.VoiceTaskEntity();
        task.taskId = 1005;
        task.key = "videoReward";
        task.count = 3;
        activity.voiceTaskListLayout.setTasks(Collections.singletonList(task));
        ShadowLooper.idleMainLooper();

        View row = activity.voiceTaskListLayout.taskList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("（抽奖机会+1）", ((TextView) row.findViewById(TaskViewIds.voice_item_task_list_count_tv)).getText().toString());
        // With no tiers, the tier strip is hidden completely rather than left empty.
        assertEquals(View.GONE, row.findViewById(TaskViewIds.voice_item_lucky_task_list_view).getVisibility());
        // One click grants one chance and marks task 1005 done, so it cannot be claimed twice.
        row.findViewById(TaskViewIds.tinysdk_dailytask_action_rl).performClick();
        assertEquals(1, RewardPool.getChance());
        assertTrue(VoiceTaskStore.isTaskDone(1005));
    }

    @Test
    public void claimingATaskTierGivesAChance() {
        VoiceTaskStore.record("videoReward");
        ActiveLuckyPhoneDrawActivity activity = open().get();
        RecyclerView list = activity.voiceTaskListLayout.taskList;
        List<?> tasks = activity.voiceTaskListLayout.adapter.getData();
        int row = -1;
        // The loop keeps the last row whose taskId is 1003. If none matches, row stays -1 and
        // tasks.get(-1) throws.
        for (int i = 0; i < tasks.size(); i++) {
            if (((VoiceTaskListBean.VoiceTaskEntity) tasks.get(i)).taskId == 1003) {
                row = i;
            }
        }
        VoiceTaskListBean.VoiceTaskEntity task = (VoiceTaskListBean.VoiceTaskEntity) tasks.get(row);
        // Status 1 means the task can be claimed now. After the click the task goes to 0 and its
        // first tier goes to 2.
        assertEquals(1, task.status);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(TaskViewIds.tinysdk_dailytask_action_rl).performClick();

        assertEquals(1, RewardPool.getChance());
        // Progress for 1003 is now 1, which matches the single videoReward recorded before
        // opening.
        assertEquals(1, VoiceTaskStore.getProgress(1003));
        assertEquals(2, task.divide.get(0).status);
        assertEquals(0, task.status);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskChanceDialog);
    }

    @Test
    public void todayIsSignedOnceAndStaysSigned() {
        LuckyDrawPhoneSignView.tipShown = false;
        ActiveLuckyPhoneDrawActivity activity = open().get();
        LuckyDrawPhoneSignView signView = activity.findViewById(ViewIds.voice_activity_lucky_phone_sign_view);
        // With no earlier first-open time stored, today counts as sign day 1.
        assertEquals(1, signView.currentSignDay);
        // The first open shows today's sign dialog by itself; its button plays the video, then signs.
        LuckyDrawRewardDialog dialog = (LuckyDrawRewardDialog) ShadowDialog.getLatestDialog();
        assertEquals("领取奖励", dialog.acquireText.getText().toString());
        dialog.acquireText.performClick();
        // One second lets the video callback finish so the day is signed.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(1, signView.signDetails.get(0).signState);
        // Signing today adds 2 parts, shown as 200 on the bar at 100 per part, just as a drawn
        // 2-part piece does.
        assertEquals(200, activity.partProgressBar.getProgress());
        assertEquals("当前已有2个碎片", activity.partCountText.getText().toString());
        assertEquals(1, VoiceTaskStore.getCount("sign_view"));
        signView.acquireView.performClick();
        // A second tap on the same day only gives the already-signed toast.
        assertEquals("你已经都签到了哦，明天再来吧", ShadowToast.getTextOfLatestToast());
        // A newly built sign view reads the stored state, so the signature survives outside this
        // view instance.
        assertEquals(1, new LuckyDrawPhoneSignView(activity).signDetails.get(0).signState);
    }

    @Test
    public void theSignDayCountsFromTheFirstOpenUpToFourteen() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        // A first-open time two days back gives sign day 3, counting today as day 1. Thirty days
        // back stops at 14.
        PrefStore.AdCacheStore.INSTANCE.setValue(app, "earn_sp_app_sp_name", "voice_app_f_e_a_time", System.currentTimeMillis() - 2 * day);
        assertEquals(3, new LuckyDrawPhoneSignView(app).currentSignDay);
        PrefStore.AdCacheStore.INSTANCE.setValue(app, "earn_sp_app_sp_name", "voice_app_f_e_a_time", System.currentTimeMillis() - 30 * day);
        assertEquals(14, new LuckyDrawPhoneSignView(app).currentSignDay);
    }

    @Test
    public void theReminderAddsAndRemovesCalendarEvents() {
        // The provider is registered under the calendar authority, so the sign view's inserts and
        // deletes land in tables the test can read through rows().
        CalendarTestProvider provider = Robolectric.buildContentProvider(CalendarTestProvider.class).create("com.android.calendar").get();
        ActiveLuckyPhoneDrawActivity activity = open().get();
        LuckyDrawPhoneSignView signView = activity.findViewById(ViewIds.voice_activity_lucky_phone_sign_view);
        ToggleButton toggle = signView.toggle;
        // The thumb's first slide to its place ends on a frame; no frames are drawn here.
        toggle.animating = false;
        // A single ACTION_DOWN at (1, 1) is enough to toggle. Without calendar permission the
        // toggle stays off, a permission dialog opens and nothing is written.
        toggle.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(toggle.checked);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertTrue(provider.rows("events").isEmpty());

        // Once both read and write permission are granted, the same touch turns the toggle on and
        // writes one calendar, 13 events and reminders set to 2 minutes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        toggle.animating = false;
        toggle.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(toggle.checked);
        assertEquals(1, provider.rows("calendars").size());
        assertEquals(13, provider.rows("events").size());
        ContentValues reminder = provider.rows("reminders").get(0);
        assertEquals(2, (int) reminder.getAsInteger("minutes"));

        toggle.animating = false;
        // A third touch turns the reminder off and deletes every event again.
        toggle.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(toggle.checked);
        assertTrue(provider.rows("events").isEmpty());
    }

    @Test
    public void bulletCommentsScrollAcrossAndLeave() {
        ActiveLuckyPhoneDrawActivity activity = open().get();
        // The peak line count is tracked across 30 steps of 100 ms, 3 seconds in all, because
        // comments leave once they have crossed and a single sample could miss them.
        int most = 0;
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            most = Math.max(most, activity.danmuView.getLineCount());
        }
        assertTrue(most >= 1);

        // Clearing the feeder stops new comments. Eight seconds then lets the ones on screen
        // scroll off, leaving 0 lines.
        activity.danmuManager.feeder = null;
        ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, activity.danmuView.getLineCount());
    }
}
