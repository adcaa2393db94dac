// A stand-in for the bug-report service of the com.syvinor.shake module, which can't be had: it registers apps and
// app users (and updates their metadata), takes reports, crash reports and uploaded files, lists a user's tickets
// built from the reports it took, and serves the white-labeling settings. Everything is kept in memory.
package stubs.server

import java.time.Instant
import java.util.UUID

class ShakeService(val host: String) : HttpHandler {
    /** Branding served by /api/1.0/white_labeling. */
    var whiteLabeling: Map<String, Any?> = mapOf("color" to "#1E5BD8", "slogan" to "Tell us what went wrong")
    val apps = mutableMapOf<String, Map<String, Any?>>()
    val users = mutableMapOf<String, MutableMap<String, Any?>>()
    val reports = mutableListOf<Map<String, Any?>>()
    val files = mutableMapOf<String, Pair<String, ByteArray>>()

    @Synchronized
    override fun handle(request: HttpRequest): HttpResponse? {
        val path = request.path.trimEnd('/')
        val m = request.method
        val segments = path.removePrefix("/api/1.0/").split('/')
        return when {
            !path.startsWith("/api/1.0/") -> null
            m == "GET" && path == "/api/1.0/white_labeling" -> HttpResponse.json(whiteLabeling)
            m == "POST" && (path == "/api/1.0/files" || path == "/api/1.0/files/crash_report") -> {
                val part = multipart(request).firstOrNull() ?: throw HttpError(400, "bad_request", "A file part is required")
                val id = UUID.randomUUID().toString()
                files[id] = part
                HttpResponse.json(mapOf("url" to "${request.origin}/api/1.0/files/$id/${part.first}"), 201)
            }
            m == "GET" && segments[0] == "files" && segments.size == 3 ->
                files[segments[1]]?.let { HttpResponse(200, it.second, "application/octet-stream") } ?: throw HttpError(404, "not_found", "No such file")
            m == "POST" && path == "/api/1.0/issue_tracking/apps" -> {
                val app = request.json()
                val bundle = (app["bundle_id"] ?: app["app_id"] ?: app["package_name"]) as? String ?: throw HttpError(400, "bad_request", "bundle_id is required")
                apps[bundle] = app
                HttpResponse.json(app + ("id" to uuidFor("app", bundle)), 201)
            }
            m == "POST" && segments.size == 3 && segments[1] == "apps" && segments[0] in setOf("issue_tracking", "crash_reporting") -> {
                val report = request.json()
                val id = (report["id"] as? String)?.takeIf { id -> reports.none { it["id"] == id } } ?: UUID.randomUUID().toString()
                reports += report + mapOf("id" to id, "bundle_id" to segments[2], "crash" to (segments[0] == "crash_reporting"),
                    "received_at" to Instant.now().toString())
                HttpResponse.json(mapOf("id" to id), 201)
            }
            m == "POST" && path == "/api/1.0/user_model/app_user" -> {
                val body = request.json()
                val endUserId = body["end_user_id"] as? String ?: throw HttpError(400, "bad_request", "end_user_id is required")
                val user = users.values.firstOrNull { it["end_user_id"] == endUserId && it["bundle_id"] == body["bundle_id"] }
                    ?: mutableMapOf<String, Any?>("id" to uuidFor("user", "${body["bundle_id"]}/$endUserId")).also { users[it["id"] as String] = it }
                user += body.filterKeys { it != "id" }
                HttpResponse.json(userView(user), 201)
            }
            m == "POST" && segments.size == 3 && segments[0] == "user_model" && segments[1] == "app_user" -> {
                val user = users[segments[2]] ?: throw HttpError(404, "not_found", "No such app user")
                val body = request.json()
                user += body.filterKeys { it != "id" && it != "metadata_" }
                @Suppress("UNCHECKED_CAST")
                user["metadata_"] = (user["metadata_"] as? Map<String, Any?>).orEmpty() + (body["metadata_"] as? Map<String, Any?>).orEmpty()
                HttpResponse.json(userView(user))
            }
            m == "GET" && segments.size == 4 && segments[0] == "user_model" && segments[3] == "tickets" -> {
                val user = users[segments[2]] ?: throw HttpError(404, "not_found", "No such app user")
                val all = request.query["return_all"] != "false"
                HttpResponse.json(reports.filter { it["app_user_id"] == user["id"] || it["app_user_id"] == user["end_user_id"] }
                    .filter { all || it["crash"] != true }.reversed().map { ticket(it) })
            }
            else -> null
        }
    }

    private fun uuidFor(kind: String, key: String) = uuidOf("shake-$kind:$key")

    private fun userView(user: Map<String, Any?>) = mapOf("id" to user["id"], "end_user_id" to user["end_user_id"], "metadata_" to (user["metadata_"] ?: emptyMap<String, Any>()))

    /** A ticket as the user's ticket list reads it (id, title, type, screenshot, time), from the report it was made from. */
    private fun ticket(report: Map<String, Any?>) = mapOf("id" to report["id"],
        "title" to ((report["title"] as? String)?.takeIf { it.isNotBlank() } ?: if (report["crash"] == true) "Crash report" else "Bug report"),
        "type" to (report["type"] ?: if (report["crash"] == true) "FATAL" else "AUTOMATIC"), "feedback_type" to report["feedback_type"],
        "screenshot" to (report["screenshot_url"] ?: "screenshot_not_available"), "time" to (report["timestamp"] ?: report["received_at"]))

    /** The parts of a multipart/form-data body as (file name, bytes). */
    private fun multipart(request: HttpRequest): List<Pair<String, ByteArray>> {
        val boundary = request.header("content-type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw HttpError(400, "bad_request", "A multipart body is required")
        val body = request.body
        val delimiter = "--$boundary".toByteArray()
        fun indexOf(what: ByteArray, from: Int): Int = (from..body.size - what.size).firstOrNull { i -> what.indices.all { body[i + it] == what[it] } } ?: -1
        val parts = mutableListOf<Pair<String, ByteArray>>()
        var at = indexOf(delimiter, 0)
        while (at >= 0) {
            val start = at + delimiter.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            val next = indexOf(delimiter, start)
            if (next < 0) break
            val headerEnd = indexOf("\r\n\r\n".toByteArray(), start)
            if (headerEnd in 0 until next) {
                val headers = String(body, start, headerEnd - start, Charsets.ISO_8859_1)
                val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: "file"
                parts += name to body.copyOfRange(headerEnd + 4, next - 2)
            }
            at = next
        }
        return parts
    }
}
