// A stand-in for the app's servers (the bank's API, the bug-report service and the Sentry receiver), which can't be
// had: one entry point that starts them on a free loopback port. The port is an HTTP proxy: it answers CONNECT
// host:443 by terminating TLS itself with a certificate made for that host and signed by a CA generated at start,
// and it serves plain-HTTP proxy requests (and direct requests, by their Host header) too. start() points this JVM at it
// through the standard proxy and trust-store system properties (and shake.api.url, the bug-report module's
// service address, and sentry.dsn, the app's Sentry DSN), and stop() puts them back. The bug-report service and
// the Sentry receiver answer on host names of their own; every other host reaches the bank.
package stubs.server

import com.squareup.moshi.Moshi
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.concurrent.thread

class HttpRequest(
    val method: String, val secure: Boolean, val host: String, val path: String, val rawQuery: String?,
    val headers: Map<String, String>, val body: ByteArray,
) {
    val query: Map<String, String> = form(rawQuery)
    fun header(name: String) = headers[name.lowercase()]
    val text get() = String(body, Charsets.UTF_8)
    /** The body as a JSON object (or a form), empty when there is no body. */
    @Suppress("UNCHECKED_CAST")
    fun json(): Map<String, Any?> = when {
        body.isEmpty() -> emptyMap()
        header("content-type")?.startsWith("application/x-www-form-urlencoded") == true -> form(text)
        else -> Json.parse(text) as? Map<String, Any?> ?: throw HttpError(400, "bad_request", "A JSON object was expected")
    }
    /** Origin of this request as the client addressed it, for URLs handed back to it. */
    val origin get() = (if (secure) "https://" else "http://") + host

    companion object {
        fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").let { p -> p[0] to p[1] }
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }
}

class HttpResponse(val code: Int, val body: ByteArray, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(value: Any?, code: Int = 200) = HttpResponse(code, Json.write(value).toByteArray())
        fun html(text: String, code: Int = 200) = HttpResponse(code, text.toByteArray(), "text/html; charset=utf-8")
        fun redirect(location: String) = HttpResponse(302, ByteArray(0), "text/plain", mapOf("Location" to location))
        fun empty(code: Int) = HttpResponse(code, ByteArray(0), "text/plain")
    }
}

/** An answer other than success, written as the bank's error body ({"error": {...}}) unless a handler says otherwise. */
class HttpError(val code: Int, val reason: String, message: String) : Exception(message)

fun interface HttpHandler {
    /** The response, or null when the path is not this service's. */
    fun handle(request: HttpRequest): HttpResponse?
}

/** JSON with Moshi's untyped adapter: objects become maps, arrays lists, numbers doubles; nulls are written. */
object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    fun parse(text: String): Any? = adapter.fromJson(text)
    fun write(value: Any?): String = adapter.toJson(value)
}

