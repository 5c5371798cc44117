/*
 * Runs a prize-grid draw screen. initView styles the status bar, shows the stored phone-part
 * count, wires the sign-in view and starts a shuffled bullet-comment stream read from a bundled
 * JSON asset. The presenter drives each draw and calls back through LuckyPhoneView methods:
 * showRewards, highlightItem and moveHighlight repaint the grid adapter, while onDrawStart and
 * onDrawEnd start and stop a background-cycling loop on bgHandler. initTaskPage, reached through
 * onDrawSetup, loads the reward ad and list, starts background music on the presenter's
 * MediaPlayer and fills the task list from a second asset. Lifecycle methods pause and resume that
 * player, block leaving while presenter.drawing is true, and release the bullet-comment views on
 * destroy.
 */
package com.obrozo.active.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.anbetter.danmuku.DanMuView;
import com.obrozo.active.base.draw.LuckyCatDrawAdapter;
import com.obrozo.active.base.draw.LuckyDrawPhoneSignView;
import com.obrozo.active.base.draw.VoiceTaskListBean;
import com.module.weather.bean.BaseItemBean;
import com.tencent.cos.xml.support.AdLogger;
import com.tencent.cos.xml.support.AppContextHolder;
import com.tencent.cos.xml.support.BaseLuckyPhoneActivity;
import com.tencent.cos.xml.support.BaseLuckyPhonePresenter;
import com.tencent.cos.xml.support.ContextProvider;
import com.tencent.cos.xml.support.DanMuAdapterHelper;
import com.tencent.cos.xml.support.DanMuListBean;
import com.tencent.cos.xml.support.DrawSetupInfo;
import com.tencent.cos.xml.support.DrawableIds;
import com.tencent.cos.xml.support.JsonUtils;
import com.tencent.cos.xml.support.LuckyPhonePresenter;
import com.tencent.cos.xml.support.LuckyPhoneView;
import com.tencent.cos.xml.support.PlaybackCompletionListener;
import com.tencent.cos.xml.support.PrefStore;
import com.tencent.cos.xml.support.RawIds;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.SpacingItemDecoration;
import com.tencent.cos.xml.support.StringIds;
import com.tencent.cos.xml.support.TaskRewardListener;
import com.tencent.cos.xml.support.ToastUtil;
import com.tencent.cos.xml.support.UserManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ActiveLuckyPhoneDrawActivity extends BaseLuckyPhoneActivity<LuckyPhonePresenter> implements LuckyPhoneView, View.OnClickListener {
    /**
     * Replaced on every showRewards call; highlightItem, refreshRewards and moveHighlight
     * dereference it, so they only work after showRewards has run.
     */
    public LuckyCatDrawAdapter adapter;
    public DanMuView danmuView;
    /**
     * initView hands it the shuffled list and onDrawStart does not touch it; it must be non-null
     * when initView runs, and onDestroy tears down its views.
     */
    public DanMuAdapterHelper danmuManager;

    /**
     * The draw area whose background bgHandler cycles; the handler loop stops by itself once this
     * is null.
     */
    public RelativeLayout bg;
    public RelativeLayout header;
    public ImageView ivBack;
    /**
     * Progress is set to 100 times the stored part count, so the 9.9 cap gives at most 990.
     */
    public ProgressBar partProgressBar;
    public RecyclerView recyclerView;
    public TextView partCountText;
    public TextView title;
    public TextView ruleText;
    public VoiceTaskListLayout voiceTaskListLayout;

    // Cycles the draw area background every 200 ms while drawing
    @SuppressLint("HandlerLeak")
    public final Handler bgHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (ActiveLuckyPhoneDrawActivity.this.bg != null) {
                // bgIndex only grows, and the modulo keeps the lookup in range: after four ticks
                // bgIndex is 4 and 4 % 3 = 1, the second drawable.
                ActiveLuckyPhoneDrawActivity.this.bgIndex++;
                ActiveLuckyPhoneDrawActivity.this.bg.setBackgroundResource(ActiveLuckyPhoneDrawActivity.bgResIds[ActiveLuckyPhoneDrawActivity.this.bgIndex % ActiveLuckyPhoneDrawActivity.bgResIds.length]);
                // Reposting from inside handleMessage keeps the loop alive until
                // removeCallbacksAndMessages in onDrawEnd or onDestroy clears the queue.
                ActiveLuckyPhoneDrawActivity.this.bgHandler.sendEmptyMessageDelayed(1, 200L);
            }
        }
    };
    /**
     * Shared by the handler, onDrawStart and onDrawEnd; both draw callbacks reset it to 0 so every
     * draw starts and ends on the first background.
     */
    public int bgIndex = 0;
    /**
     * Index 0 doubles as the resting background shown outside a draw.
     */
    public static int[] bgResIds = {DrawableIds.ot_n_lucky_cat_draw_area_bg1, DrawableIds.ot_n_lucky_cat_draw_area_bg2, DrawableIds.ot_n_lucky_cat_draw_area_bg3};

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a non-Activity context; the "from"
     * extra is not read anywhere in this class.
     */
    public static void launch(Context context, String from) {
        Intent intent = new Intent(context, ActiveLuckyPhoneDrawActivity.class);
        intent.putExtra("from", from);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        int parseColor = Color.parseColor("#C22E28");
        // Any failure while styling the window is swallowed, so the rest of initView still runs.
        try {
            Window window = getWindow();
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(parseColor);
            // Passing 0 clears every system UI visibility flag, such as fullscreen or a light
            // status bar, that an earlier screen may have left set.
            window.getDecorView().setSystemUiVisibility(0);
            ViewGroup viewGroup = (ViewGroup) window.findViewById(android.R.id.content);
            if (viewGroup != null) {
                View childAt = viewGroup.getChildAt(0);
                if (childAt != null) {
                    // The content root stops padding itself for system bars, and
                    // requestApplyInsets re-dispatches insets so the change takes effect at once.
                    ViewCompat.setFitsSystemWindows(childAt, false);
                    ViewCompat.requestApplyInsets(childAt);
                }
            }
        } catch (Exception unused) {
        }
        if (UserManager.getInstance() == null) {
            throw null;
        }
        // onDrawSetup in this class ignores its argument and only runs initTaskPage, so passing
        // null here is enough to load the task page.
        LuckyPhoneView drawView = this.presenter.view;
        if (UserManager.getInstance() == null) {
            throw null;
        }
        drawView.onDrawSetup(null);
        // Both arguments are ignored; the call just rereads the stored part count and repaints the
        // bar and text.
        onPartRewardDismissed(-1, -1);
        // A sign-in adds parts, so the bar and text refresh the way they do after a part reward.
        ((LuckyDrawPhoneSignView) findViewById(ResourceIds.voice_activity_lucky_phone_sign_view)).setSignListener(new LuckyDrawPhoneSignView.SignListener() {
            @Override
            public void onSuccess() {
                onPartRewardDismissed(-1, -1);
            }
        });
        BaseLuckyPhonePresenter danmuPresenter = this.presenter;
        if (danmuPresenter == null) {
            throw null;
        }
        // Loads the bullet-comment list from assets
        try {
            // The asset is opened through the presenter's activity; only IOException is caught
            // below, so a Gson parse error still propagates out of initView.
            InputStream inputStream = danmuPresenter.getActivity().getAssets().open("earn_lucky_draw_danmu.json");
            String json;
            try {
                // available() only sizes the initial buffer; the loop keeps reading 1 KB chunks
                // until read returns 0 or -1.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(inputStream.available());
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                json = new String(outputStream.toByteArray(), Charset.forName("utf-8"));
            } finally {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // Gson yields null for empty input and leaves data null when the key is absent, so
            // both cases skip the stream.
            DanMuListBean danMuListBean = JsonUtils.GSON.fromJson(json, DanMuListBean.class);
            if (danMuListBean != null && danMuListBean.data != null) {
                // Shuffling gives a different comment order on each open; a copy of the list is
                // what reaches danmuManager.
                Collections.shuffle(danMuListBean.data);
                this.danmuManager.show(new ArrayList<>(danMuListBean.data));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRewards(List<BaseItemBean> list) {
        // The start button inside the grid forwards to presenter.startLuckyDraw, so the presenter,
        // not this view, decides whether a draw begins.
        this.adapter = new LuckyCatDrawAdapter(list);
        this.adapter.startListener = new LuckyCatDrawAdapter.OnStartListener() {
            @Override
            public void onStart() {
                ActiveLuckyPhoneDrawActivity.this.presenter.startLuckyDraw();
            }
        };
        // Three columns, so the reward list is laid out in rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // showRewards can run more than once; the count check stops spacing decorations from
        // stacking up.
        if (this.recyclerView.getItemDecorationCount() < 1) {
            this.recyclerView.addItemDecoration(new SpacingItemDecoration());
        }
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // The cast assumes a SimpleItemAnimator; a ClassCastException is caught and logged.
        // Turning off change animations avoids a cross-fade on every highlight step.
        try {
            RecyclerView.ItemAnimator itemAnimator = this.recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        } catch (Exception e) {
            AdLogger.info(ActiveLuckyPhoneDrawActivity.class.getCanonicalName() + " onGetLuckCatInfo error " + e.getMessage());
        }
    }

    @Override
    public void highlightItem(int index) {
        this.adapter.notifyItemChanged(index);
    }

    @Override
    public void refreshRewards() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void moveHighlight(int from, int to) {
        // Rebinding both the old and the new cell leaves only one cell highlighted as the marker
        // moves.
        this.adapter.notifyItemChanged(from);
        this.adapter.notifyItemChanged(to);
    }

    @Override
    public void onDrawStart() {
        // Each call posts another message. Calling it again before onDrawEnd leaves two
        // loops running at once.
        this.bgIndex = 0;
        // The first background is shown at once, and the first cycle comes 200 ms later.
        this.bg.setBackgroundResource(bgResIds[this.bgIndex % bgResIds.length]);
        this.bgHandler.sendEmptyMessageDelayed(1, 200L);
    }

    @Override
    public void onDrawEnd() {
        // Passing null removes every pending message, which stops all running loops, duplicates
        // included.
        this.bgHandler.removeCallbacksAndMessages(null);
        this.bgIndex = 0;
        this.bg.setBackgroundResource(bgResIds[this.bgIndex % bgResIds.length]);
    }

    @Override
    public void onPartRewardDismissed(int drawIndex, int drawPartType) {
        // The stored count defaults to 0.0 when nothing is saved, giving an empty bar and "0".
        Double partCount = PrefStore.Holder.INSTANCE.getDouble(AppContextHolder.getContext(), "e_r_a_c_l_d_r_w_s_p_n_e",
                "e_r_a_c_l_d_r_w_p_a_r_t", Double.valueOf(0.0));
        AdLogger.debug("getPhonePartCount partCount = " + partCount);
        double phonePartCount = partCount;
        // For a stored 3.5 the bar gets 350 and the text shows "3.5"; a stored 12 shows as 9.9
        // with 990.
        if (phonePartCount > 9.9d) {
            phonePartCount = 9.9d;
        }
        this.partProgressBar.setProgress((int) (100.0d * phonePartCount));
        this.partCountText.setText(String.format(getString(StringIds.ot_n_current_phone_part), formatPartCount(phonePartCount)));
    }

    @Override
    public void onDrawSetup(DrawSetupInfo drawSetupInfo) {
        // drawSetupInfo is never read, so callers may pass null.
        initTaskPage();
    }

    /**
     * initView runs again from onNewIntent, so this can repeat; the mediaPlayer null check keeps a
     * single player, while the ad, reward list and tasks reload each time.
     */
    public final void initTaskPage() {
        this.presenter.loadRewardAd();
        this.presenter.initRewardList();
        LuckyPhonePresenter drawPresenter = this.presenter;
        if (drawPresenter.mediaPlayer == null) {
            drawPresenter.mediaPlayer = MediaPlayer.create(drawPresenter.getActivity(), RawIds.ot_n_draw_bg);
            AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setFlags(2).setUsage(AudioAttributes.USAGE_MEDIA).build();
            // Volume is only touched while the presenter reports itself active; otherwise music
            // starts at the current volume.
            if (drawPresenter.isActive()) {
                ContextProvider view = drawPresenter.view;
                AudioManager audioManager = (AudioManager) (view == null ? null : view.getApplicationContext())
                        .getSystemService(Context.AUDIO_SERVICE);
                drawPresenter.audioManager = audioManager;
                if (audioManager != null) {
                    int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Lowers the music volume to a tenth unless the stream is muted
                    if ((drawPresenter.originalVolume = drawPresenter.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) != 0) {
                        // With a maximum of 15 this sets (int) 1.5 = 1; the old level is kept in
                        // originalVolume first.
                        drawPresenter.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (streamMaxVolume * 0.1), 0);
                    }
                }
            }
            drawPresenter.mediaPlayer.setAudioAttributes(attributes);
            drawPresenter.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(drawPresenter));
            // Playback starts at once; onPause and onResume pause and restart this same player.
            drawPresenter.mediaPlayer.start();
        }
        if (this.voiceTaskListLayout == null) {
            throw null;
        }
        try {
            // Read through the application context from AppContextHolder, not the presenter's
            // activity as the bullet-comment asset is.
            InputStream inputStream = AppContextHolder.getContext().getAssets().open("earn_lucky_draw_task.json");
            String json;
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(inputStream.available());
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                json = new String(outputStream.toByteArray(), Charset.forName("utf-8"));
            } finally {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            VoiceTaskListBean voiceTaskListBean = JsonUtils.GSON.fromJson(json, VoiceTaskListBean.class);
            // A null bean and an empty list both only log, leaving any tasks already shown in
            // place.
            if (voiceTaskListBean == null) {
                AdLogger.info("getTaskInfo voiceTaskListBean == null");
            } else if (voiceTaskListBean.data == null || voiceTaskListBean.data.isEmpty()) {
                AdLogger.info("getTaskInfo data == null || data.size() == 0");
            } else {
                this.voiceTaskListLayout.setTasks(voiceTaskListBean.data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The reward listener is attached even when no tasks were loaded.
        this.voiceTaskListLayout.setRewardListener(new TaskRewardListener(this));
    }

    /**
     * Rounds to one decimal and drops a ".0". For example, 3.04 gives "3" and 2.46 gives "2.5".
     * The format uses Locale.ROOT, so the parse reads the same number in every locale.
     */
    public static String formatPartCount(double d) {
        try {
            // Formatting then reparsing does the rounding: 9.96 becomes "10.0" and then 10.0,
            // which the next check turns into "10".
            double parseDouble = Double.parseDouble(String.format(Locale.ROOT, "%.1f", Double.valueOf(d)));
            // A zero difference means the rounded value is whole, so the long cast below drops the
            // ".0" with no loss.
            double round = Math.round(parseDouble) - parseDouble;
            if (round == 0.0d) {
                return String.valueOf((long) parseDouble);
            }
            return String.valueOf(parseDouble);
        } catch (Exception unused) {
            return "0";
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rerunning initView refreshes the part count, sets a new sign listener, queues another
        // shuffled comment list and reruns initTaskPage.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        LuckyPhonePresenter drawPresenter = this.presenter;
        MediaPlayer player = drawPresenter.mediaPlayer;
        // Only a player that is actually playing is paused, so a missing or stopped player is left
        // alone.
        if (player != null && player.isPlaying()) {
            drawPresenter.mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LuckyPhonePresenter drawPresenter = this.presenter;
        MediaPlayer player = drawPresenter.mediaPlayer;
        // Restarts music the pause above stopped; it also starts a player that had finished, since
        // isPlaying is then false.
        if (player != null && !player.isPlaying()) {
            drawPresenter.mediaPlayer.start();
        }
    }

    @Override
    public void onBackPressed() {
        // While a draw runs, back only shows a toast, so the draw cannot be left half done.
        if (this.presenter.drawing) {
            ToastUtil.show("正在抽奖哦~");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending messages stops the background loop from touching views after the screen
        // is gone.
        this.bgHandler.removeCallbacksAndMessages(null);
        DanMuAdapterHelper danMuAdapterHelper = this.danmuManager;
        if (danMuAdapterHelper != null) {
            ArrayList<WeakReference<DanMuView>> arrayList = danMuAdapterHelper.views;
            if (arrayList != null) {
                Iterator<WeakReference<DanMuView>> it = arrayList.iterator();
                while (it.hasNext()) {
                    WeakReference<DanMuView> next = it.next();
                    // Only views still held by their weak references are released; cleared
                    // references are skipped.
                    if (next != null) {
                        DanMuView danMuView = next.get();
                        if (danMuView != null) {
                            danMuView.release();
                        }
                    }
                }
                danMuAdapterHelper.views.clear();
                // Nulling the list and feeder drops the helper's hold on views and data once they
                // are released.
                danMuAdapterHelper.views = null;
            }
            danMuAdapterHelper.feeder = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled here, and it follows the same drawing check as
        // onBackPressed.
        if (view.getId() == ResourceIds.voice_activity_lucky_cat_back_iv) {
            if (this.presenter.drawing) {
                ToastUtil.show("正在抽奖哦~");
            } else {
                finish();
            }
        }
    }
}
