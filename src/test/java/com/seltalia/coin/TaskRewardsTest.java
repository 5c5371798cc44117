/*
 * Robolectric tests of TaskRewards claims, its coin limit, model equality and amount formatting.
 * Each claim test starts the SDK through CoinsTestSupport and calls RewardClaimer.claimReward with
 * a Recorder. The outcome is checked through the recorded callbacks, the balance, the money-change
 * events, the history, the coin detail list and the stored task state.
 */
package com.seltalia.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.seltalia.coin.wallet.CDA;
import com.taldera.earn.main.bean.TaskResult;
import com.tencent.cos.xml.support.CenterConfig;
import com.tencent.cos.xml.support.EventCenter;
import com.tencent.cos.xml.support.HistoryStore;
import com.tencent.cos.xml.support.JsEventListener;
import com.tencent.cos.xml.support.MoneyFormatKt;
import com.tencent.cos.xml.support.PrefStore;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.TaskInfo;
import com.tencent.cos.xml.support.TaskListener;
import com.tencent.cos.xml.support.TaskLoggerKt;
import com.tencent.cos.xml.support.TaskRewards;
import com.tencent.cos.xml.support.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class TaskRewardsTest {

    /**
     * Turns both callbacks into one flat list, so a test can compare the whole outcome at once: a
     * success adds its money, a failure adds the code and then the message.
     */
    static final class Recorder implements TaskListener {
        final List<Object> seen = new ArrayList<>();

        @Override
        public void onSuccess(TaskResult result) {
            seen.add(result.getMoney());
        }

        @Override
        public void onFailure(int code, String msg) {
            seen.add(code);
            seen.add(msg);
        }
    }

    @Test
    public void claimGrantsWritesHistoryAndCoinDetailListsIt() throws Exception {
        CoinsTestSupport.start();
        List<String> events = new ArrayList<>();
        // Registers on "user_money_change" so the test can count how many money-change events a
        // single claim sends.
        EventCenter.Holder.INSTANCE.getInstance().register("user_money_change", "page", new JsEventListener(events::add));
        Recorder recorder = new Recorder();

        TaskRewards.RewardClaimer.claimReward("20001", recorder);

        // The claim succeeds with 0 money, so the balance stays 0, yet it still sends exactly one
        // event and writes one history entry.
        assertEquals(List.of(0), recorder.seen);
        assertEquals(0, UserManager.getInstance().getUserInfo().getMoney());
        assertEquals(1, events.size());
        assertEquals("20001", HistoryStore.getHistory().getTasks().get(0).getTaskKey());
        CDA cda = Robolectric.buildActivity(CDA.class).setup().get();
        RecyclerView list = cda.findViewById(ResourceIds.earn_activity_coin_detail_rl);
        // The list is measured and laid out by hand at 1080×1920, because without a layout pass it
        // has no child views for getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("倒计时红包1", ((TextView) list.getChildAt(0).findViewById(ResourceIds.item_earn_detail_name)).getText().toString());
        // An amount of 0 is shown as "0.00".
        assertEquals("0.00", ((TextView) list.getChildAt(0).findViewById(ResourceIds.item_earn_detail_coin)).getText().toString());
    }

    @Test
    public void claimStoresTheTasksStateUnderItsKey() throws Exception {
        Application app = CoinsTestSupport.start();

        TaskRewards.RewardClaimer.claimReward("20002", new Recorder());

        PrefStore store = PrefStore.Holder.INSTANCE;
        // A claim marks "state_20002" true in one pref file. In another it stores 601 under the
        // day prefix plus the key, read back through today().
        assertTrue(store.get(app, "sp_n_e_s_t_a_t_s_c_a_m_u_l_t", "state_20002", false));
        assertEquals(Integer.valueOf(601), store.get(app, "sp_n_e_s_t_a_t_s_i_f_o", TaskLoggerKt.today() + "_20002", 0));
    }

    @Test
    public void overLimitClaimIsRefusedAndWritesNoHistory() throws Exception {
        CoinsTestSupport.start();
        // A balance of 9500 is the limit, so the claim fails with code 500 and writes no history.
        UserManager.getInstance().getUserInfo().setMoney(9500);
        Recorder recorder = new Recorder();

        TaskRewards.RewardClaimer.claimReward("20002", recorder);

        assertEquals(List.of(500, "当前任务不可领取,金币超限"), recorder.seen);
        assertTrue(HistoryStore.getHistory().getTasks().isEmpty());
    }

    @Test
    public void claimBeyondTheDailyLimitFails() throws Exception {
        CoinsTestSupport.start();
        TaskRewards.RewardClaimer.claimReward("20003", new Recorder());
        Recorder recorder = new Recorder();

        // A second claim of 20003 on the same day fails with code 403.
        TaskRewards.RewardClaimer.claimReward("20003", recorder);

        assertEquals(403, recorder.seen.get(0));
    }

    @Test
    public void limitIs9500OnlyWithoutCenterConfig() throws Exception {
        CoinsTestSupport.start();
        UserManager.getInstance().getUserInfo().setMoney(9400);
        // With 9400 held, 99 more gives 9499, which is allowed, while 100 more gives 9500, which
        // is over, so the limit counts as reached at exactly 9500.
        assertFalse(TaskRewards.isLimitExceeded(99));
        assertTrue(TaskRewards.isLimitExceeded(100));
        // With a default CenterConfig set, even -9400 counts as over, so the 9500 rule only
        // applies when there is no config.
        UserManager.getInstance().setCenterConfig(new CenterConfig());
        assertTrue(TaskRewards.isLimitExceeded(-9400));
    }

    @Test
    public void taskInfoAndCenterConfigCompareByTheirFields() {
        Gson gson = new Gson();
        String task = "{\"task_key\":\"20001\",\"daily_limit\":1,\"name\":\"倒计时红包1\",\"desc\":\"\",\"params\":\"120\"}";
        // Two parses of the same JSON are equal, so equality goes by field values and not by
        // identity.
        assertEquals(gson.fromJson(task, TaskInfo.class), gson.fromJson(task, TaskInfo.class));
        assertNotEquals(gson.fromJson(task, TaskInfo.class), new TaskInfo());
        CenterConfig limited = gson.fromJson("{\"limit_money\":9500,\"is_open\":true}", CenterConfig.class);
        // Both directions are checked, so equals must hold no matter which object it is called on.
        assertNotEquals(limited, new CenterConfig());
        assertNotEquals(new CenterConfig(), limited);
    }

    @Test
    public void amountsAreFormattedFromHundredths() {
        // The input is in hundredths: 5 gives 0.05, and 123456789 gives 1,234,567.89 with grouping
        // commas and two decimals. The minus sign is kept for negative amounts.
        assertEquals("0.05", MoneyFormatKt.formatAmount(5));
        assertEquals("1,234,567.89", MoneyFormatKt.formatAmount(123456789));
        assertEquals("-2.50", MoneyFormatKt.formatAmount(-250));
    }
}
