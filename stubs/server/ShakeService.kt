// A stand-in for the bug-report service of the com.syvinor.shake module, which can't be had: it registers apps and
// app users (and updates their metadata), takes reports, crash reports (a zip of the module's info and log files)
// and uploaded files, lists a user's tickets built from the reports it took, and serves the white-labeling
// settings. Everything is kept in memory.
package stubs.server

import java.io.ByteArrayInputStream
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipInputStream

class ShakeService(val host: String) : HttpHandler {
    /** An uploaded file: its name, content type and bytes. */
    class StoredFile(val name: String, val contentType: String, val bytes: ByteArray)

    /** Branding served by /api/1.0/white_labeling. */
    var whiteLabeling: Map<String, Any?> = mapOf("color" to "#1E5BD8", "slogan" to "Tell us what went wrong")
    /** Registered apps by bundle id, users by their id, reports as taken (ShakeReport JSON), files by id. */
    val apps = ConcurrentHashMap<String, Map<String, Any?>>()
    val users = ConcurrentHashMap<String, Map<String, Any?>>()
    val reports = CopyOnWriteArrayList<Map<String, Any?>>()
    val files = ConcurrentHashMap<String, StoredFile>()
    /** The crash bundles taken, each as its zip entries by name. */
    val crashBundles = CopyOnWriteArrayList<Map<String, ByteArray>>()

    @Synchronized
    override fun handle(request: HttpRequest): HttpResponse? {
        val path = request.path.trimEnd('/')
        val m = request.method
        val segments = path.removePrefix("/api/1.0/").split('/')
        return when {
            !path.startsWith("/api/1.0/") -> null
            m == "GET" && path == "/api/1.0/white_labeling" -> HttpResponse.json(whiteLabeling)
            m == "POST" && (path == "/api/1.0/files" || path == "/api/1.0/files/crash_report") -> {
                val file = multipart(request)["file"] ?: throw HttpError(400, "bad_request", "A part named file is required")
                if (path.endsWith("crash_report")) crashBundles += unzip(file.bytes)
                val id = UUID.randomUUID().toString()
                files[id] = file
                HttpResponse.json(mapOf("url" to "${request.origin}/api/1.0/files/$id/${URLEncoder.encode(file.name, "UTF-8")}"), 201)
            }
            m == "GET" && segments[0] == "files" && segments.size == 3 ->
                files[segments[1]]?.let { HttpResponse(200, it.bytes, it.contentType) } ?: throw HttpError(404, "not_found", "No such file")
            m == "POST" && path == "/api/1.0/issue_tracking/apps" -> {
                val app = request.json()
                val bundle = app["bundle_id"] as? String ?: throw HttpError(400, "bad_request", "bundle_id is required")
                apps[bundle] = app
                HttpResponse.json(app + ("id" to uuidFor("app", bundle)), 201)
            }
            m == "POST" && segments.size == 3 && segments[1] == "apps" && segments[0] in setOf("issue_tracking", "crash_reporting") -> {
                val report = request.json()
                val id = report["id"] as? String ?: UUID.randomUUID().toString()
                // A report sent again (it stayed pending on the device) replaces the one taken before.
                reports.removeIf { it["id"] == id }
                reports += report + mapOf("id" to id, "bundle_id" to segments[2], "crash" to (segments[0] == "crash_reporting"),
                    "received_at" to timestamp(Date()))
                HttpResponse.json(mapOf("id" to id), 201)
            }
            m == "POST" && path == "/api/1.0/user_model/app_user" -> {
                val body = request.json()
                val endUserId = body["end_user_id"] as? String ?: throw HttpError(400, "bad_request", "end_user_id is required")
                val id = users.values.firstOrNull { it["end_user_id"] == endUserId && it["bundle_id"] == body["bundle_id"] }?.get("id") as String?
                    ?: uuidFor("user", "${body["bundle_id"]}/$endUserId")
                users[id] = users[id].orEmpty() + body + ("id" to id)
                HttpResponse.json(userView(users.getValue(id)), 201)
            }
            m == "POST" && segments.size == 3 && segments[0] == "user_model" && segments[1] == "app_user" -> {
                val user = users[segments[2]] ?: throw HttpError(404, "not_found", "No such app user")
                // The body carries the user's whole metadata, so it replaces what was kept.
                users[segments[2]] = user + request.json().filterKeys { it != "id" }
                HttpResponse.json(userView(users.getValue(segments[2])))
            }
            m == "GET" && segments.size == 4 && segments[0] == "user_model" && segments[3] == "tickets" -> {
                val user = users[segments[2]] ?: throw HttpError(404, "not_found", "No such app user")
                val all = request.query["return_all"] != "false"
                HttpResponse.json(reports.filter { it["app_user_id"] == user["id"] }
                    .filter { all || it["crash"] != true }.reversed().map { ticket(it) })
            }
            else -> null
        }
    }

    private fun uuidFor(kind: String, key: String) = uuidOf("shake-$kind:$key")

    private fun userView(user: Map<String, Any?>) = mapOf("id" to user["id"], "end_user_id" to user["end_user_id"], "metadata_" to (user["metadata_"] ?: emptyMap<String, Any>()))

    /** The module's time format: UTC with milliseconds. */
    private fun timestamp(date: Date) =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * A ticket as the user's ticket list reads it (id, title, type, screenshot, time), from the report it was made from;
     * its type is the feedback type the user picked ("bug"), else the report's own type in lower case.
     */
    private fun ticket(report: Map<String, Any?>) = mapOf("id" to report["id"],
        "title" to ((report["title"] as? String)?.takeIf { it.isNotBlank() } ?: if (report["crash"] == true) "Crash report" else "Bug report"),
        "type" to (report["feedback_type"] ?: (report["type"] as? String)?.lowercase() ?: ""),
        "screenshot" to (report["screenshot_url"] ?: "screenshot_not_available"), "time" to (report["timestamp"] ?: report["received_at"]))

    /** The entries of a zip, by name; a body that is not a zip with entries is refused. */
    private fun unzip(bytes: ByteArray): Map<String, ByteArray> {
        val entries = LinkedHashMap<String, ByteArray>()
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) entries[(zip.nextEntry ?: break).name] = zip.readBytes()
        }
        if (entries.isEmpty()) throw HttpError(400, "bad_request", "A zip of the crash files is required")
        return entries
    }

    /** The parts of a multipart/form-data body by part name. */
    private fun multipart(request: HttpRequest): Map<String, StoredFile> {
        val boundary = request.header("content-type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw HttpError(400, "bad_request", "A multipart body is required")
        val body = request.body
        val delimiter = "--$boundary".toByteArray()
        fun indexOf(what: ByteArray, from: Int): Int = (from..body.size - what.size).firstOrNull { i -> what.indices.all { body[i + it] == what[it] } } ?: -1
        val parts = LinkedHashMap<String, StoredFile>()
        var at = indexOf(delimiter, 0)
        while (at >= 0) {
            val start = at + delimiter.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            val next = indexOf(delimiter, start)
            if (next < 0) break
            val headerEnd = indexOf("\r\n\r\n".toByteArray(), start)
            if (headerEnd in 0 until next) {
                val headers = String(body, start, headerEnd - start, Charsets.ISO_8859_1)
                val name = Regex("\\bname=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: ""
                val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: name
                val type = Regex("(?im)^content-type:\\s*(.+)$").find(headers)?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
                parts[name] = StoredFile(fileName, type, body.copyOfRange(headerEnd + 4, next - 2))
            }
            at = next
        }
        return parts
    }
}
