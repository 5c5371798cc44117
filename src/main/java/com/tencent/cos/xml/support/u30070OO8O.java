package com.tencent.cos.xml.support;

/**
 * Callback of the pay screen's retention dialog: 〇Ooo() on cancel, O8〇oO8〇88() on open.
 */
public interface u30070OO8O {

    default void 〇Ooo() {
    }

    default void O8〇oO8〇88() {
    }
}
