package com.tencent.cos.xml.support;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Addresses of hosts, looked up ahead of use and kept on disk between runs; a change is told to
 * the notifier.
 */
public class DnsResolver {
    public final Map<String, List<InetAddress>> hostCache = Collections.synchronizedMap(new HashMap<>());
    public final CacheStore cacheStore;
    public final HostLookup hostLookup;
    public final ChangeListener notifier;

    public DnsResolver(CacheStore cacheStore, HostLookup hostLookup, ChangeListener notifier) {
        this.cacheStore = cacheStore;
        this.hostLookup = hostLookup;
        this.notifier = notifier;
    }

    public interface LoadCallback {
        void onLoaded();
    }

    public interface ResolveCallback {
        void onResolved();
    }

    public interface ChangeListener {
        void onChanged(Map<String, List<InetAddress>> cache);
    }

    /** The file the host map is serialized to; no file when filePath is null. */
    public static class CacheStore {
        public final String filePath;

        public CacheStore(String filePath) {
            this.filePath = filePath;
        }

        public void save(Map<String, List<InetAddress>> cache) {
            if (filePath == null) {
                return;
            }
            HashMap<String, List<InetAddress>> copy;
            synchronized (cache) {
                copy = new HashMap<>(cache);
            }
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(filePath))) {
                out.writeObject(copy);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** The hosts to warm up; options 4 keeps only IPv4 addresses, 6 only IPv6, else all. */
    public static class HostLookup {
        public final List<String> hosts;
        public final int options;

        public HostLookup(List<String> hosts, int options) {
            this.hosts = hosts;
            this.options = options;
        }

        /** The host's addresses, or null when it does not resolve. */
        public List<InetAddress> lookup(String host, int options) {
            try {
                List<InetAddress> addresses = new ArrayList<>();
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    if (options == 4 && !(address instanceof Inet4Address)
                            || options == 6 && !(address instanceof Inet6Address)) {
                        continue;
                    }
                    addresses.add(address);
                }
                return addresses;
            } catch (UnknownHostException e) {
                return null;
            }
        }
    }
}
