package com.oblenia.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cos.xml.support.HttpClient;

/**
 * The web view of WebViewActivity: loads its URL on the app's server, hides the loading view when
 * the page is finished and lays an error page over itself when told to.
 */
public class ActivityWebView extends WebView {
    public RelativeLayout rootLayout;
    public View loadingView;
    public TextView errorView;

    public ActivityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    public void setLoadUrl(String url) {
        loadUrl(HttpClient.serverUrl(url));
    }

    /** Shows the message over the page in the root layout and drops the loading view. */
    public void setErrorPage(String message) {
        loadingView.setVisibility(View.GONE);
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setGravity(Gravity.CENTER);
            errorView.setBackgroundColor(0xFF0C0C13);
            errorView.setTextColor(0xFFFFFFFF);
            rootLayout.addView(errorView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setText(message);
    }
}
