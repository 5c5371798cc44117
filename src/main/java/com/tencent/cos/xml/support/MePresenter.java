package com.tencent.cos.xml.support;

import org.jetbrains.annotations.Nullable;

/**
 * Presenter of the "me" tab; the view may be null.
 */
public final class MePresenter extends BasePresenter<MeView> {
    public MePresenter(@Nullable MeView view) {
        super(view);
    }
}
