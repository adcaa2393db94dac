/*
 * Runs the bug-report module inside the full app under Robolectric and checks each of its jobs
 * against AppRun.servers.shake, reading back the users, apps, reports, crash bundles and files
 * that service records. The module is already running when a test begins, and restart clears its
 * static state after each test so that the next app starts it again. Tests drive the module
 * through Shake's public calls, its screens and view models, or the objects AppRegistry hands out.
 * They then poll with waitFor until the expected data arrives, because sending happens after the
 * call returns.
 */
package com.syvinor.shake.internal

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.syvinor.shake.Shake
import com.syvinor.shake.ShakeReportConfiguration
import com.syvinor.shake.internal.data.NetworkRequest
import com.syvinor.shake.internal.data.TouchEvent
import com.syvinor.shake.internal.utils.DeviceUtils
import com.syvinor.shake.internal.utils.TimeUtils
import com.syvinor.shake.privacy.NetworkRequestsFilter
import com.syvinor.shake.report.ShakeFile
import com.syvinor.shake.report.ShakeReportData
import com.syvinor.shake.ui.ShakeActivity
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.app
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSensor
import stubs.server.Json
import java.io.File

/**
 * Each job of the module from the program's start (ZeroApp.onCreate starts it) against the stand-in
 * bug-report service.
 */
@RunWith(RobolectricTestRunner::class)
class ShakeModuleTest {
    companion object {
        /**
         * Reading AppRun.servers runs its getter once before the first test. The reset then clears
         * any static state the module already holds.
         */
        @BeforeClass @JvmStatic fun servers() {
            AppRun.servers
            restart()
        }

        /**
         * The module's state lives in statics, which outlive a test's app under Robolectric: cleared so that the next
         * app's start starts it again, as a new process would.
         */
        private fun restart() {
            // Both flags are set back so that the next start finds the module neither started nor
            // showing its screen, and the root config is dropped as well.
            ShakeSdk.setStarted(false)
            ShakeSdk.setShakeOpened(false)
            AppRegistry.setRootConfig(null)
        }
    }

    /**
     * This is a getter, so AppRun.servers.shake is read on each use.
     */
    private val service get() = AppRun.servers.shake
    /**
     * A PNG that a test writes into this Pictures/Screenshots directory is picked up as a new
     * screenshot, as the screenshot test shows.
     */
    private val screenshots: File
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots")

