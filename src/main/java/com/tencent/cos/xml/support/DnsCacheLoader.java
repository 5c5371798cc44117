/*
 * Fills the resolver's shared host cache in the background and persists it. It first restores a
 * map serialized at the cache store's file path, then resolves each configured host afresh, merges
 * both into hostCache, saves the result and finally notifies the callback. Read or deserialization
 * failures are printed and treated as having no disk data, so the fresh lookups still run.
 */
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

public class DnsCacheLoader implements Runnable {
    public final DnsResolver.LoadCallback callback;
    public final DnsResolver resolver;

    public DnsCacheLoader(DnsResolver dnsResolver, DnsResolver.LoadCallback loadCallback) {
        this.resolver = dnsResolver;
        this.callback = loadCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        Map map;
        String path = this.resolver.cacheStore.filePath;
        if (path != null) {
            map = null;
            byte[] byteArray = null;
            try {
                File file = new File(path);
                // The buffer is sized from the file length, so a missing file yields an empty
                // array before the open throws, and that array is still passed on below.
                byteArray = new byte[(int) file.length()];
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    inputStream.read(byteArray);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A non-null buffer does not mean the read worked: an empty one makes
            // ObjectInputStream throw, which is caught and leaves map null.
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
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                // Anything that is not a Map, including null, is ignored; the cast is unchecked,
                // so key and value types are not verified here.
                if (obj instanceof Map) {
                    map = (Map) obj;
                }
            }
        } else {
            map = null;
        }
        if (map != null) {
            // Disk entries go in before the fresh lookups, so a host resolved below replaces its
            // restored entry.
            this.resolver.hostCache.putAll(map);
        }
        DnsResolver.HostLookup hostLookup = this.resolver.hostLookup;
        Map<String, List<InetAddress>> fresh = new HashMap<>();
        // Blank hosts are skipped, and a host whose lookup returns null keeps whatever entry was
        // restored from disk.
        for (String host : hostLookup.hosts) {
            if (!TextUtils.isEmpty(host)) {
                List<InetAddress> addresses = hostLookup.lookup(host, hostLookup.options);
                if (addresses != null) {
                    fresh.put(host, addresses);
                }
            }
        }
        this.resolver.hostCache.putAll(fresh);
        // The whole merged map is written back, including restored hosts that were not refreshed,
        // before the callback fires.
        this.resolver.cacheStore.save(this.resolver.hostCache);
        if (callback != null) {
            callback.onLoaded();
        }
    }
}
