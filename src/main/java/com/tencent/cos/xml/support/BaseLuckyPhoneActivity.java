/*
 * Base activity for the lucky-phone draw screen. onCreate hides the soft keyboard and applies an
 * Android 8.0 orientation workaround. It then inflates the layout, binds ButterKnife, and wires
 * the views and listeners of ActiveLuckyPhoneDrawActivity before creating a LuckyPhonePresenter.
 * onDestroy tears the presenter's handler, media player and volume change back down. Because this
 * instance and the presenter are cast to those concrete classes, any subclass must be
 * ActiveLuckyPhoneDrawActivity, or onCreate throws ClassCastException.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrozo.active.ui.ActiveLuckyPhoneDrawActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class BaseLuckyPhoneActivity<T extends BaseLuckyPhonePresenter> extends FragmentActivity {

	@Nullable
	public Unbinder butterKnifeUnbinder;
	@Nullable
	public T presenter;

	/**
	 * @see #onContentReady()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// On API 26, clear the fixed orientation of translucent or floating activities
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			boolean translucentOrFloating = false;
			try {
				// The internal Window styleable array is read by reflection to ask the hidden
				// ActivityInfo.isTranslucentOrFloating; on any failure the flag stays false and
				// the orientation is left alone.
				int[] ints = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
				final TypedArray ta = this.obtainStyledAttributes(ints);
				Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
				m.setAccessible(true);
				translucentOrFloating = (Boolean) m.invoke(null, ta);
				m.setAccessible(false);
				ta.recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (translucentOrFloating) {
				try {
					Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
					mActivityInfo.setAccessible(true);
					ActivityInfo activityInfo = (ActivityInfo) mActivityInfo.get(this);
					// Changing the activity's own ActivityInfo through reflection drops the
					// requested orientation, so the check in super.onCreate passes.
					activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
					mActivityInfo.setAccessible(false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		super.onCreate(savedInstanceState);
		final int layoutId = LayoutIds.ot_n_activity_layout_lucky_phone;
		// 0 is treated as an unset layout and fails fast, and -1 skips setContentView; any other
		// id is inflated.
		if (layoutId == 0) {
			throw new RuntimeException(MessageBuilder.create("Please init layout content view id  ：")
					.append(this.getClass().getCanonicalName())
					.toString());
		}
		if (layoutId != -1) {
			setContentView(layoutId);
		}
		butterKnifeUnbinder = ButterKnife.bind(this);
		// Bind the views of the lucky phone draw screen
		ActiveLuckyPhoneDrawActivity activity = (ActiveLuckyPhoneDrawActivity) this;
		activity.ivBack = activity.findViewById(ViewIds.voice_activity_lucky_cat_back_iv);
		activity.recyclerView = activity.findViewById(ViewIds.voice_activity_lucky_cat_rl);
		activity.title = activity.findViewById(ViewIds.voice_activity_lucky_cat_address_tv);
		activity.ruleText = activity.findViewById(ViewIds.voice_activity_lucky_cat_active_rule_iv);
		activity.voiceTaskListLayout = activity.findViewById(ViewIds.voice_activity_lucky_cat_task_list);
		activity.bg = activity.findViewById(ViewIds.voice_activity_lucky_cat_table_root);
		activity.partCountText = activity.findViewById(ViewIds.voice_activity_lucky_phone_part_count_tv);
		activity.partProgressBar = activity.findViewById(ViewIds.voice_activity_lucky_phone_part_pb);
		activity.danmuView = activity.findViewById(ViewIds.voice_activity_lucky_cat_danmu_global);
		activity.header = activity.findViewById(ViewIds.voice_activity_layout_lucky_phone_rl);
		activity.danmuManager = new DanMuAdapterHelper(activity);
		// The drawer is prepared only if the danmu view already has one.
		DanMuDrawer drawer = activity.danmuView.O8〇oO8〇88;
		if (drawer != null) {
			drawer.prepare();
		}
		DanMuAdapterHelper danmuManager = activity.danmuManager;
		DanMuParent danMuParent = activity.danmuView;
		if (danMuParent != null) {
			danMuParent.clear();
		}
		ArrayList list = danmuManager.views;
		// The manager holds the danmu view through a WeakReference, so it does not keep the view
		// alive after the activity is gone.
		if (list != null) {
			list.add(new WeakReference(danMuParent));
		}
		activity.ivBack.setOnClickListener(activity);
		activity.title.setOnClickListener(activity);
		activity.ruleText.setOnClickListener(activity);
		activity.header.setOnClickListener(activity);
		// Views and listeners are in place before the presenter is built and initView runs, so the
		// presenter may touch them.
		presenter = (T) new LuckyPhonePresenter(activity);
		activity.initView();
		onContentReady();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public Activity getActivity() {
		return this;
	}

	/**
	 * View初始化和数据初始化完成之后
	 */
	public void onContentReady() {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		T p = this.presenter;

		if (p != null) {
			LuckyPhonePresenter luckyDrawPresenter = (LuckyPhonePresenter) p;
			// Pending handler callbacks are cleared so none run against the destroyed activity.
			if (luckyDrawPresenter.handler != null) luckyDrawPresenter.handler.removeCallbacksAndMessages(null);
			luckyDrawPresenter.isEnabled = true;
			if (luckyDrawPresenter.mediaPlayer != null) {
				luckyDrawPresenter.mediaPlayer.stop();
				luckyDrawPresenter.mediaPlayer.release();
				luckyDrawPresenter.mediaPlayer = null;
			}
			if (luckyDrawPresenter.audioManager != null) {
				// Restores the music stream volume the presenter saved in originalVolume.
				luckyDrawPresenter.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, luckyDrawPresenter.originalVolume, 0);
			}
		}
		if (butterKnifeUnbinder != null) {
			butterKnifeUnbinder.unbind();
		}
		AdLoadingHelper.Instance.instance.release();
	}

	@Override
	public Context getApplicationContext() {
		// Returns the context stored in AdConfig instead of the one the platform would give.
		return AdConfig.appContext;
	}

}
