/*
 * Picks an OAID provider implementation from the device manufacturer and reports the outcome
 * through a ResultDispatcher. run records the caller's callback in the dispatcher, then matches
 * the lower-cased Build.MANUFACTURER against the known brands. The chosen provider is stored as
 * the dispatcher's result. An unmatched brand, an unsupported provider or any thrown error ends in
 * onResult(false, null). A provider that is not yet ready is given CompanionHolder.Companion as
 * its callback, so its answer arrives later rather than from this method.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * 厂商检查任务
 */
public final class ManufacturerCheckTask implements Runnable {

    public ResultDispatcher stateHolder;
    public OaidResultCallback callback;
    public Context context;

    public ManufacturerCheckTask(ResultDispatcher stateHolder, OaidResultCallback callback, Context context) {
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        // Any Throwable is caught and reported as failure, so a failing provider constructor still
        // answers the callback.
        try {
            // The callback is set before any provider is built, so the dispatcher already holds it
            // when a result is reported.
            stateHolder.delegate = callback;
            // A null or empty manufacturer becomes "", which falls to the default case;
            // lower-casing lets a value such as "Xiaomi" match the xiaomi case.
            String manufacturer = TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER.toLowerCase();
            switch (manufacturer) {
                case "huawei":
                    stateHolder.result = new HuaweiOaidProvider(context, CompanionHolder.Companion);
                    break;
                case "freemeos":
                case "ssui":
                case "zte":
                    stateHolder.result = new MsaOaidConnection(context, CompanionHolder.Companion);
                    break;
                case "xiaomi":
                case "blackshark":
                    stateHolder.result = new OaidSupplier(context);
                    break;
                case "meizu":
                    stateHolder.result = new MeizuOaidProvider(context);
                    break;
                case "oppo":
                case "oneplus":
                    stateHolder.result = new OppoOaidProvider(context, CompanionHolder.Companion);
                    break;
                case "vivo":
                    stateHolder.result = new VivoOaidProvider(context);
                    break;
                case "samsung":
                    stateHolder.result = new SamsungOaidProvider(context, CompanionHolder.Companion);
                    break;
                case "lenovo":
                case "motorola":
                    stateHolder.result = new LenovoOaidProvider(context, CompanionHolder.Companion);
                    break;
                case "asus":
                    stateHolder.result = new AsusOaidFetcher(context, CompanionHolder.Companion);
                    break;
                case "nubia":
                    stateHolder.result = new NubiaOaidProvider(context);
                    break;
                default:
                    break;
            }
            // When no provider is held, failure is reported at once with no provider.
            if (stateHolder.result == null) {
                stateHolder.onResult(false, null);
                return;
            }

            // 如果没有准备好，我们需要设置回调，等待回调
            // 如果准备好了也不支持回调结果为 false
            if (!stateHolder.result.isReady()) {
                stateHolder.result.setCallback(CompanionHolder.Companion);
            } else if (!stateHolder.result.isSupported()) {
                stateHolder.onResult(false, null);
            } else {
                stateHolder.onResult(true, stateHolder.result);
            }
        } catch (Throwable ignored) {
            stateHolder.onResult(false, null);
        }
    }
}
