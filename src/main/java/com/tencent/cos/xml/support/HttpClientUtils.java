/*
 * Builds one shared OkHttp client when the class loads and offers an asynchronous enqueue that
 * delivers results to a ResponseCallback. The client uses 15-second connect, write and read
 * timeouts and follows redirects. Its application interceptors run in the order added: a
 * pass-through request rebuild, a network-aware interceptor that forces the cache when offline and
 * may retry failed responses, then CustomInterceptor. A body-level logging interceptor runs at the
 * network level, and hostnames are checked with the platform default verifier.
 */
package com.tencent.cos.xml.support;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

public class HttpClientUtils {

    /**
     * Shared by every call in the process. A failed response is retried only while this is
     * negative, and each retry adds one, so -2 allows two retries in total. At 0 or above, no
     * retry happens.
     */
    public static int retryCount = 0;

    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);

        builder.followRedirects(true);


        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // Passes on an unchanged copy of the request.
                return chain.proceed(original.newBuilder().build());
            }
        })
                /**
                 * 无网络时强制使用缓存，并对失败的响应进行重试
                 */
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        if (!NetworkChecker.isAvailable(NetworkState.CONNECTED)) {
                            // FORCE_CACHE makes OkHttp answer only from its cache; with no cached
                            // entry it returns an unsuccessful 504 response instead of going to
                            // the network.
                            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                        }
                        Response originalResponse = chain.proceed(request);
                        if (!NetworkChecker.isAvailable(NetworkState.CONNECTED)) {
                            originalResponse.newBuilder().header("Cache-Control", "public, " +
                                    "max-age=0").removeHeader("cache").build();
                        } else {
                            originalResponse.newBuilder().header("Cache-Control", "public, " +
                                    "only-if-cached, max-stale=14400").removeHeader("cache").build();
                        }
                        // 仅当 retryCount 为负数时才重试
                        while(!originalResponse.isSuccessful()){
                            // Failures are retried with the same request, which may carry
                            // FORCE_CACHE, until a success comes back or retryCount is no longer
                            // negative.
                            if(retryCount<0){
                                retryCount++;
                                // The failed response is closed before proceeding again so that
                                // its body and connection are released.
                                originalResponse.close();
                                originalResponse=chain.proceed(request);
                            }else {
                                break;
                            }
                        }

                        return originalResponse;
                    }
                }).addNetworkInterceptor(getLoggingInterceptor())
                .addInterceptor(new CustomInterceptor());
        // Defers to the platform's default HTTPS hostname verifier for every TLS connection this
        // client makes.
        builder.hostnameVerifier(HttpClientUtils::verifyHostname);
        client = builder.build();
    }

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        // BODY level logs headers and bodies of each network request and response, passing each
        // line to HttpLogger.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logInterceptor;
    }


    /**
     * Returns the Call so the caller can cancel it; the callback methods run on an OkHttp thread.
     */
    public static Call enqueue(Request request, final ResponseCallback callback) {
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public static class HttpLogger implements HttpLoggingInterceptor.Logger {

        /**
         * Every line is discarded, so the logging interceptor produces no visible output.
         */
        @Override
        public void log(@NotNull String message) {
        }

    }


}