class StubServers private constructor(
    private val server: ServerSocket,
    val bank: BankApi,
    val shake: ShakeService,
    val sentry: SentryService,
    private val trustStore: File,
) {
    val port: Int get() = server.localPort
    private val ca = HeldCertificate.Builder().certificateAuthority(0).commonName("Stub servers CA").build()
    private val contexts = ConcurrentHashMap<String, SSLContext>()
    private val sockets = Collections.newSetFromMap(ConcurrentHashMap<Socket, Boolean>())
    private val saved = HashMap<String, String?>()
    private var savedFactory: SSLSocketFactory? = null

    /** The CA every host certificate is signed by, for clients that take a trust root in code. */
    val certificateAuthority get() = ca.certificate

    private fun install() {
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("stub-servers-ca", ca.certificate)
            trustStore.outputStream().use { store(it, TRUST_PASSWORD.toCharArray()) }
        }
        val properties = mapOf(
            "https.proxyHost" to LOOPBACK, "https.proxyPort" to "$port", "http.proxyHost" to LOOPBACK, "http.proxyPort" to "$port",
            "javax.net.ssl.trustStore" to trustStore.path,
            "javax.net.ssl.trustStorePassword" to TRUST_PASSWORD, "javax.net.ssl.trustStoreType" to "PKCS12",
            "shake.api.url" to "https://${shake.host}/", "sentry.dsn" to sentry.dsn,
        )
        properties.forEach { (key, value) -> saved[key] = System.getProperty(key); System.setProperty(key, value) }
        // HttpsURLConnection keeps the JVM's default factory once made: hand it one that trusts the CA as well.
        savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(HandshakeCertificates.Builder().addTrustedCertificate(ca.certificate).build().sslSocketFactory())
        thread(isDaemon = true, name = "stub-servers-accept") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                sockets += socket
                thread(isDaemon = true, name = "stub-servers-connection") {
                    try { serve(socket, null) } catch (_: Exception) { } finally { socket.close(); sockets -= socket }
                }
            }
        }
    }

    /** Stops serving and puts back the system properties start() changed. */
    fun stop() {
        server.close()
        sockets.toList().forEach { runCatching { it.close() } }
        saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        savedFactory?.let { HttpsURLConnection.setDefaultSSLSocketFactory(it) }
        trustStore.delete()
    }

    private fun context(host: String) = contexts.getOrPut(host) {
        val held = HeldCertificate.Builder().commonName(host).addSubjectAlternativeName(host).signedBy(ca).build()
        HandshakeCertificates.Builder().heldCertificate(held, ca.certificate).build().sslContext()
    }

    /** Serves requests on one connection until it closes; tlsHost is set inside a CONNECT tunnel. */
    private fun serve(socket: Socket, tlsHost: String?) {
        val input = if (tlsHost == null) socket.getInputStream() else socket.getInputStream().buffered()
        val output = socket.getOutputStream()
        while (true) {
            val line = readLine(input) ?: return
            if (line.isEmpty()) continue
            val (method, target) = line.split(' ').let { it[0] to it.getOrElse(1) { "/" } }
            val headers = LinkedHashMap<String, String>()
            while (true) {
                val header = readLine(input) ?: return
                if (header.isEmpty()) break
                val colon = header.indexOf(':')
                if (colon > 0) headers[header.substring(0, colon).trim().lowercase()] = header.substring(colon + 1).trim()
            }
            if (method == "CONNECT" && tlsHost == null) {
                output.write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); output.flush()
                val host = target.substringBeforeLast(':')
                // Layered on the tunnel and switched to server mode (Conscrypt, which Robolectric installs, has no other way).
                val tls = context(host).socketFactory.createSocket(socket, host, socket.port, true) as SSLSocket
                tls.useClientMode = false
                sockets += tls
                return serve(tls, host)
            }
            val body = readBody(input, headers)
            val absolute = Regex("^(https?)://([^/]+)(.*)$").find(target)
            val host = (tlsHost ?: absolute?.groupValues?.get(2) ?: headers["host"] ?: "localhost").substringBefore(':')
            val pathAndQuery = absolute?.groupValues?.get(3)?.ifEmpty { "/" } ?: target
            val request = HttpRequest(method, tlsHost != null || absolute?.groupValues?.get(1) == "https", host,
                pathAndQuery.substringBefore('?'), pathAndQuery.substringAfter('?', "").ifEmpty { null }, headers, body)
            write(output, dispatch(request), method == "HEAD")
            if (headers["connection"].equals("close", true)) return
        }
    }

    private fun dispatch(request: HttpRequest): HttpResponse = try {
        val handler: HttpHandler = when (request.host) { shake.host -> shake; sentry.host -> sentry; else -> bank }
        handler.handle(request) ?: throw HttpError(404, "not_found", "No such endpoint: ${request.method} ${request.path}")
    } catch (e: HttpError) {
        HttpResponse.json(mapOf("error" to mapOf("code" to e.reason, "reason_code" to e.reason, "message" to e.message,
            "client_message" to e.message, "mobile_error_params" to null)), e.code)
    } catch (e: Exception) {
        HttpResponse.json(mapOf("error" to mapOf("code" to "server_error", "message" to e.toString())), 500)
    }

    private fun write(output: OutputStream, response: HttpResponse, head: Boolean) {
        val text = StringBuilder("HTTP/1.1 ${response.code} ${REASONS[response.code] ?: "Status"}\r\n")
        text.append("Content-Type: ${response.contentType}\r\nContent-Length: ${response.body.size}\r\n")
        response.headers.forEach { (key, value) -> text.append("$key: $value\r\n") }
        output.write(text.append("\r\n").toString().toByteArray())
        if (!head) output.write(response.body)
        output.flush()
    }

    private fun readBody(input: InputStream, headers: Map<String, String>): ByteArray {
        if (headers["transfer-encoding"]?.contains("chunked", true) == true) {
            val out = ByteArrayOutputStream()
            while (true) {
                val size = (readLine(input) ?: return out.toByteArray()).substringBefore(';').trim().toInt(16)
                if (size == 0) { while (readLine(input)?.isNotEmpty() == true) Unit; return out.toByteArray() }
                out.write(input.readNBytes(size)); readLine(input)
            }
        }
        return input.readNBytes(headers["content-length"]?.toIntOrNull() ?: 0)
    }

    /** One CRLF-terminated line, byte by byte so nothing past it is consumed; null at end of stream. */
    private fun readLine(input: InputStream): String? {
        val out = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0) return if (out.size() == 0) null else out.toString(Charsets.ISO_8859_1)
            if (b == '\n'.code) return out.toString(Charsets.ISO_8859_1).trimEnd('\r')
            out.write(b)
        }
    }

    companion object {
        private const val LOOPBACK = "127.0.0.1"
        private const val TRUST_PASSWORD = "stub-servers"
        private val REASONS = mapOf(200 to "OK", 201 to "Created", 204 to "No Content", 302 to "Found", 400 to "Bad Request",
            401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found", 409 to "Conflict", 422 to "Unprocessable Entity", 500 to "Server Error")

        /**
         * Starts the services on a free loopback port and points this JVM at them (proxy and trust-store
         * properties, plus HttpsURLConnection's default socket factory). Call it before any OkHttpClient that
         * should reach them is built: a client takes its trust roots when built.
         * auth0Domain is the sign-in domain the app uses (string com_auth0_domain_*), shakeHost the host name the
         * bug-report service answers on, sentryHost the Sentry receiver's.
         */
        @JvmStatic
        @JvmOverloads
        fun start(auth0Domain: String = "login.lender.example", shakeHost: String = "api.shake.example",
                  sentryHost: String = "ingest.sentry.example"): StubServers {
            val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
            val trustStore = File.createTempFile("stub-servers-trust", ".p12").apply { deleteOnExit() }
            return StubServers(server, BankApi(auth0Domain), ShakeService(shakeHost), SentryService(sentryHost), trustStore).apply { install() }
        }

        /** Runs the servers alone until the process is stopped; prints the settings a client JVM needs. */
        @JvmStatic
        fun main(args: Array<String>) {
            val servers = start(args.getOrElse(0) { "login.lender.example" }, args.getOrElse(1) { "api.shake.example" })
            val store = File(args.getOrElse(2) { "stub-servers-trust.p12" }).absoluteFile
            servers.trustStore.copyTo(store, overwrite = true)
            println("Stub servers on 127.0.0.1:${servers.port}. Client JVM settings:")
            println("  -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=${servers.port} -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=${servers.port}")
            println("  -Djavax.net.ssl.trustStore=$store -Djavax.net.ssl.trustStorePassword=$TRUST_PASSWORD -Djavax.net.ssl.trustStoreType=PKCS12")
            println("  -Dshake.api.url=https://${servers.shake.host}/ -Dsentry.dsn=${servers.sentry.dsn}")
            servers.bank.testTokens().forEach { println("  test customer ${it["name"]}: X-Avant-Token ${it["token"]}") }
            Thread.currentThread().join()
        }
    }
}
