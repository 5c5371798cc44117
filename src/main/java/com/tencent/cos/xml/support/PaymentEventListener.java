package com.tencent.cos.xml.support;

import android.app.Application;

/**
 * The pay module's event listener, made by AppInitManager with the application.
 */
public class PaymentEventListener {
    public final Application application;

    public PaymentEventListener(Application application) {
        this.application = application;
    }
}
