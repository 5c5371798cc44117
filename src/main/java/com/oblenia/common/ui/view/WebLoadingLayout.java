package com.oblenia.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The loading overlay of a web page; it holds the loading page's own web view.
 */
public class WebLoadingLayout extends FrameLayout {

    public WebLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
