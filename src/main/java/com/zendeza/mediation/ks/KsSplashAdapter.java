/*
 * Loads a KS splash ad through KsAdSDK's load manager and later places it in a host container. On
 * a successful load the ad is stored in a static field shared by all instances. It is then built
 * as either a Fragment or a View, depending on whether the no-display activity from
 * ComponentHolder is a FragmentActivity, and only then is the adapter reported as loaded. show()
 * reads the fragment or view built in that load callback, so it has to run afterwards. Every SDK
 * callback goes to the base class's onAD* hooks and to splashBizListener when one is set; show
 * errors, ends and skips also call ksGoListener.
 */
package com.zendeza.mediation.ks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;
import com.zendeza.mediation.cache.AllowCache;
import com.zendeza.mediation.splash.SplashAdapter;
import com.zendeza.mediation.splash.SplashConstant;

import java.util.Locale;

import mobi.android.base.ComponentHolder;

public class KsSplashAdapter extends SplashAdapter implements AllowCache {
    /**
     * Built by addView after a load when the no-display activity is not a FragmentActivity; show()
     * adds it to the parent.
     */
    public View view;
    /**
     * Built by addFragment after a load; show() commits it into a new container.
     */
    public Fragment fragment;
    /**
     * Static, so one ad is shared by every instance: it is set on each successful load and cleared
     * on a click, and on a show error in the fragment path.
     */
    public static KsSplashScreenAd ksSplashScreenAd;


    public KsSplashAdapter(Context context, AdConfigBean.DspEngine dspEngine, DspType dspType) {
        super(context, dspEngine, dspType);
    }


    private void addFragment(KsSplashScreenAd ksSplashScreenAd) {
        KsSplashScreenAd.SplashScreenAdInteractionListener ksSplashScreenAdInteractionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowError(int code, String extra) {
                // The shared reference is dropped first, so no later read of the static field sees
                // this failed ad.
                KsSplashAdapter.ksSplashScreenAd = null;
                if (ksGoListener != null) {
                    // The main-activity jump comes before the error reaches the base class and the
                    // biz listener.
                    ksGoListener.gotoMainActivity();
                }

                L.i("[KsSplash] [onError], code: " + code + ", msg: " + extra);
                onADError(String.format(Locale.US, "KsSplash code[%d] msg[%s]", code, extra));
                if (splashBizListener!=null){
                    splashBizListener.onError(adUnitId,"i:"+code+",msg:"+extra);
                }


            }

            @Override
            public void onAdClicked() {
                // The shared flag is set before the click is forwarded, so it is already true when
                // the base class and the biz listener react.
                SplashConstant.mGotoMainActivity = true;
                KsSplashAdapter.ksSplashScreenAd = null;
                onADClick();
                if (splashBizListener!=null){
                    splashBizListener.onADClick(adUnitId,null);
                }

            }

            @Override
            public void onAdShowStart() {
                onADShow();
                if (splashBizListener!=null){
                    splashBizListener.onShow(adUnitId);
                }
            }

            @Override
            public void onAdShowEnd() {
                if (ksGoListener != null) {
                    ksGoListener.gotoMainActivity();
                }
                // A natural end and a skip take the same steps: leave through ksGoListener, finish
                // with false, then notify the biz listener.
                onADFinish(false);
                if (splashBizListener!=null){
                    splashBizListener.onFinshDone(adUnitId);
                }
            }

            @Override
            public void onSkippedAd() {
                if (ksGoListener != null) {
                    ksGoListener.gotoMainActivity();
                }
                onADFinish(false);
                if (splashBizListener!=null){
                    splashBizListener.onFinshDone(adUnitId);
                }
            }
        };

