/*
 * Robolectric tests of the coin SDK's views: the countdown red packet, the red bubble, the sign
 * strip and the withdraw result dialog. setUp starts the task SDK through CoinsTestSupport, giving
 * a zero balance and no center config. It also initialises the ad loaders, gives AdUtils its
 * default prefs and builds a plain AppCompatActivity to host the views. Countdowns are driven with
 * idle, which moves the main looper's clock forward.
 */
package com.seltalia.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltalia.coin.view.EarnCountRedItemView;
import com.seltalia.coin.view.EarnCountRedView;
import com.seltalia.coin.view.RedBubbleView;
import com.seltalia.coin.view.SignProgressView;
import com.seltalia.coin.wallet.TXAct;
import com.taldera.earn.main.bean.TaskResult;
import com.tencent.cos.xml.support.AdLoaders;
import com.tencent.cos.xml.support.AdUtils;
import com.tencent.cos.xml.support.HistoryStore;
import com.tencent.cos.xml.support.PreferenceUtils;
import com.tencent.cos.xml.support.PrefStore;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.StyleIds;
import com.tencent.cos.xml.support.TaskTimeStore;
import com.tencent.cos.xml.support.UserManager;
import com.tencent.cos.xml.support.WithdrawResultHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class CoinViewsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = CoinsTestSupport.start();
        AdLoaders.init();
        AdUtils.defaultPrefs = app.getSharedPreferences("default", Context.MODE_PRIVATE);
        // The last-shown time is reset so no value from an earlier test carries into this one.
        PreferenceUtils.lastShownTime = 0L;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void idle(long millis) {
        // idleFor moves the looper clock forward and runs every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void redPacketItemCountsDownThenAdClaimsIt() {
        EarnCountRedView redView = new EarnCountRedView(activity);
        List<String> rewarded = new ArrayList<>();
        redView.setRewardListener((taskKey, result) -> rewarded.add(taskKey));
        EarnCountRedItemView item = redView.firstItem;
        // State 0 means the item is still counting down.
        assertEquals(0, item.state);

        // 121 seconds is past the countdown: the item moves to state 1 and shows its claim button.
        idle(121_000L);
        assertEquals(1, item.state);
        assertEquals(View.VISIBLE, item.acquireButton.getVisibility());

        // Clicking goes through the ad. After 100 ms the claim is done: state 2, the listener gets
        // key 20001 and a history entry is written.
        item.performClick();
        idle(100L);
        assertEquals(2, item.state);
        assertEquals(View.VISIBLE, item.alreadyButton.getVisibility());
        assertEquals(List.of("20001"), rewarded);
        assertEquals("20001", HistoryStore.getHistory().getTasks().get(0).getTaskKey());
    }

    @Test
    public void failedClaimLeavesTheRedPacketClaimable() {
        // Stored state 1 makes the item claimable as soon as it is built.
        TaskTimeStore.setTaskState("20001", 1);
        EarnCountRedItemView item = new EarnCountRedView(activity).firstItem;
        // A balance of 9500 reaches the coin limit, so the claim is refused and the item stays
        // claimable.
        UserManager.getInstance().getUserInfo().setMoney(9500);

        item.performClick();
        idle(100L);
        assertEquals(1, item.state);
        assertEquals(View.VISIBLE, item.acquireButton.getVisibility());
        assertEquals("当前任务不可领取,金币超限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bubbleClaimsShowsGoldDialogAndCountsDown() {
        RedBubbleView bubble = new RedBubbleView(activity);
        // The bubble is set as the content view so it is attached to a window before it is
        // clicked.
        activity.setContentView(bubble);

        // Claiming writes task 10008 to the history and shows the gold dialog. After one second
        // the countdown text ends in "s" and the bubble cannot be clicked.
        bubble.bgView.performClick();
        idle(100L);
        assertEquals("10008", HistoryStore.getHistory().getTasks().get(0).getTaskKey());
        assertTrue(AdUtils.goldDialog.isShowing());
        idle(1_000L);
        assertTrue(bubble.tvCountDown.getText().toString().endsWith("s"));
        assertTrue(!bubble.bgView.isClickable());

        // After another 30 seconds the countdown has run out: the text goes back to the claim
        // label and clicks work again.
        idle(30_000L);
        assertEquals("领取", bubble.tvCountDown.getText().toString());
        assertTrue(bubble.bgView.isClickable());
    }

    @Test
    public void signStripToastsOnlyForADayNotReached() {
        SignProgressView strip = new SignProgressView(activity);
        // Called by hand because the strip is built in code, not inflated.
        strip.onFinishInflate();

        // With no stored sign count, day three has not been reached and a toast is shown.
        strip.dayThree.performClick();
        assertEquals("今天已经领取现金成功，明天再来领取哦~", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Once the stored count reaches 3, the same click shows no toast.
        PrefStore.Holder.instance.put(activity, "sp_sign", "sign_sp_count", 3);
        strip.dayThree.performClick();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withdrawDialogShowsWhatIsLeftToWithdraw() {
        TXAct txAct = Robolectric.buildActivity(TXAct.class).get();
        // The activity is taken without setup, so the theme is set by hand before the dialog
        // inflates against it.
        txAct.setTheme(StyleIds.AppTheme);
        UserManager.getInstance().getUserInfo().setMoney(9500);

        // 120 hundredths is shown as "1.20".
        new WithdrawResultHandler(txAct).onSuccess(new TaskResult(120, 0, 0));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.20", ((TextView) dialog.findViewById(ResourceIds.tv_max_money)).getText().toString());
        assertEquals("加把劲，还差5.00元就可以提现成功啦", ((TextView) dialog.findViewById(ResourceIds.result_tip)).getText().toString());
        // The close image only appears after about 4 seconds.
        idle(4_100L);
        assertEquals(View.VISIBLE, dialog.findViewById(ResourceIds.img_close).getVisibility());
    }
}
