/*
 * Starts the module in one pass. It picks the RootConfig, opens the database behind event storage
 * and users, builds the API and the other parts, and fills AppRegistry. Only then does it register
 * the activity callbacks, crash handling and invocation modules. It then registers the device's
 * user, resends pending reports, and on an IO coroutine registers the app and refreshes branding.
 * The lateinit fields are set only in start, so show and onTouchEvent need start to have run.
 * Afterwards the callbacks count started activities for foreground and background events, and hand
 * each resumed app activity to ShakeModules.
 */
package com.syvinor.shake.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import com.syvinor.shake.internal.data.ActivityEvent
import com.syvinor.shake.internal.data.AppRegister
import com.syvinor.shake.internal.data.SystemEvent
import com.syvinor.shake.internal.data.TouchEvent
import com.syvinor.shake.internal.data.deviceinfo.DeviceInfo
import com.syvinor.shake.internal.helpers.ActivityLifecycleListener
import com.syvinor.shake.internal.helpers.TaskExecutor
import com.syvinor.shake.internal.shake.recording.RecordingController
import com.syvinor.shake.internal.shake.recording.ScreenRecordingMerger
import com.syvinor.shake.internal.utils.DeviceUtils
import com.syvinor.shake.internal.utils.PreferencesUtils
import com.syvinor.shake.internal.utils.ScreenshotHelper
import com.syvinor.shake.internal.utils.ShakeLog
import com.syvinor.shake.internal.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Builds the module's parts on start, puts them in AppRegistry and follows the app's activities:
 * the one in front goes to the invocation modules, and with the activity history on, lifecycle
 * steps, foreground changes and taps go to the event store. The app's user is this installation.
 */
internal class ShakeCore(private val application: Application) : ActivityLifecycleListener() {

    /**
     * One executor, shared by ReportManager, TouchTracker and the event inserts below.
     */
    private val taskExecutor = TaskExecutor()
    private lateinit var eventStorage: EventStorage
    private lateinit var featureFlags: FeatureFlagProvider
    private lateinit var shakeModules: ShakeModules
    private lateinit var touchTracker: TouchTracker
    private lateinit var appState: AppState
    /**
     * Started minus stopped activities; going from 0 to 1 records foreground, and from 1 to 0
     * records background. Example: A starts (1, foreground), B starts (2), A stops (1), B stops
     * (0, background).
     */
    private var startedActivities = 0