        // The fragment is only stored here; nothing is attached until show().
        fragment = ksSplashScreenAd.getFragment(ksSplashScreenAdInteractionListener);
    }

    /**
     * Builds the View form for hosts that are not a FragmentActivity. Its listener matches the
     * fragment one, except that a show error logs before leaving and does not clear the static ad.
     */
    private void addView(KsSplashScreenAd ksSplashScreenAd) {
        KsSplashScreenAd.SplashScreenAdInteractionListener ksSplashScreenAdInteractionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowError(int code, String extra) {
                L.i("[KsSplash] [onError], code: " + code + ", msg: " + extra);
                if (ksGoListener != null) {
                    ksGoListener.gotoMainActivity();
                }
                onADError(String.format(Locale.US, "KsSplash code[%d] msg[%s]", code, extra));


                if (splashBizListener!=null){
                    splashBizListener.onError(adUnitId,"i:"+code+",msg:"+extra);
                }

            }

            @Override
            public void onAdClicked() {
                SplashConstant.mGotoMainActivity = true;
                KsSplashAdapter.ksSplashScreenAd = null;
                onADClick();
                if (splashBizListener!=null){
                    splashBizListener.onADClick(adUnitId,null);
                }


            }

            @Override
            public void onAdShowStart() {
                onADShow();
                if (splashBizListener!=null){
                    splashBizListener.onShow(adUnitId);
                }

            }

            @Override
            public void onAdShowEnd() {
                if (ksGoListener != null) {
                    ksGoListener.gotoMainActivity();
                }
                onADFinish(false);
                if (splashBizListener!=null){
                    splashBizListener.onFinshDone(adUnitId);
                }

            }

            @Override
            public void onSkippedAd() {
                if (ksGoListener != null) {
                    ksGoListener.gotoMainActivity();
                }
                onADFinish(false);
                if (splashBizListener!=null){
                    splashBizListener.onFinshDone(adUnitId);
                }

            }
        };

        // The view is created with the no-display activity as its context, not the activity that
        // later hosts it.
        view = ksSplashScreenAd.getView(ComponentHolder.getNoDisplayActivity(), ksSplashScreenAdInteractionListener);
    }

    @Override
    public void loadAd() {
        // adUnitId must be a decimal number: "12345" becomes position id 12345L, and a non-numeric
        // id makes Long.parseLong throw before any request is sent.
        final KsScene scene = new KsScene.Builder(Long.parseLong(adUnitId)).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onError(int code, String extra) {
                L.i("[KsSplash] [onError], code: " + code + ", msg: " + extra);
                // A load failure reports the error but does not call ksGoListener, unlike the
                // show-time failures.
                onADError(String.format(Locale.US, "KsSplash code[%d] msg[%s]", code, extra));
                if (splashBizListener!=null){
                    splashBizListener.onError(adUnitId,"i:"+code+",msg:"+extra);
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                // Only logged; success or failure is decided by the other two callbacks.
                L.i("[KsSplash] [onRequestResult]" + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // A null ad is reported only through onADError; the static field and
                // splashBizListener are left as they were.
                if (ksSplashScreenAd == null) {
                    L.i("[KsSplash] [onError], ksSplashScreenAd is null");
                    onADError("KsSplash] [onError], ksSplashScreenAd is null");
                } else {
                    // The order matters: store the ad, build its fragment or view, and only then
                    // report loaded, so a caller that shows right away finds the field set.
                    KsSplashAdapter.ksSplashScreenAd = ksSplashScreenAd;
                    chooseViewGroup(ksSplashScreenAd);
                    onAdLoaded(KsSplashAdapter.this);
                }
            }
        });

    }

    @Override
    public void show(ViewGroup viewGroup) {
        // The base class sees the call even when the parent is null.
        super.show(viewGroup);
        if (viewGroup == null) {
            onADError("parent view is null ");
            return;
        }

        Context context = viewGroup.getContext();
        // The fragment path needs a FragmentActivity host and a fragment built at load time;
        // otherwise the view path is tried.
        if (context instanceof FragmentActivity && fragment != null) {
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setId(R.id.splash_container);

            // The full-size container stays on top of the parent's existing children. Its fixed id
            // lets the transaction replace its contents with the fragment, and the commit goes
            // through even after the activity has saved its state.
            viewGroup.addView(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.splash_container, fragment).commitAllowingStateLoss();

        } else if (context instanceof Activity && view != null) {
            // Clearing the parent first makes the ad view its only child, filling it.
            viewGroup.removeAllViews();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewGroup.addView(view);
        } else {
            // Reached when the parent's context is not an Activity, or when the matching form was
            // never built, e.g. a plain Activity parent when only a fragment was made at load.
            L.i("[KsSplash] [onError], parent view or fragment is null");
            onADError("parent view or fragment is null");
        }
    }


    private void chooseViewGroup(KsSplashScreenAd ksSplashScreenAd) {
        // FragmentActivity is tested first because it is also an Activity; if the no-display
        // activity is neither, nothing is built and show() later reports an error.
        if (ComponentHolder.getNoDisplayActivity() instanceof FragmentActivity) {
            addFragment(ksSplashScreenAd);
        } else if (ComponentHolder.getNoDisplayActivity() instanceof Activity) {
            addView(ksSplashScreenAd);
        }
    }
}
