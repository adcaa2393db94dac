package com.syvinor.shake.internal

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.syvinor.shake.Shake
import com.syvinor.shake.ShakeReportConfiguration
import com.syvinor.shake.internal.TestBugService.Companion.waitFor
import com.syvinor.shake.internal.data.NetworkRequest
import com.syvinor.shake.internal.data.TouchEvent
import com.syvinor.shake.internal.utils.TimeUtils
import com.syvinor.shake.privacy.NetworkRequestsFilter
import com.syvinor.shake.report.ShakeFile
import com.syvinor.shake.report.ShakeReportData
import com.syvinor.shake.ui.ShakeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSensor
import java.io.File

/** Each job of the module, from Shake.start against an in-test bug-report service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShakeModuleTest {
    private lateinit var service: TestBugService
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val screenshots: File
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots")

    @Before
    fun setUp() {
        service = TestBugService()
        System.setProperty("shake.api.url", service.url)
        ShakeSdk.setStarted(false)
        ShakeSdk.setShakeOpened(false)
        AppRegistry.setRootConfig(null)
        screenshots.mkdirs()
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4096L shl 20; availMem = 1024L shl 20 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        val sensorManager = app.getSystemService(SensorManager::class.java)
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        Shake.getReportConfiguration().isInvokeShakeOnScreenshot = true
        Shake.getReportConfiguration().isEnableBlackBox = true
        Shake.getReportConfiguration().isEnableActivityHistory = true
        Shake.start(app, "client-123456", "secret")
    }

    @After
    fun tearDown() {
        service.close()
        System.clearProperty("shake.api.url")
    }

    private fun appScreen(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun nextShakeScreen(): ShakeActivity {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ShakeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ShakeActivity::class.java, intent).setup().get()
    }

    private fun awaitUser() = waitFor { AppRegistry.getUserRepository()!!.hasUserId() }

    @Test
    fun startRegistersTheUserAndSendsItsMetadata() {
        assertTrue(ShakeSdk.isStarted())
        service.await("POST /api/1.0/user_model/app_user")
        awaitUser()
        Shake.setMetadata("Email", "tester@example.com")
        service.await("POST /api/1.0/user_model/app_user/user-1") { it.contains("tester@example.com") }
    }

    @Test
    fun reportScreenOpensOnShowOnShakeAndAfterAScreenshot() {
        appScreen()
        Shake.show()
        val screen = nextShakeScreen()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("w5"))
        assertTrue(File(AppRegistry.getShakeInvocationData()!!.screenshotPath!!).exists())
        screen.closeShake()

        val sensorManager = app.getSystemService(SensorManager::class.java)
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, 30f)).build()
        )
        nextShakeScreen().closeShake()

        val picture = File(screenshots, "Screenshot_1.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        waitFor { AppRegistry.getShakeInvocationData()!!.screenshotPath == picture.absolutePath }
        nextShakeScreen().closeShake()
    }

    @Test
    fun aReportWrittenOnTheNewTicketScreenIsSent() {
        appScreen()
        Shake.show()
        val screen = nextShakeScreen()
        val viewModel = ViewModelProvider(AppRegistry.getViewModelStore()!!, ViewModelProvider.NewInstanceFactory())[FeedbackViewModel::class.java]

        viewModel.screenState.value!!.items.filterIsInstance<ActionItem>().single().onPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("v5"))
        screen.goBack()
        viewModel.screenState.value!!.items.filterIsInstance<FilesAdapter>().single().onItemEdit!!(0)
        shadowOf(Looper.getMainLooper()).idle()
        val annotation = screen.supportFragmentManager.findFragmentByTag("x5")!!.requireView() as ViewGroup
        val canvas = annotation.getChildAt(0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f + action * 20, 20f + action * 20, 0))
        }
        ((annotation.getChildAt(1) as ViewGroup).let { it.getChildAt(it.childCount - 1) }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.attachments.single().drawings.size)
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("x5"))
        val inputs = viewModel.screenState.value!!.items.filterIsInstance<InputComponent>()
        inputs[1].onChanged!!("not-an-email")
        assertFalse(inputs[1].validator!!("not-an-email"))
        assertFalse(viewModel.screenState.value!!.items.filterIsInstance<SubmitButtonItem>().single().enabled)
        inputs[0].onChanged!!("Login button does nothing")
        inputs[1].onChanged!!("tester@example.com")
        val submit = viewModel.screenState.value!!.items.filterIsInstance<SubmitButtonItem>().single()
        assertTrue(submit.enabled)
        submit.onPress()

        service.await("POST /api/1.0/files")
        val report = service.await("POST /api/1.0/issue_tracking/apps/") { it.contains("Login button does nothing") }
        assertTrue(report.contains("\"tester_email\":\"tester@example.com\""))
        assertTrue(report.contains("\"screenshot_url\":\"${service.url}files/"))
        waitFor { screen.isFinishing }
    }

    @Test
    fun myTicketsListTheReportsTheServiceTook() {
        awaitUser()
        val report = AppRegistry.getSettingsRepository()!!.generate(false, false).shakeReport!!
        report.userReported = true
        AppRegistry.getReportProcessor()!!.submitReport(report, UserInput(0, ShakeSdk.getInstance().feedbackTypes, "Crash on login", "", emptyList()))
        service.await("POST /api/1.0/issue_tracking/apps/")
        waitFor { AppRegistry.getReportManager()!!.getPendingReports().isEmpty() }

        appScreen()
        AppRegistry.getAppState()!!.openScreen(0)
        val home = nextShakeScreen()
        val viewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        waitFor { viewModel.screenState.value!!.items.filterIsInstance<TicketItemComponent>().any { it.title == "Crash on login" } }
        val ticket = viewModel.screenState.value!!.items.filterIsInstance<TicketItemComponent>().single()
        assertEquals("bug", ticket.type)
        assertEquals("Now", ticket.time)
    }

    @Test
    fun aSavedCrashIsOfferedAndSentOnTheNextStart() {
        appScreen()
        AppRegistry.getCrashReporter()!!.reportFatalCrash(IllegalStateException("boom"), null)
        assertTrue(File(app.getDir("crash", 0), "report.object").exists())

        appScreen()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val crash = service.await("POST /api/1.0/crash_reporting/apps/") { it.contains("boom") }
        assertTrue(crash.contains("\"type\":\"FATAL\""))
        assertFalse(File(app.getDir("crash", 0), "report.object").exists())
    }

    @Test
    fun aNonFatalCrashIsSent() {
        appScreen()
        AppRegistry.getCrashReporter()!!.reportNonFatalCrash(IllegalArgumentException("handled"), "Non fatal")
        val crash = service.await("POST /api/1.0/crash_reporting/apps/") { it.contains("handled") }
        assertTrue(crash.contains("\"type\":\"NON_FATAL\""))
    }

    @Test
    fun aSilentReportIsSentWithItsFiles() {
        val log = File(app.filesDir, "app_log.txt").apply { writeText("hello") }
        val data = object : ShakeReportData {
            override fun attachedFiles() = listOf(ShakeFile("app_log.txt", log.path))
        }
        AppRegistry.getReportSubmitter()!!.submitReport("Silent report", data, null, ShakeReportConfiguration())
        val report = service.await("POST /api/1.0/issue_tracking/apps/") { it.contains("Silent report") }
        assertTrue(report.contains("\"type\":\"AUTOMATIC\""))
        assertTrue(report.contains("\"files\":[{\"name\":\"app_log.txt\",\"path\":\"${service.url}files/"))
    }

    @Test
    fun whatAReportCarriesIsRedacted() {
        val store = ShakeDatabaseHelper(app)
        store.insertNetworkRequest(NetworkRequest(
            method = "POST",
            url = "https://api.example.test/login",
            requestBody = """{"password":"hunter2","email":"jane@example.com"}""",
            requestHeaders = mapOf("Authorization" to "Bearer abc"),
            timestamp = TimeUtils.now(),
        ))
        store.insertTouchEvent(TouchEvent("Button", "Send to jane@example.com", TouchEvent.PropertyType.TEXT, "tap", TimeUtils.now()))

        val history = AppRegistry.getSettingsRepository()!!.generate(false, false).shakeReport!!.activityHistory!!
        val request = history.networkRequests.single()
        assertEquals("data_redacted", request.requestHeaders["Authorization"])
        assertFalse(request.requestBody!!.contains("hunter2"))
        assertFalse(request.requestBody!!.contains("jane@example.com"))
        assertEquals("Send to data_redacted", history.touches.single().property)

        AppRegistry.getPrivacyFilters()!!.filterSettings.networkRequestsFilter = NetworkRequestsFilter { null }
        assertTrue(AppRegistry.getSettingsRepository()!!.generate(false, false).shakeReport!!.activityHistory!!.networkRequests.isEmpty())
    }
}
