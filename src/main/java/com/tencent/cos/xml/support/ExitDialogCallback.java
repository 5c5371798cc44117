package com.tencent.cos.xml.support;

/**
 * Callback of the pay screen's retention dialog: onCancel() on cancel, onOpen() on open.
 */
public interface ExitDialogCallback {

    default void onCancel() {
    }

    default void onOpen() {
    }
}
