/*
 * Checks the rules the report module relies on, using objects built by hand rather than the
 * running app. Application replaces the app's own class, SDK 35 is used, and native graphics make
 * bitmaps really encode and decode. Files is registered as a content provider, so attachments can
 * come from content URIs whose reported size a test chooses. Each test builds its own helpers from
 * ShakeDatabaseHelper, ReportSerializer and related classes, so no test depends on another's
 * state.
 */
package com.syvinor.shake.internal

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import com.syvinor.shake.internal.data.ActivityHistory
import com.syvinor.shake.internal.data.NetworkRequest
import com.syvinor.shake.internal.data.NotificationEvent
import com.syvinor.shake.internal.data.ShakeReport
import com.syvinor.shake.internal.data.TouchEvent
import com.syvinor.shake.internal.helpers.TaskExecutor
import com.syvinor.shake.internal.utils.BitmapSaver
import com.syvinor.shake.internal.utils.EmailValidator
import com.syvinor.shake.report.ReportType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The rules the jobs rest on: attachment limits, redaction patterns, the report file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShakeRulesTest {
    /**
     * This is read from ApplicationProvider on each use.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Serves files with a declared size, as a document provider does. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                // The size column comes from the size query parameter when one is given, otherwise
                // from the file's length. With ?size=11534336 a size of 11 MiB is reported even
                // though no such file exists.
                addRow(arrayOf(uri.lastPathSegment, uri.getQueryParameter("size")?.toLong() ?: file(uri).length()))
            }
        override fun getType(uri: Uri) = "image/png"
        // Opens, read-only, the file in filesDir named by the URI's last path segment.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        private fun file(uri: Uri) = File(context!!.filesDir, uri.lastPathSegment!!)
    }

    /**
     * Writes a blank ARGB_8888 bitmap of the given size to filesDir through BitmapSaver and
     * returns the file.
     */
    private fun picture(name: String, width: Int, height: Int): File = File(app.filesDir, name).also {
        BitmapSaver.saveBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), it, 100)
    }

    @Test
    fun attachmentsAreLimitedInNumberAndSizeAndImagesAreScaledDown() {
        // Registers Files under the authority shake.test.files, which every content URI below
        // uses.
        Robolectric.setupContentProvider(Files::class.java, "shake.test.files")
        val store = ShakeDatabaseHelper(app)
        val reportManager = ReportManager(
            app, ShakeApiFactory.create("http://localhost/"), ReportSerializer(), UserRepository(store),
            SupportBundleBuilder(app, com.syvinor.shake.internal.data.deviceinfo.DeviceInfo(app)), TaskExecutor(),
        )
        val viewModel = FeedbackViewModel(
            app, ShakeReport(), ReportProcessor(UserInputProcessor(), TouchTracker(store, TaskExecutor()), reportManager),
            ShakeSdk.getInstance().feedbackTypes, AttachmentCreator(app, FilesProvider(app)), AttachmentStore(store),
        )

        // 11 × 1024 × 1024 = 11,534,336 bytes, as the query reports. The attachment is refused and
        // fileTooLarge holds that size.
        viewModel.addOtherAttachment(Uri.parse("content://shake.test.files/big.png?size=${11L * 1024 * 1024}"))
        assertEquals(11L * 1024 * 1024, viewModel.fileTooLarge.value)
        assertTrue(viewModel.attachments.isEmpty())

        picture("large.png", 2000, 1500)
        viewModel.addOtherAttachment(Uri.parse("content://shake.test.files/large.png"))
        val scaled = BitmapFactory.decodeFile(viewModel.attachments.single().originalFile)
        // The 2000 × 1500 picture is scaled down, but in this test to no less than 800 × 600.
        assertTrue(scaled.width in 800 until 2000 && scaled.height in 600 until 1500)

        // The scaled picture plus these nine screenshots make ten attachments. At that point the
        // empty-slot action reports the limit and requests no picker.
        for (i in 1..9) viewModel.addScreenshotAttachment(picture("shot$i.png", 10, 10).path)
        val files = viewModel.screenState.value!!.items.filterIsInstance<FilesAdapter>().single()
        files.onEmptyAction!!()
        assertEquals(true, viewModel.fileLimitReached.value)
        assertNull(viewModel.filePickerRequest.value)

        // A blank email is accepted, but an incomplete one is not.
        assertTrue(EmailValidator.isEmailOrBlank(""))
        assertTrue(EmailValidator.isEmailOrBlank("jane@example.com"))
        assertFalse(EmailValidator.isEmailOrBlank("jane@"))
    }

    @Test
    fun redactionPatternsHideEmailsAddressesCardsAndTokens() {
        val redactor = SensitiveDataRedactor()
        // The email, IP address, card number and bearer token are each replaced with
        // data_redacted, and the surrounding words are kept.
        val event = NotificationEvent(
            "Mail jane@example.com from 192.168.1.20",
            "Card 4111 1111 1111 1111, Bearer abcdefghijklmnopqrstuvwxyz0123456789AB",
        )
        redactor.redactNotificationEvent(event)
        assertEquals("Mail data_redacted from data_redacted", event.title)
        assertEquals("Card data_redacted, data_redacted", event.description)

        val request = NetworkRequest(
            requestHeaders = mapOf("authorization" to "Basic dXNlcjpwdw==", "Accept" to "text/plain"),
            responseBody = """{"user":{"token":"t0k3n","name":"Jane"}}""",
        )
        redactor.redactNetworkRequest(request)
        // The header given as authorization is expected back under Authorization, with a redacted
        // value, while other headers are left as they are.
        assertEquals("data_redacted", request.requestHeaders["Authorization"])
        assertEquals("text/plain", request.requestHeaders["Accept"])
        // A token field inside nested JSON is redacted, and its sibling fields are kept.
        assertEquals("""{"user":{"token":"data_redacted","name":"Jane"}}""", request.responseBody)
    }

    @Test
    fun ticketsWithoutAScreenshotAreStoredToo() {
        // The proxy answers every ShakeApi call with the same two tickets: one with a null
        // screenshot and one marked screenshot_not_available.
        val api = java.lang.reflect.Proxy.newProxyInstance(ShakeApi::class.java.classLoader, arrayOf(ShakeApi::class.java)) { _, _, _ ->
            listOf(Ticket2("1", "No picture", "bug", null, "t"), Ticket2("2", "Marked", "bug", "screenshot_not_available", "t"))
        } as ShakeApi
        val repository = TicketRepository(ShakeDatabaseHelper(app), api, TicketMapper())
        val tickets = runBlocking { repository.refreshTickets("user"); repository.getCachedTickets() }
        // Both tickets come back from the cache with a null screenshotUrl; sorting by id fixes
        // their order.
        assertEquals(listOf("No picture" to null, "Marked" to null), tickets.sortedBy { it.id }.map { it.title to it.screenshotUrl })
    }

    @Test
    fun aReportSurvivesTheFileRoundTrip() {
        val report = ShakeReport().apply {
            type = ReportType.FATAL
            title = "boom"
            tags.add("bug")
            metadata = mapOf("Environment" to "PROD")
            activityHistory = ActivityHistory().apply { addTouchEvent(TouchEvent("Button", "OK", TouchEvent.PropertyType.TEXT, "tap", "t")) }
        }
        val dir = File(app.filesDir, "round_trip")
        ReportSerializer().writeReport(report, dir)
        // writeReport into a directory produces report.object there, which readReport reads back.
        val read = ReportSerializer().readReport(File(dir, "report.object"))
        assertEquals(report.id, read.id)
        // A FATAL report still counts as a crash report after the round trip.
        assertTrue(read.isCrashReport)
        assertEquals(listOf("bug"), read.tags)
        assertEquals("PROD", read.metadata["Environment"])
        assertEquals(TouchEvent.PropertyType.TEXT, read.activityHistory!!.touches.single().propertyType)

        val store = CrashReportStore(app, ReportSerializer())
        // Loading the saved crash report also removes it, so hasCrashReport turns false
        // afterwards.
        store.saveCrashReport(report)
        assertTrue(store.hasCrashReport())
        assertEquals("boom", store.loadCrashReport()!!.title)
        assertFalse(store.hasCrashReport())
    }
}
