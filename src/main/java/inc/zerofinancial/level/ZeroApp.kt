/*
 * Starts the application and runs the app-wide setup in onCreate. That setup covers Branch, the
 * optional Shake reporting, the crash reporters, the key store, the gateway, remote config and the
 * workflow mock cases. Hilt fills the lateinit managers during super.onCreate(). The class also
 * acts as the ZeroGatewayCallback it hands to the gateway manager, which later calls back into
 * onSuccess. Sentry's AppStartMetrics calls frame the whole start-up sequence.
 */
package inc.zerofinancial.level

import android.app.Application
import com.braze.Braze
import com.syvinor.shake.Shake
import dagger.hilt.android.HiltAndroidApp
import inc.zerofinancial.level.app.ui.workflow.WorkflowMockCaseManager
import inc.zerofinancial.level.manager.AdvertisingManager
import inc.zerofinancial.level.manager.CrashManager
import inc.zerofinancial.level.manager.KeyStoreManager
import inc.zerofinancial.level.manager.ZeroGatewayCallback
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroRemoteConfigManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import inc.zerofinancial.level.manager.ZeroUserManager
import io.branch.referral.Branch
import io.sentry.android.core.performance.AppStartMetrics
import javax.inject.Inject

@HiltAndroidApp
class ZeroApp : Hilt_ZeroApp(), ZeroGatewayCallback {

    @Inject
    lateinit var mAdvertisingManager: AdvertisingManager

    @Inject
    lateinit var mCrashManager: CrashManager

    @Inject
    lateinit var mGatewayManager: ZeroGatewayManager

    @Inject
    lateinit var mKeyStoreManager: KeyStoreManager

    @Inject
    lateinit var mPrefsManager: ZeroPrefsManager

    @Inject
    lateinit var mRemoteConfigManager: ZeroRemoteConfigManager

    @Inject
    lateinit var mSharedStateManager: ZeroSharedStateManager

    @Inject
    lateinit var mUserManager: ZeroUserManager

    @Inject
    lateinit var mWorkflowMockCaseManager: WorkflowMockCaseManager

    override fun onCreate() {
        AppStartMetrics.onApplicationCreate(this)
        // Hilt injects the managers inside super.onCreate(), so every manager call must come after
        // this line. The AppStartMetrics mark comes just before it so it captures the earliest
        // point of start-up.
        super.onCreate()
        initBranch()
        initShakeBugIfNeeded()
        initCrashManager()
        initKeyStore()

        // Passing this registers the app as the gateway callback, and onSuccess below depends on
        // that.
        mGatewayManager.init(this)
        mRemoteConfigManager.init()
        mWorkflowMockCaseManager.init()

        // This runs on every launch, so any URL saved in an earlier session is overwritten here.
        mPrefsManager.setSavvyMoneyUrl("")
        // This is the closing start-up mark, so it has to stay after all the setup above.
        AppStartMetrics.onApplicationPostCreate(this)
    }

    // region Initialization of External Services

    override fun onSuccess() {
        // This is invoked through ZeroGatewayCallback. It hands the gateway manager to the prefs
        // manager to re-check the flag.
        mPrefsManager.checkSavvyMoneyEnabled(mGatewayManager)
    }

    private fun initCrashManager() {
        mCrashManager.initSentry(this)

        // The user UUID can be null when no user is stored, and it is passed on as is. The
        // environment is fixed to "PROD".
        mCrashManager.initDataDog(
            this,
            mPrefsManager.getCurrentUserUUID(),
            "PROD",
            mPrefsManager.getHostGraphQL()
        )

        mCrashManager.initFirebase(this)
    }

    private fun initBranch() {
        // Init Branch
        Branch.getAutoInstance(this)

        // Add the Braze install ID to the Branch request metadata.
        val brazeInstallIdentifier = Braze.getInstance(this).deviceId
        // The metadata is only added when the id exists.
        if (brazeInstallIdentifier != null)
            Branch.getInstance().setRequestMetadata("braze_install_id", brazeInstallIdentifier)
    }

    private fun initKeyStore() {
        mKeyStoreManager.initialize()
    }

    private fun initShakeBugIfNeeded() {
        // When the flag is set, Shake is neither configured nor started.
        if (!BuildConfig.DISABLE_SHAKE_BUGS) {
            // The report configuration is set before Shake.start so it applies from the first
            // session.
            Shake.getReportConfiguration().isInvokeShakeOnScreenshot = true
            Shake.getReportConfiguration().isEnableBlackBox = true
            Shake.getReportConfiguration().isEnableActivityHistory = true

            // Init Shake SDK
            Shake.start(
                this,
                mPrefsManager.getShakeBugClientID(),
                mPrefsManager.getShakeBugClientSecret()
            )

            // The metadata is attached only when a user UUID is stored. Email and name are read
            // without their own null check.
            mPrefsManager.getCurrentUserUUID()?.let {
                Shake.setMetadata("UserUUID", it)
                Shake.setMetadata("Email", mPrefsManager.getCurrentUserEmail())
                Shake.setMetadata("Name", mPrefsManager.getCurrentUserFullName())
                Shake.setMetadata("Environment", "PROD")
            }
        }
    }

    // endregion
}
