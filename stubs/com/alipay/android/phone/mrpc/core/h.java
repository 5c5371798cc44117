// Stand-in for the Alipay RPC SDK's default client (com.alipay.android.phone.mrpc.core.h), not
// served. There is no RPC server here: a service method called through the proxy fails with
// UnsupportedOperationException, as an unreachable gateway would.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

public class h extends w {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return p == args[0];
                    case "hashCode": return System.identityHashCode(p);
                    default: return service.getName() + "@" + (config == null ? null : config.key);
                }
            }
            throw new UnsupportedOperationException("no RPC gateway for " + service.getName() + "." + method.getName());
        });
        return service.cast(proxy);
    }
}
