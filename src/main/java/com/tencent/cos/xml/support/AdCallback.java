package com.tencent.cos.xml.support;

/**
 * Life-cycle callbacks every ad adapter and ad listener shares: request, show, click, finish, error.
 */
public interface AdCallback {
    void onADRequest();

    void onADShow();

    void onADClick();

    void onADFinish(boolean completed);

    void onADError(String message);
}