    @Before
    fun setUp() {
        // mkdirs leaves an existing directory untouched; the screenshot test writes into it.
        screenshots.mkdirs()
        // shl 20 multiplies by 1,048,576, so total memory is 4096 MiB and available memory is 1024
        // MiB.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4096L shl 20; availMem = 1024L shl 20 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        val sensorManager = app.getSystemService(SensorManager::class.java)
        // An accelerometer is added to the shadow SensorManager so that getDefaultSensor finds one
        // and events can be sent to registered listeners.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    @After
    fun tearDown() = restart()

    /**
     * Polls done through AppRun.waitUntil with a limit of 10_000; what names the condition being
     * waited for.
     */
    private fun waitFor(what: String, done: () -> Boolean) = AppRun.waitUntil(what, 10_000, done)

    /** The report the service took that satisfies [matches]. */
    private fun taken(what: String, matches: (Map<String, Any?>) -> Boolean): Map<String, Any?> {
        waitFor(what) { service.reports.any(matches) }
        return service.reports.single(matches)
    }

    /** The file the service keeps at [url]. */
    private fun stored(url: Any?) =
        service.files.getValue((url as String).removePrefix("https://${service.host}/api/1.0/files/").substringBefore('/'))

    private fun appScreen(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun nextShakeScreen(): ShakeActivity {
        // nextStartedActivity takes the next launch off Robolectric's queue, so successive calls
        // see successive launches. The intent is then used to build and resume that ShakeActivity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ShakeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ShakeActivity::class.java, intent).setup().get()
    }

    private fun awaitUser(): String {
        // The id is read only after hasUserId turns true; reading it earlier could give a null and
        // fail a !!.
        waitFor("the app user's id from the service") { AppRegistry.getUserRepository()!!.hasUserId() }
        return AppRegistry.getUserRepository()!!.user!!.userId!!
    }

    @Test
    fun startRegistersTheAppAndTheUserAndSendsItsMetadata() {
        // No call here starts the module: it is already running from the app's startup.
        assertTrue(ShakeSdk.isStarted())
        val id = awaitUser()
        // The service's record for this user holds the device's Android id as end_user_id.
        assertEquals(DeviceUtils.getAndroidId(), service.users.getValue(id)["end_user_id"])
        waitFor("the app registered and its branding fetched") {
            // Both conditions are polled together. The app's record must have a platform, and the
            // branding stored on the device must carry the service's white-label color.
            service.apps[app.packageName]?.get("platform") != null &&
                AppRegistry.getAttachmentStore()!!.getBranding().color == service.whiteLabeling["color"]
        }
        Shake.setMetadata("Email", "tester@example.com")
        // The metadata arrives at the service after the call returns, so the user's metadata_
        // field is polled.
        waitFor("the metadata at the service") { service.users.getValue(id)["metadata_"] == mapOf("Email" to "tester@example.com") }
    }

    @Test
    fun reportScreenOpensOnShowOnShakeAndAfterAScreenshot() {
        // An app activity is set up first, so Shake.show runs with a resumed screen behind it,
        // whose screenshot the assertion below expects on disk.
        appScreen()
        Shake.show()
        val screen = nextShakeScreen()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("w5"))
        assertTrue(File(AppRegistry.getShakeInvocationData()!!.screenshotPath!!).exists())
        // Each report screen is closed before the next trigger, since each following
        // nextShakeScreen expects a fresh launch.
        screen.closeShake()

        val sensorManager = app.getSystemService(SensorManager::class.java)
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // A single accelerometer reading of 30 on the z axis, about three times gravity in m/s²,
        // is what this test sends as a shake.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, 30f)).build()
        )
        nextShakeScreen().closeShake()

        // Writing a PNG into the screenshots directory counts as the user taking a screenshot. The
        // invocation data then points at that file and the report screen opens again.
        val picture = File(screenshots, "Screenshot_1.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        waitFor("the screenshot taken") { AppRegistry.getShakeInvocationData()!!.screenshotPath == picture.absolutePath }
        nextShakeScreen().closeShake()
    }

    @Test
    fun aReportWrittenOnTheNewTicketScreenIsSent() {
        appScreen()
        Shake.show()
        val screen = nextShakeScreen()
        // ViewModelProvider returns the instance already held in AppRegistry's store for this
        // class when there is one, so the test drives the same FeedbackViewModel the screen uses.
        val viewModel = ViewModelProvider(AppRegistry.getViewModelStore()!!, ViewModelProvider.NewInstanceFactory())[FeedbackViewModel::class.java]

        // The single action item opens the fragment tagged v5. idle runs the fragment transaction
        // before the fragment is looked up.
        viewModel.screenState.value!!.items.filterIsInstance<ActionItem>().single().onPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("v5"))
        screen.goBack()
        // Editing the first file opens the fragment tagged x5, whose first child is the drawing
        // canvas.
        viewModel.screenState.value!!.items.filterIsInstance<FilesAdapter>().single().onItemEdit!!(0)
        shadowOf(Looper.getMainLooper()).idle()
        val annotation = screen.supportFragmentManager.findFragmentByTag("x5")!!.requireView() as ViewGroup
        val canvas = annotation.getChildAt(0)
        // The action codes are 0, 2 and 1, so down is at (10, 20), move at (50, 60) and up at (30,
        // 40), which makes one stroke.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f + action * 20, 20f + action * 20, 0))
        }
        ((annotation.getChildAt(1) as ViewGroup).let { it.getChildAt(it.childCount - 1) }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.attachments.single().drawings.size)
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("x5"))
        // A file picked as the picker hands it back.
        val steps = File(app.filesDir, "steps.txt").apply { writeText("1. tap Log in") }
        // A result with request code 1, RESULT_OK and a file URI hands the picked file to the w5
        // fragment, which takes the attachments from one to two.
        screen.supportFragmentManager.findFragmentByTag("w5")!!.onActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(steps)))
        assertEquals(2, viewModel.attachments.size)
        val inputs = viewModel.screenState.value!!.items.filterIsInstance<InputComponent>()
        // inputs[0] is the title and inputs[1] the email, as the report's title and tester_email
        // show. An invalid email keeps the submit button disabled.
        inputs[1].onChanged!!("not-an-email")
        assertFalse(inputs[1].validator!!("not-an-email"))
        assertFalse(viewModel.screenState.value!!.items.filterIsInstance<SubmitButtonItem>().single().enabled)
        inputs[0].onChanged!!("Login button does nothing")
        inputs[1].onChanged!!("tester@example.com")
        val submit = viewModel.screenState.value!!.items.filterIsInstance<SubmitButtonItem>().single()
        assertTrue(submit.enabled)
        // Submitting returns before the report reaches the service, so the report is polled for by
        // its title.
        submit.onPress()

        val report = taken("the report") { it["title"] == "Login button does nothing" }
        assertEquals("tester@example.com", report["tester_email"])
        assertTrue(stored(report["screenshot_url"]).bytes.isNotEmpty())
        val file = (report["files"] as List<*>).single() as Map<*, *>
        // The file is stored under the name steps, without its .txt extension.
        assertEquals("steps", file["name"])
        assertEquals("1. tap Log in", String(stored(file["path"]).bytes))
        waitFor("the screen closed") { screen.isFinishing }
    }

    @Test
    fun myTicketsListTheReportsTheServiceTook() {
        val userId = awaitUser()
        // A report built by generate(false, false) is marked userReported and then submitted with
        // the title Crash on login.
        val report = AppRegistry.getReportGenerator()!!.generate(false, false).shakeReport!!
        report.userReported = true
        AppRegistry.getReportProcessor()!!.submitReport(report, UserInput(0, ShakeSdk.getInstance().feedbackTypes, "Crash on login", "", emptyList()))
        // The service records the report against the user id that awaitUser returned.
        assertEquals(userId, taken("the report") { it["title"] == "Crash on login" }["app_user_id"])
        // Waiting for the pending list to empty keeps the sent report from also being listed as
        // pending below.
        waitFor("no report pending") { AppRegistry.getReportManager()!!.getPendingReports().isEmpty() }
        // One kept on the device, as a report the service did not take yet, is listed as pending.
        val kept = AppRegistry.getReportGenerator()!!.generate(false, false).shakeReport!!.apply { userReported = true; title = "Saved offline" }
        // A report written into the reports directory under its id, without being sent, is what
        // the home screen lists as pending.
        ReportSerializer().writeReport(kept, File(ReportManager.getReportsDir(app), kept.id))

        appScreen()
        // The launch this causes is the home screen, whose HomeViewModel is read next; an app
        // activity is set up before it.
        AppRegistry.getAppState()!!.openScreen(0)
        val home = nextShakeScreen()
        val viewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        val tickets = { viewModel.screenState.value!!.items.filterIsInstance<TicketItemComponent>() }
        waitFor("the ticket listed") { tickets().any { it.title == "Crash on login" } }
        val ticket = tickets().single { it.title == "Crash on login" }
        // A ticket from this report has the type bug, and its time reads Now because it was just
        // sent.
        assertEquals("bug", ticket.type)
        assertEquals("Now", ticket.time)
        assertEquals(listOf("Saved offline"), viewModel.screenState.value!!.items.filterIsInstance<PendingItemComponent>().map { it.title })
        // The home screen's new-ticket action opens the new ticket screen.
        viewModel.screenState.value!!.items.filterIsInstance<PanelComponent>().single().actions.single().onPressed()
        waitFor("the new ticket screen") { home.supportFragmentManager.findFragmentByTag("w5") != null }
    }

    @Test
    fun aSavedCrashIsOfferedAndSentOnTheNextStart() {
        appScreen()
        // Reporting a fatal crash writes report.object into the app's crash directory, and nothing
        // is sent until the next activity starts.
        AppRegistry.getCrashReporter()!!.reportFatalCrash(IllegalStateException("boom"), null)
        assertTrue(File(app.getDir("crash", 0), "report.object").exists())

        appScreen()
        // The second activity shows a dialog offering the saved crash. In this test, its negative
        // button is the one that sends it.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val crash = taken("the crash report") { it["crash"] == true && Json.write(it).contains("boom") }
        assertEquals("FATAL", crash["type"])
        // The crash's files arrive as a bundle holding exactly info.txt and logs.txt.
        waitFor("the crash files") { service.crashBundles.any { it.keys == setOf("info.txt", "logs.txt") } }
        // Once the crash is sent, the saved file is deleted.
        assertFalse(File(app.getDir("crash", 0), "report.object").exists())
    }

    @Test
    fun aNonFatalCrashIsSent() {
        appScreen()
        // A non-fatal crash is sent with no dialog and no second activity.
        AppRegistry.getCrashReporter()!!.reportNonFatalCrash(IllegalArgumentException("handled"), "Non fatal")
        val crash = taken("the non-fatal report") { it["crash"] == true && Json.write(it).contains("handled") }
        assertEquals("NON_FATAL", crash["type"])
    }

    @Test
    fun aSilentReportIsSentWithItsFiles() {
        val log = File(app.filesDir, "app_log.txt").apply { writeText("hello") }
        val data = object : ShakeReportData {
            // Only attachedFiles is overridden; the other members of ShakeReportData keep their
            // default bodies.
            override fun attachedFiles() = listOf(ShakeFile("app_log.txt", log.path))
        }
        // A report sent through the submitter, with no screen shown, is recorded with the type
        // AUTOMATIC.
        AppRegistry.getReportSubmitter()!!.submitReport("Silent report", data, null, ShakeReportConfiguration())
        val report = taken("the silent report") { it["title"] == "Silent report" }
        assertEquals("AUTOMATIC", report["type"])
        val file = (report["files"] as List<*>).single() as Map<*, *>
        assertEquals("app_log.txt", file["name"])
        assertEquals("hello", String(stored(file["path"]).bytes))
    }

    @Test
    fun whatAReportCarriesIsRedacted() {
        // Rows are written straight into the module's database, and the next generated report
        // reads them into its activity history.
        val store = ShakeDatabaseHelper(app)
        store.insertNetworkRequest(NetworkRequest(
            method = "POST",
            url = "https://api.example.test/login",
            requestBody = """{"password":"hunter2","email":"jane@example.com"}""",
            requestHeaders = mapOf("Authorization" to "Bearer abc"),
            timestamp = TimeUtils.now(),
        ))
        store.insertTouchEvent(TouchEvent("Button", "Send to jane@example.com", TouchEvent.PropertyType.TEXT, "tap", TimeUtils.now()))

        val history = AppRegistry.getReportGenerator()!!.generate(false, false).shakeReport!!.activityHistory!!
        val request = history.networkRequests.single()
        // The header keeps its name and its value becomes data_redacted. Both the password and the
        // email are removed from the body.
        assertEquals("data_redacted", request.requestHeaders["Authorization"])
        assertFalse(request.requestBody!!.contains("hunter2"))
        assertFalse(request.requestBody!!.contains("jane@example.com"))
        // In touch text only the email part is replaced, so Send to is kept.
        assertEquals("Send to data_redacted", history.touches.single().property)

        // A networkRequestsFilter that returns null drops every request from the report.
        AppRegistry.getPrivacyFilters()!!.filterSettings.networkRequestsFilter = NetworkRequestsFilter { null }
        assertTrue(AppRegistry.getReportGenerator()!!.generate(false, false).shakeReport!!.activityHistory!!.networkRequests.isEmpty())
    }

    @Test
    fun aSecretNestedAfterARedactedOneIsRedactedToo() {
        ShakeDatabaseHelper(app).insertNetworkRequest(NetworkRequest(
            method = "POST",
            url = "https://api.example.test/signup",
            requestBody = """{"password":"hunter2","account":{"password":"s3cret"}}""",
            timestamp = TimeUtils.now(),
        ))

        // Both passwords must be removed, including the one in the nested account object that
        // comes after the top-level one.
        val request = AppRegistry.getReportGenerator()!!.generate(false, false).shakeReport!!.activityHistory!!.networkRequests.single()
        assertFalse(request.requestBody!!.contains("hunter2"))
        assertFalse(request.requestBody!!.contains("s3cret"))
    }
}
