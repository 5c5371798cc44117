/*
 * Opens a page in a full-screen activity. start() packs the URL and title into the launch intent,
 * and initView() reads them back, inflates a web view layout with a loading overlay that runs its
 * own JavaScript-enabled web view, and adds it to the container. The inflated web view is kept in
 * the webView field, which the back arrow, onBackPressed and onDestroy share: back steps through
 * the page history before closing, and destroy tears the view down. initView must set that field
 * before initListener runs, because the long-press block reads it.
 */
package com.oblenia.common.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblenia.common.ui.view.ActivityWebView;
import com.oblenia.common.ui.view.WebLoadingLayout;
import com.tencent.cos.xml.support.LoadingJsBridge;
import com.tencent.cos.xml.support.ViewIds;
import com.tencent.cos.xml.support.AdUtils;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.BaseActivity;
import com.tencent.cos.xml.support.BasePresenter;
import com.tencent.cos.xml.support.WeatherLog;
import com.tencent.cos.xml.support.AppUtils;

public class WebViewActivity extends BaseActivity{
    public ActivityWebView webView;
    /**
     * A null or empty URL makes this a no-op, so nothing is launched. FLAG_ACTIVITY_NEW_TASK lets
     * the call work from a context that is not an activity.
     */
    public static void start(Context context, String url, String title){
        if(TextUtils.isEmpty(url)){
            return;
        }
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("web_url",url);
        intent.putExtra("web_title",title);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.voice_activity_layout_web;
    }

    @Override
    public void initStatusBar() {
        AdUtils.setStatusBarColor(this,  Color.parseColor("#0C0C13"));
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // With no intent or no URL the activity finishes, and the return keeps the rest of setup
        // from running, so no web view is built without a page to load.
        if(intent == null){
            finish();
            return;
        }
        String url = intent.getStringExtra("web_url");
        String title = intent.getStringExtra("web_title");
        if(TextUtils.isEmpty(url)){
            finish();
            return;
        }

        ViewGroup wrapContainer = findViewById(ViewIds.voice_web_container);
        String msg = "createWeb load context = " + this + ",url = " + url;
        WeatherLog.d("ActivityWebView,msg = " + msg);
        // Inflated with attachToRoot false so it gets layout params from the container, then added
        // explicitly further down once the web view and overlay are wired.
        View convertView = LayoutInflater.from(this).inflate(LayoutIds.voice_webview_network_good, wrapContainer,false);
        ActivityWebView webView = convertView.findViewById(ViewIds.voice_default_wb);
        webView.setLoadUrl(url);
        //设置加载loading布局
        WebLoadingLayout webLoadingLayout = convertView.findViewById(ViewIds.voice_webview_loading_view);
        LayoutInflater mInflater = LayoutInflater.from(webLoadingLayout.getContext());
        // Inflating into webLoadingLayout attaches the loading markup to it and returns
        // webLoadingLayout itself, so the lookup below searches inside the overlay.
        View loading = mInflater.inflate(LayoutIds.voice_webview_loading, webLoadingLayout);
        WebView webLoadingView = loading.findViewById(ViewIds.voice_webview_loading_wv);
        webLoadingView.getSettings().setJavaScriptEnabled(true);
        // Script in the loading page reaches the bridge, which holds the overlay, under the name
        // tinyLoading.
        webLoadingView.addJavascriptInterface(new LoadingJsBridge(webLoadingLayout), "tinyLoading");
        if (url.contains("showBack=2")) {
            webLoadingView.loadUrl("file:///android_asset/web/loading/loadingHide.html");
        } else {
            webLoadingView.loadUrl("file:///android_asset/web/loading/loadingHide.html");
        }

        RelativeLayout webviewRootView = convertView.findViewById(ViewIds.voice_webview_root_rl);
        View loadingView = convertView.findViewById(ViewIds.voice_webview_loading_view);
        // The web view receives its root layout and loading overlay through these public fields
        // before it is shown.
        webView.rootLayout = webviewRootView;
        webView.loadingView = loadingView;

        wrapContainer.addView(convertView);
        // Without a connection the error page is set after the view is added, with the URL already
        // handed to setLoadUrl.
        if(!AppUtils.isNetworkConnected()){
            webView.setErrorPage("网络未连接");
        }
        // The field is assigned only after setup, so the listeners below and onDestroy work on
        // this same instance.
        this.webView = webView;
        // Same rule as onBackPressed: go back one page while history allows, otherwise close the
        // activity.
        findViewById(ViewIds.voice_activity_web_back_iv).setOnClickListener(v -> {
            if(webView!=null&&webView.canGoBack()){
                webView.goBack();
                return;
            }
            finish();
        });
        TextView titleView = findViewById(ViewIds.voice_activity_web_title_iv);

        // A null or empty title leaves whatever text the layout already shows.
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        if(webView!=null&&webView.canGoBack()){
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and clears the view, then hides and destroys it. The null check covers an activity
        // that finished in initView before the field was set.
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.clearCache(true);
            webView.reload();
            webView.removeAllViews();
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
    }

    @Override
    public void initListener() {
        // 屏蔽长按
        webView.setOnLongClickListener(v -> true);
    }

}
