// A stand-in for the Sentry service the app reports to (crashes, sessions, user feedback), which can't be had: it
// takes what the Sentry SDK sends, envelopes (POST /api/<project>/envelope/, gzipped or plain), and keeps each one's
// header and items in memory. dsn is the DSN that points the SDK at it (the app reads it from sentry.dsn).
package stubs.server

import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream

class SentryService(val host: String) : HttpHandler {
    /** One item of an envelope: its header (type, length, filename, content_type...) and its payload. */
    class Item(val header: Map<String, Any?>, val payload: ByteArray) {
        val type get() = header["type"] as String?
        @Suppress("UNCHECKED_CAST")
        fun json() = Json.parse(String(payload, Charsets.UTF_8)) as Map<String, Any?>
    }

    class Envelope(val header: Map<String, Any?>, val items: List<Item>)

    val dsn get() = "https://stub-public-key@$host/1"
    /** The envelopes taken, in order. */
    val envelopes = CopyOnWriteArrayList<Envelope>()

    /** Every item taken of the given type (event, feedback, attachment, session...). */
    fun items(type: String) = envelopes.flatMap { it.items }.filter { it.type == type }

    override fun handle(request: HttpRequest): HttpResponse? {
        if (request.method != "POST" || !Regex("/api/[^/]+/envelope/?").matches(request.path)) return null
        val body = if (request.header("content-encoding") == "gzip") GZIPInputStream(request.body.inputStream()).readBytes() else request.body
        val envelope = parse(body)
        envelopes += envelope
        return HttpResponse.json(mapOf("id" to envelope.header["event_id"]))
    }

    /** A header line of JSON, then items: each a header line and a payload of its length (or up to the next newline). */
    @Suppress("UNCHECKED_CAST")
    private fun parse(bytes: ByteArray): Envelope {
        var at = 0
        fun line(): ByteArray {
            val end = (at until bytes.size).firstOrNull { bytes[it] == '\n'.code.toByte() } ?: bytes.size
            return bytes.copyOfRange(at, end).also { at = end + 1 }
        }
        fun json(line: ByteArray) = Json.parse(String(line, Charsets.UTF_8)) as? Map<String, Any?>
            ?: throw HttpError(400, "bad_request", "An envelope header was expected")
        val header = json(line())
        val items = mutableListOf<Item>()
        while (at < bytes.size) {
            val itemHeader = line().takeIf { it.isNotEmpty() }?.let(::json) ?: continue
            val length = (itemHeader["length"] as Number?)?.toInt()
            val payload = if (length == null) line() else bytes.copyOfRange(at, at + length).also { at += length + 1 }
            items += Item(itemHeader, payload)
        }
        return Envelope(header, items)
    }
}
