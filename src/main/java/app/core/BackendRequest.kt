/*
 * Sends one JSON HTTP request on the IO dispatcher and folds success, error statuses, mock mode
 * and thrown exceptions into an HttpResponse, reading the body from the stream that matches the
 * status.
 */
package app.core

import android.util.Log

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun backendRequest(settings: HttpClient, path: String, body: String?, method: String, token: String?): HttpResponse {
    return withContext(Dispatchers.IO) {
        if (settings.baseUrl.startsWith("mock://")) {
            return@withContext HttpResponse(0, "{\"ok\":false,\"error\":{\"code\":\"mock\",\"message\":\"mock mode\"}}", null, false)
        }
        var connection: HttpURLConnection? = null
        try {
            val url = URL(settings.baseUrl.trimEnd('/') + path)
            val conn = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = settings.connectTimeoutMs
                readTimeout = settings.readTimeoutMs
                setRequestProperty("accept", "application/json")
            }
            // Headers are set before the output stream is opened, because URLConnection rejects
            // request properties once it is connected.
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("content-type", "application/json; charset=utf-8")
            }
            if (token != null) {
                conn.setRequestProperty("authorization", "Bearer $token")
            }
            connection = conn
            if (body != null) {
                conn.outputStream.use { it.write(body.toByteArray()) }
            }
            val status = conn.responseCode
            // Statuses outside 200..299 read the error stream, which may be null, and a null
            // stream gives an empty body.
            val responseText = (if (status in 200..299) conn.inputStream else conn.errorStream)
                ?.bufferedReader()?.use { it.readText() } ?: ""
            HttpResponse(status, responseText, null, false)
        } catch (cause: Throwable) {
            Log.w("PingText/BackendClient", "网络请求失败 $method $path (${cause.javaClass.simpleName})", cause)
            HttpResponse(0, "", cause.javaClass.simpleName, true)
        } finally {
            runCatching { connection?.disconnect() }
        }
    }
}
