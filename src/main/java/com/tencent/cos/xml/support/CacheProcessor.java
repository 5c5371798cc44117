/*
 * Before answering a proxy request, load copies the whole source into the cache file's partial
 * sibling and then completes the file under its own name. processRequest then writes an HTTP 200
 * or 206 header and streams the file from the requested offset. load is synchronized, so
 * concurrent requests for one source download it once; the other requests wait and then find the
 * file complete. shutdown sets a flag that aborts an unfinished download and stops streaming.
 */
package com.tencent.cos.xml.support;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Serves one source to proxy clients from its cache file, loading the source into the cache
 * first when the file is not complete.
 */
public class CacheProcessor {
    public final UrlSource source;
    public final CacheFile cache;
    public CacheListener cacheListener;
    public volatile boolean stopped;

    public CacheProcessor(UrlSource source, CacheFile cache) {
        this.source = source;
        this.cache = cache;
    }

    public void processRequest(ProxyRequest request, Socket socket) throws SdkException, IOException {
        load();
        File file = cache.file;
        long length = file.length();
        // An offset past the end is clamped to the length. For example, a 1000-byte file and a
        // range offset of 1500 give offset 1000, Content-Length 0 and Content-Range bytes
        // 1000-999/1000.
        long offset = Math.min(request.rangeOffset, length);
        String mime = source.mime != null ? source.mime : URLConnection.guessContentTypeFromName(file.getName());
        StringBuilder head = new StringBuilder(request.partial ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n")
                .append("Accept-Ranges: bytes\r\n")
                .append("Content-Length: ").append(length - offset).append("\r\n");
        if (request.partial) {
            head.append("Content-Range: bytes ").append(offset).append('-').append(length - 1).append('/').append(length).append("\r\n");
        }
        head.append("Content-Type: ").append(mime == null ? "application/octet-stream" : mime).append("\r\n\r\n");
        OutputStream out = new BufferedOutputStream(socket.getOutputStream());
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(offset);
            byte[] buffer = new byte[8192];
            for (int n; !stopped && (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        out.flush();
    }

    public synchronized void load() throws SdkException, IOException {
        if (cache.isCompleted()) {
            return;
        }
        try (InputStream in = source.open(); OutputStream out = new FileOutputStream(cache.partial())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                if (stopped) {
                    // Throwing here leaves the partial file without its final name, so the next
                    // load opens it afresh and starts the download over.
                    throw new SdkException("Cache of " + source.url + " was shut down");
                }
                out.write(buffer, 0, n);
            }
        }
        // complete also trims the cache directory to diskUsage, which can delete other cached
        // files but never this one.
        cache.complete();
        if (cacheListener != null) {
            cacheListener.onCacheAvailable(cache.file, source.url, 100);
        }
    }

    public void shutdown() {
        stopped = true;
    }
}
