package com.tencent.cos.xml.support;

/**
 * The loading shown while a payment runs.
 */
public final class PayLoading {
    /** Told when the loading shows and when it goes. */
    public interface Callback {
        void onShow();

        void dismiss();
    }
}
