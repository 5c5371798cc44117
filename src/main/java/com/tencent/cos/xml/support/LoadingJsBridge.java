package com.tencent.cos.xml.support;

import android.webkit.JavascriptInterface;

import com.oblenia.common.ui.view.WebLoadingLayout;

/**
 * The loading page's "tinyLoading" bridge: the page calls hideLoading() to close its overlay.
 */
public class LoadingJsBridge {
    public final WebLoadingLayout layout;

    public LoadingJsBridge(WebLoadingLayout layout) {
        this.layout = layout;
    }

    /** Called on the web view's JS thread, so the overlay is hidden on the UI thread. */
    @JavascriptInterface
    public void hideLoading() {
        layout.post(layout::hide);
    }
}
