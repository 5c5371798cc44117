// Stand-in for the Alipay RPC SDK's call config (com.alipay.android.phone.mrpc.core.aa), not
// served: a() sets the gateway key the calls are made with.
package com.alipay.android.phone.mrpc.core;

public class aa {
    public String key;

    public void a(String key) {
        this.key = key;
    }
}
