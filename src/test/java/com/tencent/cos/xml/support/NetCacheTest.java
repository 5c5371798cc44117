/*
 * Checks the network caching pieces with real sockets on loopback and files in a temporary folder.
 * The DNS resolver is warmed up by its loader, saved to disk and restored by a second resolver.
 * Resolve tasks then report whether addresses changed. The HTTP proxy cache is driven through
 * fetchThroughProxy: it serves a cached file with a byte range, counts concurrent users of its
 * processor, and downloads a missing file from a local HttpServer into the cache.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class NetCacheTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void warmUpResolvesLoopbackAndRestoresFromDisk() throws Exception {
        String file = new File(tmp.getRoot(), "dns.bin").getPath();
        List<String> events = new ArrayList<>();
        // The change callback and the loader callback both write into events, so their order is
        // checked at the end.
        DnsResolver resolver = new DnsResolver(new DnsResolver.CacheStore(file),
                new DnsResolver.HostLookup(Arrays.asList("localhost", ""), 0), cache -> events.add("changed"));
        new DnsCacheLoader(resolver, () -> events.add("loaded")).run();

        assertTrue(resolver.hostCache.get("localhost").get(0).isLoopbackAddress());
        // The restored resolver gets an empty host list, so any entry it holds after loading came
        // from the file the first resolver wrote.
        DnsResolver restored = new DnsResolver(new DnsResolver.CacheStore(file),
                new DnsResolver.HostLookup(new ArrayList<>(), 0), cache -> events.add("changed"));
        new DnsCacheLoader(restored, null).run();
        assertEquals(resolver.hostCache.get("localhost"), restored.hostCache.get("localhost"));

        // Same addresses again: no change; other addresses: changed.
        new DnsResolveTask(restored, "localhost", restored.hostCache.get("localhost"), () -> events.add("resolved")).run();
        new DnsResolveTask(restored, "localhost", new ArrayList<InetAddress>(), null).run();
        // The first resolved task saw the same addresses, so it only reports "resolved". The
        // second, with an empty list, differs and fires "changed". Loading the restored resolver
        // with a null callback adds nothing.
        assertEquals(Arrays.asList("loaded", "resolved", "changed"), events);
    }

    private String fetchThroughProxy(HttpProxyCache cache, String request) throws Exception {
        // The player socket connects before accept is called, which the backlog of 1 allows.
        // Closing the served socket ends the stream, so readAllBytes returns. ISO-8859-1 maps each
        // byte to one char, keeping the body unchanged.
        try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket player = new Socket(InetAddress.getLoopbackAddress(), proxy.getLocalPort())) {
            try (Socket served = proxy.accept()) {
                cache.processRequest(new ProxyRequest(request), served);
            }
            return new String(player.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void proxyServesCachedFile() throws Exception {
        String url = "http://media.invalid/clip.mp4";
        CacheConfig config = new CacheConfig(tmp.newFolder("videos"), 1 << 20);
        // The file is written under the name the config's generator gives the URL, so the proxy
        // finds it cached and needs no network.
        Files.write(new File(config.cacheRoot, config.fileNameGenerator.generate(url)).toPath(),
                "0123456789".getBytes(StandardCharsets.ISO_8859_1));

        String response = fetchThroughProxy(new HttpProxyCache(url, config), "GET /clip HTTP/1.1\r\nRange: bytes=4-\r\n\r\n");

        // The ten-byte file with Range bytes=4- yields a partial response covering bytes 4 through
        // 9 of 10, whose body is "456789".
        assertTrue(response.startsWith("HTTP/1.1 206"));
        assertTrue(response.contains("Content-Range: bytes 4-9/10\r\n"));
        assertTrue(response.endsWith("\r\n\r\n456789"));
    }

    @Test
    public void proxyKeepsProcessorWhileAnotherRequestHasIt() throws Exception {
        HttpProxyCache cache = new HttpProxyCache("http://media.invalid/clip.mp4", new CacheConfig(tmp.newFolder("shared"), 1 << 20));
        // The processor is shared and counted: two acquisitions need two releases before it is
        // cleared.
        cache.ensureProcessor(); // request A starts
        cache.ensureProcessor(); // request B finds A's processor
        cache.release();         // A finishes before B serves

        assertNotNull(cache.cacheProcessor);
        cache.release();
        assertNull(cache.cacheProcessor);
    }

    @Test
    public void proxyLoadsMissingFileFromSourceIntoCache() throws Exception {
        // Port 0 picks a free ephemeral port on loopback; the URL below reads it back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/a.mp3", exchange -> {
            byte[] body = "sound-bytes".getBytes(StandardCharsets.ISO_8859_1);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/a.mp3";
            CacheConfig config = new CacheConfig(tmp.newFolder("audio"), 1 << 20);

            String response = fetchThroughProxy(new HttpProxyCache(url, config), "GET /a HTTP/1.1\r\n\r\n");

            // A request without a Range header is answered 200 with the whole body. The same bytes
            // must also be written to the cache file for that URL.
            assertTrue(response.startsWith("HTTP/1.1 200 OK"));
            assertTrue(response.endsWith("sound-bytes"));
            assertEquals("sound-bytes", new String(Files.readAllBytes(
                    new File(config.cacheRoot, config.fileNameGenerator.generate(url)).toPath()), StandardCharsets.ISO_8859_1));
        } finally {
            server.stop(0);
        }
    }
}
