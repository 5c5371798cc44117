package com.tencent.cos.xml.support

import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response

/**
 * GET client of the weather, VIP and register screens: the URL with the params as its query goes
 * out through HttpClientUtils, and ResponseCallback parses the reply into the given class (Gson)
 * and hands it to the callback on the main thread. With encoded set the reply is first decoded
 * (AdUtils.decodeGzipUrl).
 *
 * The Java system property [SERVER_PROPERTY] ("app.server", e.g. http://127.0.0.1:8080) points every
 * URL of HttpClientUtils at that server: scheme, host and port are replaced, path and query kept.
 * Without it the code's own URLs stand.
 */
class HttpClient {

    fun request(url: String, params: ConcurrentStringStore?, callback: HttpCallback, cls: Class<*>?) {
        request(url, params, callback, cls, false)
    }

    fun request(url: String, params: ConcurrentStringStore?, callback: HttpCallback, cls: Class<*>?, encoded: Boolean) {
        val holder = TargetHolder(callback, cls)
        holder.encoded = encoded
        HttpClientUtils.enqueue(buildRequest(url, params), ResponseCallback(holder))
    }

    fun <T> request(url: String, params: ConcurrentStringStore?, callback: UploadCallback<T>, cls: Class<T>, encoded: Boolean) {
        val listener = object : HttpCallback {
            override fun onSuccess(data: Any?) {
                callback.onSuccess(cls.cast(data))
            }

            override fun onFailure(exception: HttpException?) {
                callback.onFailure(ErrorResult(exception?.errorCode ?: -1, exception.toString()))
            }
        }
        val holder = TargetHolder(listener, cls)
        holder.encoded = encoded
        HttpClientUtils.enqueue(buildRequest(url, params), object : ResponseCallback(holder) {
            override fun onResponse(call: Call, response: Response) {
                callback.httpCode = response.code
                super.onResponse(call, response)
            }
        })
    }

    fun <T> doGet(url: String, params: ConcurrentStringStore?, callBack: HttpCallBack<T>, cls: Class<T>) {
        request(url, params, object : HttpCallback {
            override fun onSuccess(data: Any?) {
                callBack.onSuccess(cls.cast(data))
            }

            override fun onFailure(exception: HttpException?) {
                callBack.onFail(exception.toString())
            }
        }, cls)
    }

    private fun buildRequest(url: String, params: ConcurrentStringStore?): Request {
        val builder = url.toHttpUrl().newBuilder()
        params?.entries?.forEach { (key, value) -> builder.addQueryParameter(key, value) }
        return Request.Builder().url(builder.build()).get().build()
    }

    /** Typed listener of doGet. */
    abstract class HttpCallBack<T> {
        abstract fun onSuccess(data: T?)

        abstract fun onFail(error: String)
    }

    companion object {
        const val SERVER_PROPERTY = "app.server"

        /** The one client. */
        @JvmField
        val instance: HttpClient = HttpClient()

        /** The URL on the server the app.server setting names; the URL itself without the setting. */
        @JvmStatic
        fun serverUrl(url: String): String {
            val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrlOrNull() ?: return url
            val target = url.toHttpUrlOrNull() ?: return url
            return target.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
        }
    }
}
