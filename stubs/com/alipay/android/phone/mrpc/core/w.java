// Stand-in for the Alipay RPC SDK's client (com.alipay.android.phone.mrpc.core.w), not served: a()
// gives a proxy of a service interface.
package com.alipay.android.phone.mrpc.core;

public abstract class w {
    public abstract <T> T a(Class<T> service, aa config);
}
