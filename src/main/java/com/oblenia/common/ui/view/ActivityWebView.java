package com.oblenia.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cos.xml.support.HttpClient;

/**
 * The web view of WebViewActivity: loads its URL on the app's server, hides the loading view when
 * the page is finished and lays an error page over itself when the page cannot be shown.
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
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    setErrorPage(String.valueOf(error.getDescription()));
                }
            }
        });
    }

    public void setLoadUrl(String url) {
        loadUrl(HttpClient.serverUrl(url));
    }

    /** Shows the message over the page in the root layout and drops the loading view. */
    public void setErrorPage(String message) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (rootLayout == null) {
            return;
        }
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
