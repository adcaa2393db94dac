package com.syvinor.shake.internal

import android.content.Context
import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.internal.helpers.TaskExecutor
import com.syvinor.shake.internal.utils.FileUtils
import com.syvinor.shake.internal.utils.ShakeLog
import com.syvinor.shake.report.ReportType
import com.syvinor.shake.report.ShakeFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.util.Collections

/**
 * Sends reports. A report is first kept in the reports folder, so one that cannot be sent stays
 * pending and is sent again on the next start; it is removed once the service took it. Its files
 * are uploaded first and the report then names their URLs.
 */
class ReportManager(
    private val context: Context,
    private val api: ShakeApi,
    private val serializer: ReportSerializer,
    private val userRepository: UserRepository,
    private val supportBundleBuilder: SupportBundleBuilder,
    private val taskExecutor: TaskExecutor,
) {
    private val sending: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun process(report: ShakeReport, callback: UploadCallback?) {
        try {
            save(report)
        } catch (e: Exception) {
            ShakeLog.error("Failed to keep report.", e)
        }
        taskExecutor.execute { send(report, callback) }
    }

    fun uploadReport(report: ShakeReport, callback: UploadCallback) {
        process(report, callback)
    }

    fun submitReport(report: ShakeReport) {
        process(report, null)
    }

    /** The reports kept but not sent yet. Unreadable ones are left out. */
    fun getPendingReports(): List<ShakeReport> {
        val dirs = getReportsDir(context).listFiles { file -> file.isDirectory } ?: return emptyList()
        return dirs.sortedBy { it.lastModified() }.mapNotNull { dir ->
            try {
                serializer.readReport(File(dir, "report.object"))
            } catch (e: Exception) {
                null
            }
        }
    }

    fun sendPendingReports() {
        taskExecutor.execute { getPendingReports().forEach { send(it, null) } }
    }

    /**
     * Written in a staging folder and moved into the reports folder whole, so a watcher of that
     * folder never sees a half-written report.
     */
    private fun save(report: ShakeReport) {
        val staging = File(File(context.filesDir, "shake_reports_staging"), report.id)
        FileUtils.deleteRecursively(staging, false)
        serializer.writeReport(report, staging)
        val target = File(getReportsDir(context), report.id)
        FileUtils.deleteRecursively(target, false)
        if (!staging.renameTo(target)) throw IOException("Cannot move report to $target")
    }

    private fun send(report: ShakeReport, callback: UploadCallback?) {
        if (!sending.add(report.id)) return
        try {
            report.appUserId = userRepository.user?.userId
            report.screenshotUrl = upload(report.localScreenshot)
            report.videoUrl = upload(report.localVideo)
            report.files = report.localFiles.mapNotNull { file ->
                upload(file.path)?.let { ShakeFile(file.name, it) }
            }.toMutableList()

            val bundleId = ShakeSdk.getBundleId()
            val call = if (report.isCrashReport) api.sendCrashReport(bundleId, report) else api.sendIssueReport(bundleId, report)
            val response = call.execute()
            response.body()?.close()
            if (!response.isSuccessful) throw IOException("Report refused: HTTP ${response.code()}")

            FileUtils.deleteRecursively(File(getReportsDir(context), report.id), false)
            ShakeLog.info("Report sent.")
            if (report.type == ReportType.FATAL) uploadSupportBundle()
            callback?.onSuccess()
        } catch (e: Exception) {
            ShakeLog.error("Failed to send report.", e)
            callback?.onFailure()
        } finally {
            sending.remove(report.id)
        }
    }

    /** Uploads a local file and gives its URL; null for no path or a missing file. */
    private fun upload(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        if (!file.isFile) return null
        val body = file.asRequestBody(FileUtils.getMimeType(file)?.toMediaTypeOrNull())
        val response = api.uploadFile(MultipartBody.Part.createFormData("file", file.name, body)).execute()
        if (!response.isSuccessful) throw IOException("File refused: HTTP ${response.code()}")
        return response.body()?.url
    }

    /** The module's device info and log, for a crash; best effort. */
    private fun uploadSupportBundle() {
        try {
            val zip = supportBundleBuilder.buildSupportBundle(context.packageName) ?: return
            val body = zip.asRequestBody("application/zip".toMediaTypeOrNull())
            api.uploadCrashReport(MultipartBody.Part.createFormData("file", zip.name, body)).execute().body()?.close()
            zip.delete()
        } catch (e: Exception) {
            ShakeLog.error("Failed to upload support bundle.", e)
        }
    }

    companion object {
        @JvmStatic
        fun getReportsDir(context: Context): File = File(context.filesDir, "shake_reports").apply { mkdirs() }
    }
}
