/*
 * Wraps one shared OkHttpClient for blocking HTTP calls and returns response bodies as strings.
 * get sends a GET and turns any failure into an empty string. The form post adds the caller's
 * headers and lets IO errors reach the caller. The JSON post returns an empty string on failure.
 * Every call runs synchronously on the calling thread.
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import kotlin.io.use

/**
 * desc   : 简单封装的 OkHttp 网络请求
 */
object OkHttpUtil {

    /**
     * All three methods reuse this one client, so they share its connection pool and settings.
     */
    val client = OkHttpClient()
    val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

    fun get(address: String): String {
        val request = Request.Builder()
            .url(address)
            .build()
        // An IOException is logged; any other Throwable is dropped without logging. Both cases
        // fall through to the empty string below.
        try {
            val response = client.newCall(request).execute()
            // A missing body also yields "", so callers cannot tell it apart from a failed
            // request.
            return response.body?.string() ?: ""
        } catch (e: IOException) {
            MLog.e("=========>>> " + e.message)
        } catch (e: Throwable) {
        }
        return ""
    }

    @Throws(IOException::class, IllegalAccessException::class, InvocationTargetException::class)
    fun post(url: String, body: HashMap<String, String>, headers: Headers): String? {
        var formBody: FormBody.Builder = FormBody.Builder()
        for (key in body.keys) {
            // The !! cannot fail, because each key comes from the same map's key set.
            formBody.add(key, body[key]!!)
        }

        val requestBody = formBody.build()
        val request = Request.Builder()
            .url(url)
            .headers(headers)
            .post(requestBody)
            .build()
        // use closes the response after the body is read, even though return leaves the block
        // early.
        client.newCall(request).execute().use { response -> return response.body?.string() }
    }

    @Throws(IOException::class)
    fun post(url: String, json: String): String? {
        val body = RequestBody.create(JSON, json)
        val request: Request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        // Any exception is logged and turned into "", while a null body returns null. Callers can
        // therefore get "", null or the text.
        try {
            client.newCall(request).execute().use { response ->
                return response.body?.string()
            }
        } catch (e:Exception){
            MLog.e("=========>>> " + e.message)
        }
        return ""
    }

}
