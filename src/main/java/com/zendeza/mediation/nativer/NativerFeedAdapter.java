/*
 * Base for feed ad adapters, with helpers that fill a caller's ad layout. A NativeBinder supplies
 * the view ids for title, description and icon, and each helper finds its view by id, then sets
 * text or starts an image load. The helpers return silently on an empty string or an id of 0, and
 * the binder-based ones also on a null layout or binder, so unbound fields are skipped. Load
 * success goes to adLoadListener. The final show stores the show listener before calling
 * show(container, nativeBinders).
 */
package com.zendeza.mediation.nativer;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cos.xml.support.BaseAdAdapter;
import com.tencent.cos.xml.support.BitmapLoader;
import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.BasicLazyLoadImageView;
import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.NativerFeedAdResponse;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;

import java.util.List;
import java.util.Map;

public abstract class NativerFeedAdapter extends BaseAdAdapter<AdParam, NativerFeedAdListener> implements NativerFeedAdListener,NativerFeedAdResponse,MediationNativerFeedAdResponse {

    public NativerFeedAdapter(Context context, AdConfigBean.DspEngine baseConfig, DspType dspType) {
        super(context, baseConfig, dspType);
    }

    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel for positive values, e.g. 11dp at density 1.5 gives 16.5 +
        // 0.5 = 17.
        return (int) (dpValue * scale + 0.5f);
    }


    public void setTitle(View layout, NativeBinder nativeBinder, String title) {
        if (nativeBinder == null || layout == null) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        int id = nativeBinder.getTitleId();
        // An id of 0 means the binder has no title view, so nothing is written.
        if (id == 0) {
            return;
        }
        setTextView(layout, id, title);
    }



    private void setTextView(View layout, int id, String text) {
        if (TextUtils.isEmpty(text))
            return;
        if (id == 0) {
            return;
        }
        View view = layout.findViewById(id);

        // A missing view, or one that is not a TextView, is ignored instead of failing.
        if ((view instanceof TextView )) {
            ((TextView) view).setText(text);
        }
    }

    public void setDescription(View layout, NativeBinder nativeBinder, String description) {
        if (nativeBinder == null || layout == null) {
            return;
        }
        if (TextUtils.isEmpty(description)) {
            return;
        }
        int id = nativeBinder.getDescriptionId();
        if (id == 0) {
            return;
        }
        setTextView(layout, id, description);
    }

    public void setIcon(View layout, NativeBinder nativeBinder, String icon) {
        if (nativeBinder == null || layout == null) {
            return;
        }
        if (TextUtils.isEmpty(icon)) {
            return;
        }
        int id = nativeBinder.getIconId();
        if (id == 0) {
            return;
        }
        // No list is passed, so the icon view is not collected.
        setIconView(layout, id, icon,null);
    }


    private void setIconView(View layout, int id, String icon,List<View> imgs) {
        if (layout == null || TextUtils.isEmpty(icon)) {
            return;
        }
        if (id == 0) {
            return;
        }
        View imgView = layout.findViewById(id);
        if (imgView == null) {
            return;
        }
        // The two type checks are independent, so a view matching both gets the lazy URL request
        // and the cache lookup.
        if ((imgView instanceof BasicLazyLoadImageView)) {
            BasicLazyLoadImageView lazyImageView = (BasicLazyLoadImageView) imgView;
            lazyImageView.requestDisplayURL(icon);
        }

        if ((imgView instanceof ImageView)) {
            BitmapLoader loader = BitmapLoader.getInstance();
            ImageView img = (ImageView) imgView;
            // Use the cached bitmap if present, otherwise start a download
            Bitmap bitmap = loader.cache.get(icon);
            // On a miss, only a load is started through the shared loader with the application
            // context; this method leaves the view's current image in place.
            if (bitmap != null) {
                img.setImageBitmap(bitmap);
            } else {
                loader.handler.load(img.getContext().getApplicationContext(), icon);
            }
        }
        // The view is collected whether or not either image branch applied.
        if (imgs != null) {
            imgs.add(imgView);
        }
    }

    /**
     * Unlike setIconView, a ViewGroup target gets a new center-cropped lazy image child, and only
     * views that received a URL are added to imgs.
     */
    public void setImageView(View layout, int id, String icon,List<View> imgs) {
        if (layout == null || TextUtils.isEmpty(icon)) {
            return;
        }
        if (id == 0) {
            return;
        }
        View imgView = layout.findViewById(id);
        if (imgView == null) {
            return;
        }
        if ((imgView instanceof BasicLazyLoadImageView)) {
            BasicLazyLoadImageView lazyImageView = (BasicLazyLoadImageView) imgView;
            lazyImageView.requestDisplayURL(icon);
            if (imgs != null) {
                imgs.add(imgView);
            }
        }
        // Each call adds another child, so two calls on the same container stack two image views.
        if (imgView instanceof ViewGroup) {
            ViewGroup parentLayer = (ViewGroup) imgView;
            BasicLazyLoadImageView iconBasicLazyLoadImageView = new BasicLazyLoadImageView(layout.getContext());
            iconBasicLazyLoadImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            parentLayer.addView(iconBasicLazyLoadImageView);
            iconBasicLazyLoadImageView.requestDisplayURL(icon);
            if (imgs != null) {
                imgs.add(iconBasicLazyLoadImageView);
            }
        }

    }


    /**
     * Adds one center-cropped child per non-empty URL, in list order; for three URLs with one
     * empty, two children end up stacked in the FrameLayout.
     */
    public void setImageView(FrameLayout imgLayout, List<String> urls) {
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            BasicLazyLoadImageView iconBasicLazyLoadImageView = new BasicLazyLoadImageView(imgLayout.getContext());
            iconBasicLazyLoadImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iconBasicLazyLoadImageView.requestDisplayURL(url);

            imgLayout.addView(iconBasicLazyLoadImageView);
        }

    }

    @Override
    public void onAdLoaded(MediationNativerFeedAdResponse response) {
        // Forwards only to the load listener; there is no second callback as in NativerAdapter.
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(response);
        }else {
            L.e("onAdLoaded adLifecycleListener is null");
        }
    }

    /**
     * Adds the image view as the layout's child, filling it with MATCH_PARENT params of the layout's
     * class. Layouts other than RelativeLayout, FrameLayout or LinearLayout are left unchanged.
     */
    public void getLayoutParam(View layout ,BasicLazyLoadImageView iconBasicLazyLoadImageView){
        Log.e("NativeFeedAdapter","=====layout========"+layout+",,imageView"+iconBasicLazyLoadImageView);
        if(layout instanceof RelativeLayout){
            Log.e("NativeFeedAdapter","=====layout=====RelativeLayout===="+layout+",,imageView"+iconBasicLazyLoadImageView);
            RelativeLayout relativeLayout = (RelativeLayout) layout;
            RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // The params are set before addView, so the child is added at MATCH_PARENT size with
            // the LayoutParams type its parent expects.
            iconBasicLazyLoadImageView.setLayoutParams(iconLayoutParams);
            relativeLayout.addView(iconBasicLazyLoadImageView);

        }else if(layout instanceof FrameLayout){
            FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            Log.e("NativeFeedAdapter","=====layout=====FrameLayout===="+layout+",,imageView"+iconBasicLazyLoadImageView+",param:"+iconLayoutParams);
            FrameLayout frameLayout = (FrameLayout) layout;
            iconBasicLazyLoadImageView.setLayoutParams(iconLayoutParams);
            frameLayout.addView(iconBasicLazyLoadImageView);
        }else if (layout instanceof LinearLayout){
            Log.e("NativeFeedAdapter","=====layout=====LinearLayout===="+layout+",,imageView"+iconBasicLazyLoadImageView);
            LinearLayout linearLayout = (LinearLayout) layout;
            LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            iconBasicLazyLoadImageView.setLayoutParams(iconLayoutParams);
            linearLayout.addView(iconBasicLazyLoadImageView);
        }
    }

    @Override
    public final void show(ViewGroup container, Map<String, NativeBinder> nativeBinders, MediationAdShowListener adShowListener) {
        // The show listener is stored first, so it is in place before show(container,
        // nativeBinders) runs.
        setAdShowListener(adShowListener);
        show(container,nativeBinders);
    }
}
