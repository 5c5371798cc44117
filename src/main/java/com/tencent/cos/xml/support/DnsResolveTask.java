/*
 * Records a freshly resolved address list for one host in the resolver's shared hostCache, telling
 * the resolver's notifier only when the list differs from the cached one, and then fires the
 * optional callback either way.
 */
package com.tencent.cos.xml.support;

import java.net.InetAddress;
import java.util.List;

public class DnsResolveTask implements Runnable {
    public final DnsResolver resolver;
    public final String hostName;
    public final DnsResolver.ResolveCallback callback;
    public final List addresses;

    public DnsResolveTask(DnsResolver resolver, String hostName, List addresses, DnsResolver.ResolveCallback callback) {
        this.resolver = resolver;
        this.hostName = hostName;
        this.addresses = addresses;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<InetAddress> previous = resolver.hostCache.get(hostName);
        // 比较新旧地址列表是否逐一相同
        boolean same = false;
        // Lists match only if they have equal length and each position has the same textual host
        // address, so a reordering counts as a change, and a null on either side also counts as
        // changed.
        if (previous != null && addresses != null && previous.size() == addresses.size()) {
            same = true;
            for (int i = 0; i < previous.size(); i++) {
                if (!previous.get(i).getHostAddress().equals(((InetAddress) addresses.get(i)).getHostAddress())) {
                    same = false;
                    break;
                }
            }
        }
        if (!same) {
            resolver.hostCache.put(hostName, addresses);
            resolver.notifier.onChanged(resolver.hostCache);
        }
        if (callback != null) {
            callback.onResolved();
        }
    }
}
