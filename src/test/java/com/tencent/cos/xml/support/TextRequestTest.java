/*
 * Tests TextRequest's single retry on a timeout against a loopback JDK HttpServer. It also tests
 * ConditionalTimeoutRequest's retry decision. The server counts requests in hits and delays every
 * request except number 2 by 1500 ms. With a short timeout, the first attempt times out and the
 * retry, as hit 2, is answered at once. Each test chooses which attempts are slow by presetting
 * hits, and chooses the timeout to set.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TextRequestTest {
    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; url() reads the chosen port back from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool lets a delayed request and a fast one be handled at the same time.
        server.setExecutor(Executors.newCachedThreadPool());
        // Every request but the second is answered too late for the client.
        server.createContext("/text", exchange -> {
            if (hits.incrementAndGet() != 2) {
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException ignored) {
                }
            }
            // The body has non-ASCII letters, so the assertion holds only if the client decodes
            // with the UTF-8 charset named in Content-Type.
            byte[] body = "grüße".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            } catch (Exception ignored) {
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/text";
    }

    @Test
    public void timeoutIsRetriedOnceThenBodyIsDecodedWithItsCharset() {
        List<String> got = new ArrayList<>();
        TextRequest request = new TextRequest(url(), got::add, error -> got.add("error"));
        // 300 ms is well under the 1500 ms delay, so the first attempt times out.
        request.retryPolicy.timeoutMs = 300;

        request.perform();

        assertEquals(List.of("grüße"), got);
        assertEquals(2, hits.get());
        // After one retry the timeout has doubled, from 300 ms to 600 ms, and retryCount is 1.
        assertEquals(1, request.retryPolicy.retryCount);
        assertEquals(600, request.retryPolicy.timeoutMs);
    }

    @Test
    public void secondTimeoutIsAnError() {
        // Starting at 2 makes the two attempts hits 3 and 4, and both are delayed. So the retry,
        // at 400 ms, times out against 1500 ms as well.
        hits.set(2);
        List<BaseSdkException> errors = new ArrayList<>();
        TextRequest request = new TextRequest(url(), text -> {
        }, errors::add);
        request.retryPolicy.timeoutMs = 200;

        request.perform();

        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof NetworkException);
        // A timed-out request has no response, so the error's networkResponse is null.
        assertNull(errors.get(0).networkResponse);
    }

    @Test
    public void conditionalTimeoutFollowsLastRetryDecision() {
        // With this config, the first checkRetry call allows a retry and the second does not.
        // getTimeout follows the latest decision: Long.MAX_VALUE after true, 0 after false.
        ConditionalTimeoutRequest request = new ConditionalTimeoutRequest(null, new RequestConfig(1, 500), new QualityInfo(), null);

        assertTrue(request.checkRetry());
        assertEquals(Long.MAX_VALUE, request.getTimeout());
        assertFalse(request.checkRetry());
        assertEquals(0, request.getTimeout());
    }
}
