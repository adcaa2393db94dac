/*
 * Drives app-wide navigation and security state for the main activity by observing login,
 * biometric, pin, onboarding and deep-link streams and turning lifecycle callbacks into one-shot
 * events that the activity observes. onCreate wires the observers and onStart resets the biometric
 * flags. onResume checks the device, build version and auto-logout setting before calling
 * determineNextTarget, and onStop arms the auto-lock timer. determineNextTarget chooses between
 * finishing, logged-out, forced logout, the biometric lock screen and logged-in navigation, driven
 * by the private flags isColdStart, shouldAutoLockScreen and isScreenLocked. Deep links wait in a
 * three-source mediator until biometrics are passed or nobody is logged in.
 */
package inc.zerofinancial.level.app.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.auth0.android.Auth0
import com.auth0.android.authentication.storage.CredentialsManager
import com.braze.Braze
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import inc.zerofinancial.level.BuildConfig
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.DeepLinkManager
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.app.utils.TripleMediatorLiveData
import inc.zerofinancial.level.core.extensions.xHideKeyboard
import inc.zerofinancial.level.core.helpers.ZeroBuildInfoHelper
import inc.zerofinancial.level.core.helpers.ZeroDeviceInfoHelper
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.manager.BiometricsStateManager
import inc.zerofinancial.level.domain.manager.DevStateManager
import inc.zerofinancial.level.domain.manager.IAutoLogOutManager
import inc.zerofinancial.level.domain.manager.IBiometricsManager
import inc.zerofinancial.level.domain.manager.IFirebaseManager
import inc.zerofinancial.level.domain.manager.IKeyGuardManager
import inc.zerofinancial.level.domain.manager.IUpdateStateManager
import inc.zerofinancial.level.domain.manager.LoginStateManager
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.domain.manager.UpdateState
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases
import inc.zerofinancial.level.manager.AdvertisingManager
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.KeyStoreManager
import inc.zerofinancial.level.manager.ZendeskManager
import inc.zerofinancial.level.manager.ZeroAppSyncManager
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroGatewayManagerImpl
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPushManager
import inc.zerofinancial.level.manager.ZeroRemoteConfigManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import inc.zerofinancial.level.manager.ZeroUserManager
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.zip

