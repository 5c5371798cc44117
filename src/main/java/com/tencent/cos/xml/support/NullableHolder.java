package com.tencent.cos.xml.support;

import org.jetbrains.annotations.Nullable;

/**
 * Presenter of the "me" tab; the view may be null.
 */
public final class NullableHolder extends BasePresenter<MeView> {
    public NullableHolder(@Nullable MeView view) {
        super(view);
    }
}
