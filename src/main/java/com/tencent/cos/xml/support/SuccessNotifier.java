/*
 * Runnable that, when run, reports the status "success" together with the stored message to the
 * listener.
 */
package com.tencent.cos.xml.support;

public final class SuccessNotifier implements Runnable {

    public final ResultListener callback;

    public final String message;

    public SuccessNotifier(ResultListener listener, String msg) {
        this.callback = listener;
        this.message = msg;
    }

    @Override
    public void run() {
        callback.onResult("success", message);
    }
}
