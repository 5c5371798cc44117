/*
 * Adapts OkHttp's background callbacks to a main-thread HttpCallback taken from a TargetHolder. On
 * failure it reports an HttpException with code -1. On a response, it reads the body and gathers
 * Set-Cookie values on the OkHttp thread. Then, on the main thread, it delivers the raw or
 * gzip-decoded string, a Gson object of the target class, or an HttpException for an empty body,
 * and afterwards passes the cookies to a CookieCallback listener.
 */
package com.tencent.cos.xml.support;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

public class ResponseCallback implements Callback {


    public HttpCallback listener;
    public Handler handler;
    public Class<?> responseType;
    public TargetHolder request;

    public ResponseCallback(TargetHolder request) {
        this.listener = request.target;
        this.request = request;
        this.responseType = request.targetClass;
        // Bound to the main looper, so every listener call runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Called after each delivered result and does nothing here.
     */
    public final void finish() {
    }

    @Override
    public void onFailure(final Call call, final IOException exception) {
        AppLogger.logDebug("onResponse from : " + call.request().url() + " ,onFailure result" + exception.getMessage() + ", responseTime = " + (System.currentTimeMillis()) + ",method is " + call.request().method());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new HttpException(-1, exception));
                finish();
            }
        });
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // string() consumes the whole body, which can be read only once, so it is captured here
        // for the posted runnable. The HTTP status is only logged, so a non-2xx response with a
        // body is delivered like a success.
        final String body = response.body().string();
        final String method = response.request().method();
        AppLogger.logDebug("onResponse from : " + call.request().url() + " , result" + body + ", responseTime = " +
                (System.currentTimeMillis()) + ",method is " + method + ",code = " + response.code());
        Headers headers = response.headers();
        final ArrayList<String> cookies = new ArrayList<String>();
        // Header names are compared case-insensitively. Each Set-Cookie header becomes one entry,
        // in header order.
        for (int i = 0, size = headers.size(); i < size; i++) {
            boolean isCookie = headers.name(i).equalsIgnoreCase("Set-Cookie");
            if (isCookie) {
                cookies.add(headers.value(i));
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // A body of only whitespace counts as empty and yields an HttpException with
                    // code -1 and an empty message.
                    if (body != null && !body.trim().equals("")) {
                        if (listener != null) {
                            // 有自定义解析类型的，直接返回对象
                            if (responseType == null) {
                                // With no target class, the listener gets a String: decoded when
                                // the request is marked encoded, raw otherwise.
                                if (request.encoded) {
                                    listener.onResult(AdUtils.decodeGzipUrl(body));
                                } else {
                                    listener.onResult(body);
                                }
                                finish();
                            } else {
                                String value = body;
                                if (request.encoded) {
                                    value = AdUtils.decodeGzipUrl(value);
                                }
                                Object result = null;
                                try {
                                    // A parse failure is only printed, and the listener then
                                    // receives null instead of an error.
                                    result = new Gson().fromJson(value, responseType);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                listener.onResult(result);
                                finish();
                            }
                        }

                    } else {
                        listener.onResult(new HttpException(-1, ""));
                        finish();
                    }
                }
                // Runs after the result is delivered, so the listener gets its result before its
                // cookies. A null listener fails instanceof and receives nothing.
                if (listener instanceof CookieCallback) {
                    ((CookieCallback) listener).setCookies(cookies);
                }
            }
        });

    }
}
