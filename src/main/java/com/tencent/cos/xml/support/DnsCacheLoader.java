package com.tencent.cos.xml.support;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Warms the resolver's host cache in order: restore from disk, run fresh lookups, save, then
 * signal.
 */
public class DnsCacheLoader implements Runnable {
    public final DnsResolver.LoadCallback callback;
    public final DnsResolver task;

    public DnsCacheLoader(DnsResolver dnsResolver, DnsResolver.LoadCallback loadCallback) {
        this.task = dnsResolver;
        this.callback = loadCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        Map map;
        Map map2;
        String str = this.task.cacheStore.filePath;
        if (str != null) {
            map = null;
            byte[] byteArray = null;
            try {
                File file = new File(str);
                byteArray = new byte[(int) file.length()];
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    inputStream.read(byteArray);
                }
            } catch (IOException e3) {
                // A missing or unreadable file is only logged. Deserialization below then yields
                // no map, and loading continues.
                e3.printStackTrace();
            }
            if (byteArray != null) {
                // Restore the host map persisted on disk
                Object obj = null;
                try {
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
                    ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                    obj = objectInputStream.readObject();
                    objectInputStream.close();
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e2) {
                    e2.printStackTrace();
                }
                // Anything other than a Map, including null, is discarded and the cache is left as
                // it was.
                if (obj instanceof Map) {
                    map2 = (Map) obj;
                } else {
                    map2 = null;
                }
                map = map2;
            }
        } else {
            map = null;
        }
        if (map != null) {
            // Disk entries go in first, so fresh lookups below overwrite them for the same host.
            this.task.hostCache.putAll(map);
        }
        DnsResolver dnsResolver = this.task;
        Map<String, List<InetAddress>> map3 = dnsResolver.hostCache;
        DnsResolver.HostLookup hostLookup = dnsResolver.hostLookup;
        HashMap hashMap = new HashMap();
        for (String str2 : hostLookup.hosts) {
            // Empty or null host names are skipped. A host whose lookup returns null keeps any
            // restored entry.
            if (!TextUtils.isEmpty(str2)) {
                List<InetAddress> addresses = hostLookup.lookup(str2, hostLookup.options);
                if (addresses != null) {
                    hashMap.put(str2, addresses);
                }
            }
        }
        // Fresh results are merged in one putAll after all lookups finish, not host by host.
        map3.putAll(hashMap);
        // The merged cache, including restored disk entries, is written back before the callback
        // fires.
        this.task.cacheStore.save(this.task.hostCache);
        DnsResolver.LoadCallback loadCallback = this.callback;
        // The callback is optional, and null means no completion signal.
        if (loadCallback != null) {
            loadCallback.onLoaded();
        }
    }
}
