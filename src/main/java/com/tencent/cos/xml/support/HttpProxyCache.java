/*
 * Serves proxied requests for one url through a single CacheProcessor that is created when a
 * request arrives with none present and shut down when the in-flight count drops to zero.
 * clientCount tracks in-flight requests, and the synchronized ensureProcessor and release keep
 * creation, shutdown and count changes from interleaving. Progress from the processor reaches
 * listenerProxy, which reposts it to the main looper and fans it out to every registered listener.
 */
package com.tencent.cos.xml.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpProxyCache {
    public final CacheConfig config;
    public volatile CacheProcessor cacheProcessor;
    public final String url;
    public final CacheListener listenerProxy;
    public final AtomicInteger clientCount = new AtomicInteger(0);
    /**
     * The same list instance is shared with MainThreadListener; being copy-on-write, it can be
     * iterated on the main thread while listeners are added or removed elsewhere.
     */
    public final List<CacheListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The url argument of onCacheAvailable is dropped; handleMessage always reports the url given
     * at construction.
     */
    public static final class MainThreadListener extends Handler implements CacheListener {
        public final List<CacheListener> listeners;
        public final String url;

        public MainThreadListener(String url, List<CacheListener> listeners) {
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            for (CacheListener cacheListener : this.listeners) {
                cacheListener.onCacheAvailable((File) message.obj, this.url, message.arg1);
            }
        }

        @Override // com.tencent.cos.xml.support.CacheListener
        public void onCacheAvailable(File file, String path, int percentsAvailable) {
            // Moves the callback onto the main looper, with arg1 carrying the percentage and obj
            // the file.
            Message message = obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = file;
            sendMessage(message);
        }
    }

    public HttpProxyCache(String url, CacheConfig cacheConfig) {
        this.url = Objects.requireNonNull(url);
        this.config = Objects.requireNonNull(cacheConfig);
        this.listenerProxy = new MainThreadListener(url, this.listeners);
    }

    public void processRequest(ProxyRequest request, Socket socket) throws SdkException, IOException {
        // The processor is made and the count goes up under one lock, so a client finishing in
        // between cannot shut it down. The finally block decrements once per request, even when
        // processing throws.
        ensureProcessor();
        try {
            // The volatile field cannot be cleared here, because release only nulls it once the
            // count reaches zero and this request still holds one count.
            this.cacheProcessor.processRequest(request, socket);
        } finally {
            release();
        }
    }

    public final synchronized void ensureProcessor() throws SdkException {
        this.cacheProcessor = this.cacheProcessor == null ? createProcessor() : this.cacheProcessor;
        this.clientCount.incrementAndGet();
    }

    public final synchronized void release() {
        // Only the decrement that reaches zero shuts down; with two clients, 2 to 1 keeps the
        // processor, 1 to 0 shuts it down and clears the field so the next request builds a new
        // one.
        if (this.clientCount.decrementAndGet() <= 0) {
            this.cacheProcessor.shutdown();
            this.cacheProcessor = null;
        }
    }

    /**
     * Not synchronized itself; its only shown caller is ensureProcessor, which holds the lock. The
     * cache file is the generated name under cacheRoot, bounded by the configured disk usage.
     */
    public final CacheProcessor createProcessor() throws SdkException {
        SourceInfoStore sourceLoader = this.config.sourceLoader;
        SourceSettings sourceSettings = this.config.sourceSettings;
        UrlSource urlSource = new UrlSource(this.url, sourceLoader, sourceSettings);
        String fileName = this.config.fileNameGenerator.generate(this.url);
        File file = this.config.cacheRoot;
        CacheProcessor processor = new CacheProcessor(urlSource, new CacheFile(new File(file, fileName), this.config.diskUsage));
        // Wiring the proxy here routes every progress callback of the new processor through the
        // main looper.
        processor.cacheListener = this.listenerProxy;
        return processor;
    }
}
