/*
 * Runs the "me" screen. It shows or hides the VIP container and labels its button by VIP type, and
 * shows the device id only when debug logging is on. Clicks go to feedback, the two agreement
 * pages, a delayed version check or the pay screen. When VIP is not active it requests one native
 * ad. refreshVipState runs from onResume, onLazyLoad and onReady. Every view lookup goes through
 * _$_findCachedViewById, whose id-to-view map is cleared in onDestroyView.
 */
package com.tencent.cos.xml.support;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.oblenia.common.ui.act.WebViewActivity;
import com.st.few.flash.ui.act.FeedBackActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class MeFragment extends BaseFragment implements MeView, View.OnClickListener {
    /**
     * Maps a view id to its View. It is null until the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Set before the ad request, so each fragment instance asks for the native ad at most once.
     */
    public boolean loadStarted;

    @SuppressLint({"SetTextI18n"})
    public final void refreshVipState() {
        // VIP users never see the VIP container; everyone else sees it with a label chosen by vip
        // type.
        if (AppState.isVip()) {
            RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.ld_frag_me_vip_container);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "ld_frag_me_vip_container");
            relativeLayout.setVisibility(View.GONE);
        } else {
            RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ViewIds.ld_frag_me_vip_container);
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "ld_frag_me_vip_container");
            relativeLayout2.setVisibility(View.VISIBLE);
            int vipType = FieldUtils.getVipType();
            // Type 0 shows "open now", type 1 shows "view benefits", and any other value shows
            // "renew now".
            if (vipType == 0) {
                TextView textView = (TextView) _$_findCachedViewById(ViewIds.me_frag_vip_open_btn);
                Intrinsics.checkNotNullExpressionValue(textView, "me_frag_vip_open_btn");
                textView.setText("立即开通");
            } else if (vipType != 1) {
                TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.me_frag_vip_open_btn);
                Intrinsics.checkNotNullExpressionValue(textView2, "me_frag_vip_open_btn");
                textView2.setText("立即续费");
            } else {
                TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.me_frag_vip_open_btn);
                Intrinsics.checkNotNullExpressionValue(textView3, "me_frag_vip_open_btn");
                textView3.setText("查看权益");
            }
        }
        // The device id row appears only while debug logging is enabled, and is hidden otherwise.
        if (AppLogger.isDebugEnabled()) {
            TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.me_device_id);
            Intrinsics.checkNotNullExpressionValue(textView4, "me_device_id");
            textView4.setVisibility(View.VISIBLE);
            TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.me_device_id);
            Intrinsics.checkNotNullExpressionValue(textView5, "me_device_id");
            textView5.setText("设备Id--->> " + AppGlobals.deviceId);
            return;
        }
        TextView textView6 = (TextView) _$_findCachedViewById(ViewIds.me_device_id);
        Intrinsics.checkNotNullExpressionValue(textView6, "me_device_id");
        textView6.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Every listed view uses this fragment as its listener, and onClick tells them apart by
        // view id.
        _$_findCachedViewById(ViewIds.app_mime_tab_app_privacy).setOnClickListener(this);
        _$_findCachedViewById(ViewIds.app_mime_tab_feed_back).setOnClickListener(this);
        _$_findCachedViewById(ViewIds.app_mime_tab_user_privacy).setOnClickListener(this);
        _$_findCachedViewById(ViewIds.voice_mime_tab_update).setOnClickListener(this);
        _$_findCachedViewById(ViewIds.ld_frag_me_vip_container).setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view matches no id, so the method returns early.
        if (view == null) {
            return;
        }
        if (view.getId() == ViewIds.app_mime_tab_feed_back) {
            FeedBackActivity.launch(getActivity());
        } else if (view.getId() == ViewIds.app_mime_tab_user_privacy) {
            WebViewActivity.start(getContext(), " https://static.example/web/privacy/user_privacy/user_privacy.html", "用户协议");
        } else if (view.getId() == ViewIds.app_mime_tab_app_privacy) {
            WebViewActivity.start(getContext(), " https://static.example/web/privacy/user_privacy/app_privacy.html", "隐私政策");
        } else if (view.getId() == ViewIds.voice_mime_tab_update) {
            // The loading dialog appears right away, and VersionCheckTask is posted to the clicked
            // view to run 2000 ms later.
            LoadingDialogHelper.Holder.instance.show(getActivity(), "正在检查最新版本...");
            view.postDelayed(VersionCheckTask.INSTANCE, 2000L);
        } else if (view.getId() == ViewIds.ld_frag_me_vip_container) {
            // requireActivity is used here because the pay screen needs a non-null activity.
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            PayScreenOpener.open(requireActivity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views cached from the destroyed hierarchy must not be reused; the next lookup finds them
        // again in the new root view.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVipState();
    }

    @Override
    public void onLazyLoad() {
        refreshVipState();
    }

    @Override
    public BasePresenter createPresenter() {
        return new MePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.ld_frag_me;
    }

    @Override
    public void onReady() {
        refreshVipState();
        // When VIP is active, me_viewGroup4 is hidden and no ad is requested.
        if (AppState.isVipActive()) {
            RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.me_viewGroup4);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "me_viewGroup4");
            relativeLayout.setVisibility(View.GONE);
        } else if (!this.loadStarted) {
            this.loadStarted = true;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Intrinsics.checkNotNullExpressionValue(activity, "it");
                // The width is calcAdWidth of the screen width minus 24, the height argument is
                // -1, and NativeAdDisplayListener receives this fragment.
                AdLoaderFacade.loadNativeAd(activity, AppUtils.calcAdWidth(getHostContext(), AppUtils.getScreenWidth(getHostContext())) - 24, -1, "920701", new NativeAdDisplayListener(this));
            }
        }
    }

    public View _$_findCachedViewById(int i) {
        // The map is created lazily on first use.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        // On a cache miss the id is looked up in the root view. Before the view exists, the method
        // returns null and stores nothing.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
