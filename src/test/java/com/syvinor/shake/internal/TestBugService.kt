package com.syvinor.shake.internal

import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A small in-test bug-report service on a free loopback port: it keeps the requests it gets, the
 * reports it takes and lists a user's tickets from them.
 */
class TestBugService : AutoCloseable {
    val requests = CopyOnWriteArrayList<Pair<String, String>>()
    private val reports = CopyOnWriteArrayList<JsonObject>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
            requests.add("${exchange.requestMethod} $path" to body)
            val answer = when {
                path == "/api/1.0/user_model/app_user" -> """{"id":"user-1","end_user_id":"e","metadata_":{}}"""
                path.endsWith("/tickets") -> tickets(path.split("/")[5])
                path == "/api/1.0/files" -> """{"url":"${url}files/${requests.size}"}"""
                path.startsWith("/api/1.0/issue_tracking/apps/") || path.startsWith("/api/1.0/crash_reporting/apps/") -> {
                    reports.add(JsonParser.parseString(body).asJsonObject)
                    "{}"
                }
                path == "/api/1.0/white_labeling" -> """{"color":"#FF00AA00","slogan":"Test"}"""
                else -> "{}"
            }
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    private fun tickets(userId: String): String {
        val list = JsonArray()
        reports.filter { it.get("app_user_id")?.takeIf { id -> !id.isJsonNull }?.asString == userId }.forEach {
            list.add(JsonObject().apply {
                add("id", it.get("id"))
                add("title", it.get("title"))
                add("type", it.get("feedback_type"))
                addProperty("screenshot", it.get("screenshot_url")?.takeIf { u -> !u.isJsonNull }?.asString ?: "screenshot_not_available")
                add("time", it.get("timestamp"))
            })
        }
        return list.toString()
    }

    /** The body of the first request whose "METHOD path" starts with [prefix] and that matches. */
    fun await(prefix: String, matches: (String) -> Boolean = { true }): String {
        var body: String? = null
        waitFor { body = requests.firstOrNull { it.first.startsWith(prefix) && matches(it.second) }?.second; body != null }
        return body!!
    }

    override fun close() = server.stop(0)

    companion object {
        /** Runs the main looper (and its clock) until the condition holds, for up to 10 s. */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "Timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
    }
}
