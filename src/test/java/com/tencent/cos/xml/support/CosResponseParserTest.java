/*
 * Checks how CosResponseParser with an XmlResponseHandler turns real HTTP responses into results
 * or exceptions. A JDK HttpServer on a loopback port chosen by the system serves three fixed
 * bodies. Each test fetches one of them synchronously over OkHttp, wraps it in CosHttpResponse and
 * parses it. A 200 body gives its element values, a 404 error body gives a ServiceException
 * carrying the error fields, and a 500 body whose tags do not match gives a RequestException with
 * the server-error client code.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class CosResponseParserTest {
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; get reads it back from getAddress, and a
        // backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route("/ok", 200, "<InitiateMultipartUploadResult><Bucket>b-1</Bucket><UploadId>u42</UploadId></InitiateMultipartUploadResult>");
        route("/missing", 404, "<Error><Code>NoSuchKey</Code><Message>gone</Message><RequestId>r-9</RequestId></Error>");
        // The Code element is closed by a Message tag, so this body is not well-formed XML.
        route("/broken", 500, "<Error><Code>X</Message></Error>");
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, which frees the port after each test.
        server.stop(0);
    }

    /**
     * Every route also sends an x-cos-request-id header of "header-id", but the 404 test expects
     * "r-9", the RequestId taken from the body.
     */
    private void route(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("x-cos-request-id", "header-id");
            // The length passed is the byte count of the UTF-8 body, not its character count, and
            // the headers must be sent before the body is written.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private CosHttpResponse get(String path) throws Exception {
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
        // execute blocks until the response arrives, so the parser receives a complete status,
        // headers and body.
        return new CosHttpResponse(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute());
    }

    @Test
    public void successBodyBecomesResult() throws Exception {
        XmlResponseHandler result = new CosResponseParser<XmlResponseHandler>(new XmlResponseHandler()).parseResponse(get("/ok"));
        assertEquals(200, result.httpCode);
        assertEquals("u42", result.result.values.get("UploadId"));
        assertEquals("b-1", result.result.values.get("Bucket"));
    }

    @Test
    public void errorBodyBecomesServiceException() throws Exception {
        try {
            new CosResponseParser<XmlResponseHandler>(new XmlResponseHandler()).parseResponse(get("/missing"));
            fail();
        } catch (ServiceException e) {
            // The status code comes from the HTTP status line; the other three fields come from
            // the Error element's children.
            assertEquals(404, e.statusCode);
            assertEquals("NoSuchKey", e.errorCode);
            assertEquals("gone", e.errorMessage);
            assertEquals("r-9", e.requestId);
        }
    }

    @Test
    public void malformedErrorBodyIsServerError() throws Exception {
        try {
            new CosResponseParser<XmlResponseHandler>(new XmlResponseHandler()).parseResponse(get("/broken"));
            fail();
        } catch (RequestException e) {
            assertEquals(ClientErrorCode.SERVERERROR.code, e.errorCode);
        }
    }
}