    fun start(clientId: String?, clientSecret: String?) {
        DeviceUtils.init(application)
        // A RootConfig already in AppRegistry is kept and the passed credentials play no part in
        // it. Otherwise one is built from them, with null read as empty, and registered.
        val rootConfig = AppRegistry.getRootConfig()
            ?: RootConfig(clientId = clientId ?: "", clientSecret = clientSecret ?: "").also { AppRegistry.setRootConfig(it) }
        ShakeSdk.setIdentifier(clientId)
        ShakeSdk.setBundleId(application.packageName)
        AppRegistry.setLogSink(LogSink(LogFileProvider.getLogFile(application)))

        // One helper instance serves as the database, the event storage and the user DAO.
        val database = ShakeDatabaseHelper(application)
        eventStorage = database
        AppRegistry.setShakeDatabase(database)
        AppRegistry.setEventStorage(database)
        AppRegistry.setUserDao(database)
        featureFlags = FeatureFlags()
        AppRegistry.setFeatureFlagProvider(featureFlags)

        // Built from the config chosen above, so a RootConfig registered before start decides the
        // service address.
        val api = ShakeApiFactory.create(rootConfig.apiUrl)
        val userRepository = UserRepository(database)
        val ticketRepository = TicketRepository(database, api, TicketMapper())
        val privacyFilters = PrivacyFilters()
        val redactor = SensitiveDataRedactor()
        val screenProvider = ScreenProvider()
        val filesProvider = FilesProvider(application)
        val screenshotTaker = ScreenshotTaker(filesProvider, ScreenshotObfuscator(privacyFilters, screenProvider))
        val deviceInfo = DeviceInfo(application)
        val consoleLogController = ConsoleLogController(database)
        val historyCollector = ActivityHistoryCollector(database, featureFlags, privacyFilters, redactor, consoleLogController)
        val blackBoxCollector = BlackBoxCollector(application, deviceInfo)
        val reportBuilder = ReportBuilder(deviceInfo, featureFlags, historyCollector, blackBoxCollector, screenProvider)
        val serializer = ReportSerializer()
        val reportManager = ReportManager(
            application, api, serializer, userRepository, SupportBundleBuilder(application, deviceInfo), taskExecutor,
        )
        touchTracker = TouchTracker(database, taskExecutor)
        val reportProcessor = ReportProcessor(UserInputProcessor(), touchTracker, reportManager)
        val reportGenerator = ShakeReportGenerator(reportBuilder, screenshotTaker, screenProvider)
        val invocationData = ShakeInvocationData()
        appState = AppState(application, invocationData, reportGenerator, screenshotTaker, screenProvider, featureFlags)
        val recordingController = RecordingController()
        // The lambda reads AppRegistry only when a dialog is dismissed, because ShakeModules is
        // built further down; before then it finds null and the observer does nothing.
        val lifecycleObserver = InvocationLifecycleObserver { AppRegistry.getShakeModules() }
        val crashReportStore = CrashReportStore(application, serializer)
        val screenRecordingMerger = ScreenRecordingMerger()
        val crashReportHandler = CrashReportHandler(
            crashReportStore, screenRecordingMerger, featureFlags, lifecycleObserver, appState, reportProcessor,
        )
        val crashReporter = CrashReporter(
            application, screenProvider, featureFlags,
            ScreenshotManager(ScreenshotGrabber(application), featureFlags, screenProvider, appState),
            screenshotTaker, reportBuilder, reportManager, ShakeExceptionHandler(), CrashDataFactory(),
            crashReportStore, crashReportHandler, recordingController,
        )
        val reportSubmitter = ReportSubmitter(
            reportBuilder, screenProvider, featureFlags, screenshotTaker, reportManager, lifecycleObserver,
        )
        val userManager = UserManager(userRepository, ReportService(api), ticketRepository, taskExecutor)
        val attachmentStore = AttachmentStore(database)

        AppRegistry.setUserRepository(userRepository)
        AppRegistry.setTicketRepository(ticketRepository)
        AppRegistry.setUserManager(userManager)
        AppRegistry.setPrivacyFilters(privacyFilters)
        AppRegistry.setSensitiveDataRedactor(redactor)
        AppRegistry.setActivityProvider(screenProvider)
        AppRegistry.setConsoleLogController(consoleLogController)
        AppRegistry.setActivityHistoryCollector(historyCollector)
        AppRegistry.setBlackBoxCollector(blackBoxCollector)
        AppRegistry.setReportManager(reportManager)
        AppRegistry.setReportMapper(ReportMapper())
        AppRegistry.setCurrentScreenProvider(CurrentScreenProvider())
        AppRegistry.setAnalyticsTracker(AnalyticsTracker())
        AppRegistry.setNetworkMapper(NetworkMapper())
        AppRegistry.setTouchTracker(touchTracker)
        AppRegistry.setReportProcessor(reportProcessor)
        AppRegistry.setAttachmentCreator(AttachmentCreator(application, filesProvider))
        AppRegistry.setAttachmentStore(attachmentStore)
        AppRegistry.setReportGenerator(reportGenerator)
        AppRegistry.setShakeInvocationData(invocationData)
        AppRegistry.setAppState(appState)
        AppRegistry.setRecordingController(recordingController)
        AppRegistry.setScreenRecordingMerger(screenRecordingMerger)
        AppRegistry.setCrashReporter(crashReporter)
        AppRegistry.setReportSubmitter(reportSubmitter)
        AppRegistry.setViewModelStore(ViewModelStore())

        // Created after every other part is registered, and registered itself before the started
        // flag is set.
        shakeModules = ShakeModules(application, screenProvider, featureFlags, recordingController, appState, ShakeSdk.getConfiguration())
        AppRegistry.setShakeModules(shakeModules)
        AppRegistry.setShakeCore(this)
        ShakeSdk.setStarted(true)

        // Registered only after all lateinit fields are set, so no callback reaches an unset
        // field.
        application.registerActivityLifecycleCallbacks(this)
        crashReporter.registerActivityCallbacks()
        crashReporter.installUncaughtHandler()
        shakeModules.start()

        // The user is identified by the device's Android ID.
        userManager.registerUser(DeviceUtils.getAndroidId())
        val metadata = ShakeSdk.getMetadata()
        // Metadata is sent only when some is set.
        if (metadata.isNotEmpty()) userManager.updateUserMetadata(metadata)
        // Reports left pending by earlier runs are queued on the executor.
        reportManager.sendPendingReports()
        // The scope is not kept, so these calls cannot be cancelled. SupervisorJob keeps one
        // failed child from cancelling others, and branding is refreshed after the registration
        // attempt, whatever its result.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            registerApp(api)
            attachmentStore.refreshBranding(api)
        }
        ShakeLog.info("Shake started.")
    }

    /** Opens the new ticket screen with a screenshot of the app, unless invoking is not allowed now. */
    fun show() {
        // Passes null where ScreenshotManager passes the path of the user's screenshot.
        if (featureFlags.canInvoke()) appState.invoke(null)
    }

    fun onTouchEvent(touchEvent: TouchEvent) {
        // Reached through LogRecorder's interceptor callback; the flag is checked for every tap,
        // so turning the history off stops recording at once.
        if (featureFlags.isActivityHistoryEnabled()) touchTracker.record(touchEvent)
    }

    fun onSilentReportSkipped() {
        ShakeLog.info("Silent report skipped while paused.")
    }

    /** Once per installation. */
    private fun registerApp(api: ShakeApi) {
        // The flag is written only after a successful response, so a failed or refused call is
        // tried again on the next start.
        if (PreferencesUtils.getBoolean(application, "app_registered")) return
        try {
            val response = api.registerApp(AppRegister(application.packageName, ShakeSdk.getShakeInfo().platform)).execute()
            // Only the status is used; closing the body releases the connection.
            response.body()?.close()
            if (response.isSuccessful) PreferencesUtils.putBoolean(application, "app_registered", true)
        } catch (e: Exception) {
            ShakeLog.error("Failed to register app.", e)
        }
    }

    /** The module's own screen registers itself with ScreenshotHelper while it is created. */
    private fun isAppScreen(activity: Activity) = !ScreenshotHelper.isShakeScreen(activity)

    private fun record(activity: Activity, method: String) {
        if (!featureFlags.isActivityHistoryEnabled()) return
        // The time is taken on the callback's thread, before the insert runs on the executor, so
        // waiting in the queue does not shift it.
        val event = ActivityEvent(activity.javaClass.simpleName, method, TimeUtils.now())
        taskExecutor.execute { eventStorage.insertActivityEvent(event) }
    }

    private fun recordSystemEvent(state: String) {
        if (!featureFlags.isActivityHistoryEnabled()) return
        val event = SystemEvent(state, TimeUtils.now())
        taskExecutor.execute { eventStorage.insertSystemEvent(event) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = record(activity, "onCreate")

    override fun onActivityStarted(activity: Activity) {
        // Post-increment compares the count from before this start.
        if (startedActivities++ == 0) recordSystemEvent("foreground")
        record(activity, "onStart")
    }

    override fun onActivityResumed(activity: Activity) {
        record(activity, "onResume")
        // The module's own screen is recorded but not handed to ShakeModules, so the modules are
        // told only of the app's activities.
        if (!isAppScreen(activity)) return
        shakeModules.onActivityChanged(WeakReference(activity))
        shakeModules.resume()
    }

    override fun onActivityPaused(activity: Activity) {
        record(activity, "onPause")
        // Pauses only for app screens, matching the resume above.
        if (isAppScreen(activity)) shakeModules.pause()
    }

    override fun onActivityStopped(activity: Activity) {
        record(activity, "onStop")
        // Pre-decrement: background is recorded when the last started activity stops.
        if (--startedActivities == 0) recordSystemEvent("background")
    }

    override fun onActivityDestroyed(activity: Activity) = record(activity, "onDestroy")
}