class MainViewModelImpl @Inject constructor(
        private val contextProvider: ICoroutineContextProvider,
        private val analyticsManager: AnalyticsManager,
        private val deepLinkManager: DeepLinkManager,
        private val prefsManager: ZeroPrefsManager,
        private val zeroPushManager: ZeroPushManager,
        private val zendeskManager: ZendeskManager,
        private val firebaseManager: IFirebaseManager,
        private val remoteConfigManager: ZeroRemoteConfigManager,
        private val userManager: ZeroUserManager,
        private val sharedStateManager: ZeroSharedStateManager,
        private val biometricsManager: IBiometricsManager,
        private val keyGuardManager: IKeyGuardManager,
        private val biometricStateManager: BiometricsStateManager,
        private val loginSateManager: LoginStateManager,
        private val onboardingStepManager: OnBoardingStepManager,
        private val updateSateManager: IUpdateStateManager,
        private val appSyncManager: ZeroAppSyncManager,
        private val advertisingManager: AdvertisingManager,
        private val devStateManager: DevStateManager,
        private val identityUseCases: IUserIdentityUseCases,
        private val productUseCases: IProductUseCases,
        private val notifUseCases: IPushNotifUseCases,
        private val zeroGatewayManager: ZeroGatewayManager,
        private val autoLogOutManager: IAutoLogOutManager,
        private val auth0CredentialsManager: CredentialsManager,
        private val keyStoreManager: KeyStoreManager,
        private val auth0: Auth0,
        private val userIdentityUseCases: IUserIdentityUseCases
) : ViewModel(), IMainViewModel {

    // Each event pairs a writable MutableSingleLiveData, used inside this class, with a read-only
    // SingleLiveData view that IMainViewModel exposes; the view is the same object under a
    // narrower type.
    val invalidDevicePrivate = MutableSingleLiveData<Unit>()
    override val invalidDevice: SingleLiveData<Unit> = invalidDevicePrivate
    // Carries the AvantUpdateInfo that validateBuildVersion posts when this build is below the
    // configured minimum version code.
    val appUpdateRequiredPrivate = MutableSingleLiveData<AvantUpdateInfo?>()
    override val appUpdateRequired: SingleLiveData<AvantUpdateInfo?> = appUpdateRequiredPrivate
    // Carries the decisions of determineNextTarget and forceLogout, while deeplinkNavTarget below
    // carries only targets released by handleDeeplinkIfNeeded.
    val navigationTargetPrivate = MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>()
    override val navigationTarget: SingleLiveData<MainViewModelImpl.GlobalNavTarget> = navigationTargetPrivate
    val deeplinkNavTargetPrivate = MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>()
    override val deeplinkNavTarget: SingleLiveData<MainViewModelImpl.GlobalNavTarget> = deeplinkNavTargetPrivate
    // True on resume, when logged out and before logged-in navigation; onPause posts false for a
    // logged-in user so the curtain covers the app while it is paused.
    val hideSecurityCurtainPrivate = MutableSingleLiveData<Boolean>()
    override val hideSecurityCurtain: SingleLiveData<Boolean> = hideSecurityCurtainPrivate
    // Mirrors devStateManager.hideDevTool, forwarded by the observer in onCreate.
    val hideDrawerPrivate = MutableSingleLiveData<Boolean>()
    override val hideDrawer: SingleLiveData<Boolean> = hideDrawerPrivate

    // Read-through view of creditCardStatePrivate, which the collector in init fills.
    override val creditCardState: LiveData<CreditCardProductModel?>
        get() = creditCardStatePrivate
    internal val creditCardStatePrivate: MutableLiveData<CreditCardProductModel?> = MutableLiveData()

    init {
        // Collects the local active card flow for as long as viewModelScope lives, and postValue
        // is used because collection runs on the io context. This launch does not use job, so
        // onDestroy does not cancel it.
        viewModelScope.launch(contextProvider.io) {
            productUseCases.getLocalActiveCreditCardFlow().collect {
                creditCardStatePrivate.postValue(it)
            }
        }
    }

    // Parent of every coroutine started by launchCoroutineIO; as a supervisor, a failing child
    // does not cancel its siblings, and onDestroy cancels all of them at once.
    private val job: CompletableJob = SupervisorJob()
    // Sends uncaught exceptions from launchCoroutineIO coroutines to handleCoroutineException,
    // which only logs them.
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleCoroutineException(exception)
    }

    // Targets declared as objects carry no data, and the data classes carry their parameters.
    // NavEmpty means no pending deep link: handleDeeplinkIfNeeded ignores it and resets the global
    // subject to it after navigating.
    sealed class GlobalNavTarget {
        object NavFinish : GlobalNavTarget()
        object NavBiometrics : GlobalNavTarget()
        object NavLoggedIn : GlobalNavTarget()
        object NavLoggedOut : GlobalNavTarget()
        object NavInitBiometrics : GlobalNavTarget()
        object NavEnableNotification : GlobalNavTarget()
        object NavDeeplink : GlobalNavTarget()
        object NavEmpty : GlobalNavTarget()
        data class NavUpdateApp(val force: Boolean = false) : GlobalNavTarget()
        data class NavInternalUrl(val intent: Intent?) : GlobalNavTarget()
        data class NavStartWorkflow(val workflowId: String) : GlobalNavTarget()
        data class NavAppScreen(val identifier: DeepLinkIdentifier, val params: Map<String, String>? = null) : GlobalNavTarget()
    }

    // Parsed from the force-update JSON variable under build_info and update_info; of
    // AvantBuildInfo, only minVersionCode is read here.
    data class AvantBuildInfo(val buildUrl: String?, val minVersionName: String?, val minVersionCode: Int?)
    data class AvantUpdateInfo(val title: String?, val description: String?, val confirmText: String?, val cancelText: String?, val dismissable: Boolean?)

    // Starts true and only validateDeviceInfo sets it, to false; once false it stays false and
    // validateBuildVersion returns early on every later resume.
    private var deviceOSSatisfied: Boolean = true
    // True when the last determineNextTarget pass led to the lock screen or to a forced logout;
    // startAutoLock uses it to require auth again as soon as the app stops.
    private var isScreenLocked: Boolean = true
    // Starts true so the first resume requires auth; startAutoLock and autoLockRunnable set it,
    // and determineNextTarget clears it in its no-auth branch.
    private var shouldAutoLockScreen: Boolean = true
    // Bound to the main looper, so autoLockRunnable runs on the main thread and stopAutoLock can
    // remove it from the same queue.
    private val autoLockHandler = Handler(Looper.getMainLooper())
    // When the delay elapses, a lock is required only if biometrics are both enabled and
    // available.
    private val autoLockRunnable = Runnable { shouldAutoLockScreen = biometricsManager.isEnabledAndBiometricsAvailable() }
    // The observer in onCreate receives these three sources as a Triple in this order, which
    // handleDeeplinkIfNeeded reads as should-navigate, passed-biometrics and target.
    private val deeplinkMediatorLiveData = TripleMediatorLiveData(
        deepLinkManager.mShouldNavDeeplinkSubject,
        deepLinkManager.mHasPassedBiometrics,
        deepLinkManager.mGlobalNavSubject
    )

    // Stays true until a determineNextTarget pass reaches the no-auth branch, so auth is asked on
    // every resume of a cold start until then.
    private var isColdStart: Boolean = true

    override fun onCreate(activity: AppCompatActivity) {
        // Each ad id emission is passed to initBraze, which skips null info.
        launchCoroutineIO {
            advertisingManager.getGoogleAdIdInfo().collect {
                initBraze(activity, it.data)
            }
        }

        devStateManager.hideDevTool.observe(activity, Observer {
            hideDrawerPrivate.postValue(it)
        })

        // Sets showSessionExpired before the logout starts, then forceLogout posts NavLoggedOut
        // when logout emits.
        appSyncManager.forceLogoutStream.observe(activity, Observer {
            sharedStateManager.showSessionExpired = true
            forceLogout()
        })

        deeplinkMediatorLiveData.observe(activity, Observer {
            handleDeeplinkIfNeeded(it)
        })

        // Login, pin and biometric creation, a passed check and the end of the notification step
        // all re-run determineNextTarget with skipBiometrics true, since the user has just
        // authenticated or finished a step.
        loginSateManager.loginSuccessful.observe(activity, Observer {
            determineNextTarget(activity, true)
        })

        biometricStateManager.biometricsSuccessfulCreationStream.observe(activity, Observer {
            determineNextTarget(activity, true, true)
        })

        biometricStateManager.pincodeSuccessfulCreationStream.observe(activity, Observer {
            determineNextTarget(activity, true, true)
        })

        biometricStateManager.passBiometricsOrPinStream.observe(activity, Observer {
            // Only true re-evaluates; the false values posted by onStart and
            // handleDeeplinkIfNeeded are ignored here.
            if (it) determineNextTarget(activity, true)
        })

        onboardingStepManager.notificationPermissionEndStream.observe(activity, Observer {
            determineNextTarget(activity, true)
        })

        identityUseCases.registerAllServicesIfNeeded()

        deepLinkManager.resetGlobalNavSubject()
    }

    override fun onStart(activity: Activity) {
        // A logged-out user counts as passed, and a logged-in user starts each visible session
        // unpassed; the deep-link flag is reset too, so pending links wait for a fresh pass.
        biometricStateManager.passBiometricsOrPinStream.postValue(!userManager.isLoggedIn())
        deepLinkManager.mHasPassedBiometrics.postValue(false)
        deepLinkManager.initBranchSession(activity)
    }

    // Order matters: the auto-logout flag and the cancelled auto-lock timer must be settled before
    // determineNextTarget reads them, and validateDeviceInfo must run first because it can stop
    // validateBuildVersion.
    override fun onResume(activity: Activity) {
        validateAutoLogOutUser()
        stopAutoLock()
        syncManagers()
        validateDeviceInfo()
        validateBuildVersion()
        determineNextTarget(activity, false)
        hideSecurityCurtainPrivate.postValue(true)
    }

    override fun onPause(activity: Activity) {
        activity.xHideKeyboard()

        // A trip to an external activity skips the curtain once, and clearing the flag makes the
        // next pause cover the app again.
        if (sharedStateManager.goingToExternalActivity) {
            sharedStateManager.goingToExternalActivity = false
            return
        }

        hideSecurityCurtainPrivate.postValue(!userManager.isLoggedIn())
    }

    // Arms the auto lock, then records the time that autoLogOutManager later checks in
    // validElapseTime.
    override fun onStop() {
        startAutoLock()
        autoLogOutManager.setLastAppActiveTime()
    }

    override fun onDestroy() {
        job.cancel()
    }

    override fun onUpdate(updateState: UpdateState, activity: Activity?) {
    }

    override fun onNewIntent(activity: Activity, intent: Intent) {
        // Stored on the activity so that determineNextTarget, which reads activity.intent, sees
        // it; Braze links are tried first and messenger links only when Braze did not handle the
        // intent.
        activity.intent = intent
        analyticsManager.logDDDebug("On New Intent came in.")

        deepLinkManager.reinitBranchSession(activity, intent)

        if (zeroPushManager.handleDeeplinkFromBraze(intent, deepLinkManager)) {
            consumeIntent(activity)
            return
        }

        if (zeroPushManager.handleDeeplinkFromMessenger(intent, deepLinkManager)) {
            consumeIntent(activity)
        }
    }

    private fun consumeIntent(activity: Activity) {
        // An empty intent replaces the handled one so that determineNextTarget does not handle the
        // same push link again on the next resume.
        activity.intent = Intent()
    }

    override val isUserLogout: Boolean get() = prefsManager.getUserLoggedOut()

    override val isUserLoggedIn: Boolean get() = userManager.isLoggedIn()

    // False until a value has been posted.
    override val isBiometricsPassed: Boolean get() = deepLinkManager.mHasPassedBiometrics.value ?: false

    override fun showInAppReview(activity: Activity) {
        userManager.promptInAppReview(activity)
    }

    // This clears the lockout flag that onBiometricsAuthLockout sets.
    override fun onBiometricsAuthSuccess() {
        // reset locked out
        prefsManager.setBiometricsLockoutMaxAttempts(false)
    }

    override fun onBiometricsAuthLockout() {
        prefsManager.setBiometricsLockoutMaxAttempts(true)
    }

    // Takes only the first emission of the overview flow and its first credit card; the result is
    // null when the flow emits nothing, its data or card list is null, or the list is empty.
    override suspend fun getCachedCreditCard(): CreditCardProductModel? {
        val result = productUseCases.getProductsAndApplicationsHomeOverview().firstOrNull()
        return result?.data?.creditCards?.firstOrNull()
    }

    private fun forceLogout() {
        launchCoroutineIO {
            // NavLoggedOut is posted once for each logout emission, whatever value that emission
            // holds.
            identityUseCases.logout().collect {
                navigationTargetPrivate.postValue(GlobalNavTarget.NavLoggedOut)
            }
        }
    }

    // Example: a warm resume after the auto-lock delay with biometrics enabled gives requiresAuth
    // true, so NavLoggedIn and then NavBiometrics are posted; the passed check then re-enters with
    // skipBiometrics true, requiresAuth is false, and the flags are cleared.
    private fun determineNextTarget(activity: Activity, skipBiometrics: Boolean, forceTransition: Boolean = false) {
        // A second instance that is not the task root is finished and nothing else is decided.
        if (!activity.isTaskRoot) {
            navigationTargetPrivate.postValue(GlobalNavTarget.NavFinish)
            return
        }

        if (!userManager.isLoggedIn()) {
            hideSecurityCurtainPrivate.postValue(true)
            navigationTargetPrivate.postValue(GlobalNavTarget.NavLoggedOut)
            return
        }

        // Coming back from an external activity skips one evaluation, so no lock screen appears,
        // and the flag is cleared.
        if (sharedStateManager.cameFromExternalActivity) {
            sharedStateManager.cameFromExternalActivity = false
            return
        }

        val isBiometricalySecure = isDeviceBiometricalySecure()
        // Auth is needed only when the caller does not skip it and either this is a cold start, the
        // auto-logout elapsed-time check fails, or startAutoLock's auto-lock time has passed.
        val requiresAuth = (!skipBiometrics)
                && (isColdStart || !autoLogOutManager.validElapseTime() || shouldAutoLockScreen)
        // Hardware biometrics are available but the user never enabled them, so a required auth
        // ends in logout rather than a lock screen.
        val shouldForceLogout = requiresAuth
                && (isBiometricalySecure)
                && (!prefsManager.getBiometricsEnabled())

        if (shouldForceLogout) {
            isScreenLocked = true
            forceLogout()
            return
        }

        hideSecurityCurtainPrivate.postValue(true)

        // Posted even when the lock screen follows, so NavBiometrics is posted right after
        // NavLoggedIn.
        navigationTargetPrivate.postValue(GlobalNavTarget.NavLoggedIn)

        if (zeroPushManager.handleDeeplinkFromBraze(activity.intent, deepLinkManager)) {
            consumeIntent(activity)
        } else if (zeroPushManager.handleDeeplinkFromMessenger(activity.intent, deepLinkManager)) {
            consumeIntent(activity)
        }

        // A biometric lockout from too many attempts still goes to the lock screen, whose prompt
        // reports the lockout.
        val isUserReadyToUseDevice = requiresAuth
                && (isBiometricalySecure)
                && (prefsManager.getBiometricsEnabled())

        // Stays false after a pass without auth, so the next onStop arms a timed lock instead of
        // locking at once, unless the delay is zero.
        isScreenLocked = isUserReadyToUseDevice

        when (isUserReadyToUseDevice) {
            true -> {
                autoLogOutManager.setAutoLogOutUser(false)
                navigationTargetPrivate.postValue(GlobalNavTarget.NavBiometrics)
            }
            false -> {
                // isColdStart and shouldAutoLockScreen are cleared only here. A cold start (or an
                // auto lock) keeps asking for auth until a pass reaches this branch, for example
                // after biometrics succeed and passBiometricsOrPinStream re-enters with
                // skipBiometrics = true.
                isColdStart = false
                shouldAutoLockScreen = false
                autoLogOutManager.setAutoLogOutUser(true)
                // Removes any pending autoLockRunnable, so the lock cleared just above is not set
                // again.
                stopAutoLock()
                // no biometrics required, so treat them as passed
                deepLinkManager.mHasPassedBiometrics.postValue(true)
            }
        }
    }

    // Thin wrappers over keyGuardManager and biometricsManager, used by determineNextTarget,
    // validateAutoLogOutUser and the logging below.
    fun isDeviceSecure(): Boolean = keyGuardManager.isDeviceSecure()

    fun isDeviceBiometricalySecure(): Boolean = biometricsManager.isBiometricsAvailable()

    fun allowedAuthenticators(): Int = biometricsManager.allowedAuthenticators()

    // Writes one info line built from device model, SDK level, the authenticate status name, the
    // allowed authenticators, keyguard security and the enabled toggle; context is only a label in
    // the text.
    fun logBiometricAvailability(context: String) {
        val statusCode = biometricsManager.canAuthenticateStatus()
        analyticsManager.logDDInfo(
            "Biometric[$context] device=${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL} " +
            "sdk=${android.os.Build.VERSION.SDK_INT} " +
            "canAuthenticate(STRONG)=${biometricsManager.statusName(statusCode)} " +
            "allowedAuthenticators=${biometricsManager.allowedAuthenticators()} " +
            "deviceSecure=${keyGuardManager.isDeviceSecure()} " +
            "toggle=${prefsManager.getBiometricsEnabled()}"
        )
    }

    private fun syncManagers() {
        firebaseManager.syncInstanceID()
    }

    /**
     * Initialize braze with google ad ID
     */
    internal fun initBraze(activity: Activity, googleAdIdInfo: AdvertisingIdClient.Info?) {
        if (googleAdIdInfo == null) return

        // The id may still be null; it is stored as given, and Braze receives an empty string in
        // its place.
        prefsManager.setDeviceAdId(googleAdIdInfo.id)

        Braze.getInstance(activity).setGoogleAdvertisingId(
            googleAdIdInfo.id ?: "",
            googleAdIdInfo.isLimitAdTrackingEnabled
        )
    }

    private fun validateDeviceInfo() {
        // Only release builds are checked: a rooted device, or an SDK level equal to the remotely
        // configured beta version, posts invalidDevice on every resume while it holds.
        if (ZeroBuildInfoHelper.isReleaseBuild() && (ZeroDeviceInfoHelper.isDeviceRooted() || Build.VERSION.SDK_INT == remoteConfigManager.getAndroidBetaOSVersion())) {
            deviceOSSatisfied = false
            analyticsManager.logDDInfo("The device is using a beta OS version or has been rooted.")
            invalidDevicePrivate.postValue(Unit)
        }
    }

    private fun validateBuildVersion() {
        if (!deviceOSSatisfied) {
            return
        }

        // both build_info and update_info must have values
        val jsonVariable = zeroGatewayManager.getJSONVariableForFeature(ZeroGatewayManagerImpl.Feature.FORCE_UPDATE_INFO)

        // A parse failure counts the same as a missing value, so either section failing ends the
        // check silently.
        val buildInfo = try {
            jsonVariable?.getValue("build_info", AvantBuildInfo::class.java)
        } catch (t: Throwable) { null }

        if (buildInfo == null) {
            return
        }

        val updateInfo = try {
            jsonVariable?.getValue("update_info", AvantUpdateInfo::class.java)
        } catch (t: Throwable) { null }

        if (updateInfo == null) {
            return
        }

        val zeroBuildVersionInfo: AvantBuildInfo = buildInfo
        val minVersionCode = zeroBuildVersionInfo.minVersionCode
        val versionCode = BuildConfig.VERSION_CODE

        // A missing minVersionCode counts as 0, so it never asks for an update. A minVersionCode
        // of 6000 is above this build's 5616 and posts updateInfo.
        if (versionCode < (minVersionCode ?: 0)) {
            appUpdateRequiredPrivate.postValue(updateInfo)
            return
        }
    }

    private fun validateAutoLogOutUser() {
        // Example: an API 29 device with a PIN and no biometrics gets auto-logout true, and the
        // same device on API 30 gets false; any device with biometrics available gets false.
        val android11Compatibility = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        if (!isDeviceBiometricalySecure() && !isDeviceSecure()) {
            autoLogOutManager.setAutoLogOutUser(true)
            return
        }

        if (!isDeviceBiometricalySecure() && isDeviceSecure()) {
            // device credential only: auto log out below Android 11
            autoLogOutManager.setAutoLogOutUser(!android11Compatibility)
            return
        }

        if (isDeviceBiometricalySecure() && !isDeviceSecure()) {
            autoLogOutManager.setAutoLogOutUser(false)
            return
        }

        if (isDeviceBiometricalySecure() && isDeviceSecure()) {
            autoLogOutManager.setAutoLogOutUser(false)
        }
    }

    // zip pairs the two flows' emissions one to one. navigate runs on contextProvider.io, once for
    // each product with purchase notifications, with the card name and the product id.
    fun loadAndNavigateToPurchaseNoti(navigate: (cardName: String, productId: String?) -> Unit) {
        // Runs under job on the io context, so onDestroy cancels the collection.
        launchCoroutineIO {
            productUseCases.getProductsAndApplicationsHomeOverview().zip(
                notifUseCases.getLocalNotifCategories(),
                ::pairPurchaseNotiResults
            ).collect(PurchaseNotiEmitter(navigate))
        }
    }

    private fun startAutoLock() {
        // Example: a 30000 ms delay, an unlocked screen and no auto-logout give false, and the
        // runnable is posted to run 30000 ms later; a 0 ms delay or a locked screen gives true at
        // once with no runnable, while an auto-logout user always gets false.
        shouldAutoLockScreen = ((prefsManager.getAutoLockAfterMS() == 0L) || isScreenLocked) && !prefsManager.isAutoLogOutUser()
        if (prefsManager.getAutoLockAfterMS() > 0 && !shouldAutoLockScreen) {
            autoLockHandler.postDelayed(autoLockRunnable, prefsManager.getAutoLockAfterMS())
        }
    }

    private fun stopAutoLock() {
        autoLockHandler.removeCallbacks(autoLockRunnable)
    }

    // Null parts of the Triple fall back to false, false and NavEmpty.
    private fun handleDeeplinkIfNeeded(it: Triple<Boolean?, Boolean?, GlobalNavTarget?>) {
        // if there is a deeplink identifier pending
        // wait until the biometrics have passed

        val shouldNavigate = it.first ?: false
        val hasPassedBiometrics = it.second ?: false
        val navigateTo = it.third ?: GlobalNavTarget.NavEmpty

        analyticsManager.logDDDebug("Deeplink shouldNavigate $shouldNavigate, hasPassedBiometrics $hasPassedBiometrics and navigation Location $navigateTo")

        // if user logged out, no biometrics are needed
        if (!((hasPassedBiometrics || !userManager.isLoggedIn() || prefsManager.getUserLoggedOut()) && shouldNavigate && navigateTo != GlobalNavTarget.NavEmpty)) return

        analyticsManager.logDDDebug("Deeplink navigate to $navigateTo")

        // All three sources are reset before the target is posted, so the mediator's next value
        // does not release the same link again.
        deepLinkManager.mShouldNavDeeplinkSubject.postValue(false)
        biometricStateManager.passBiometricsOrPinStream.postValue(false)
        deepLinkManager.mGlobalNavSubject.postValue(GlobalNavTarget.NavEmpty)
        deeplinkNavTargetPrivate.postValue(navigateTo)
    }

    // Combines the io dispatcher, the supervisor job and the logging handler, so every coroutine
    // started here can be cancelled by onDestroy and logs failures instead of rethrowing them.
    private fun launchCoroutineIO(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(
            contextProvider.io + job + coroutineExceptionHandler
        ) { block() }
    }

    internal fun handleCoroutineException(exception: Throwable) {
        // Only the exception message is logged, not its stack trace.
        analyticsManager.logDDError("unknown coroutine exception: ${exception.message} from MainActivity")
    }

    companion object {
        private val FORGOT_PASSWORD_PATH_LIST = arrayOf("/password_update", "/password-update")
    }
}
