/*
 * This activity hosts the app's navigation graph and turns signals from MainViewModelImpl into
 * screen changes, dialogs, a security curtain and debug tools. onCreate first rejects a tampered
 * device or a failed layout inflation by showing a static notice. Otherwise it wires LiveData
 * observers to handlers such as onNavTargetChanged and onDeeplinkNavTargetChanged, and every
 * lifecycle callback is forwarded to the view model. A deeplink goes straight to the top fragment
 * when that fragment implements a deeplink interface. If not, the back stack is popped to a known
 * screen and the identifier or workflow is parked in ZeroSharedStateManager for that screen to
 * pick up. Braze in-app messages are registered only between onResume and onPause and are held
 * back until the user is logged in and has passed biometrics.
 */
package inc.zerofinancial.level.app.ui.main

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.solraren.CSQ
import com.syvinor.shake.Shake
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.BuildConfig
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.NavGraphMainDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.IAppScreenDeeplink
import inc.zerofinancial.level.app.deeplink.IOnboardingStepDeeplink
import inc.zerofinancial.level.app.deeplink.IWorkflowDeeplink
import inc.zerofinancial.level.app.ui.dev.DevToolFragment
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.app.ui.welcome.WelcomeFragment
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment
import inc.zerofinancial.level.core.extensions.xWindowSize
import inc.zerofinancial.level.core.extensions.xClearFocusIfNeeded
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xIsHidden
import inc.zerofinancial.level.core.extensions.xNavigateIfNotTop
import inc.zerofinancial.level.core.extensions.xNavigateToGraph
import inc.zerofinancial.level.core.extensions.xPopBackStackTo
import inc.zerofinancial.level.core.extensions.xSafeNavigate
import inc.zerofinancial.level.core.extensions.xShow
import inc.zerofinancial.level.core.extensions.xShowToastLong
import inc.zerofinancial.level.core.helpers.ZeroDeviceInfoHelper
import inc.zerofinancial.level.core.helpers.ZeroPermissionUtil
import inc.zerofinancial.level.core.helpers.ZeroUrlHelper
import inc.zerofinancial.level.databinding.ActivityMainBinding
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.manager.IBiometricsManager
import inc.zerofinancial.level.domain.manager.UpdateState
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * Shared by every instance and overwritten with xWindowSize at the start of each onCreate,
         * before the tamper check, so it is filled even when the unsupported-device notice is
         * shown.
         */
        var windowDisplayMetrics: DisplayMetrics = DisplayMetrics()
    }

    /**
     * Left unset on both early-return paths of onCreate (tampered device or failed inflation).
     */
    private lateinit var mBinding: ActivityMainBinding
    private lateinit var mNavController: NavController
    @Inject lateinit var mPrefsManager: ZeroPrefsManager
    @Inject lateinit var mSharedStateManager: ZeroSharedStateManager
    /**
     * Status bar color saved when the security curtain appears and restored when it goes away;
     * null until the curtain has been shown once.
     */
    var mStatusBarColor: Int? = null
    /**
     * Guards authenticateBiometrics against overlapping prompts. Every early exit and every
     * terminal prompt callback resets it; onAuthenticationFailed leaves it set because the prompt
     * stays open for another try.
     */
    private var biometricInProgress = false

    val viewModel: MainViewModelImpl by viewModels()
    /**
     * Last value from creditCardState. The in-app message listener reads it to decide whether
     * payment protection messages are shown, deferred or discarded.
     */
    private var cachedCreditCard: CreditCardProductModel? = null

    var enableBackButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowDisplayMetrics = xWindowSize

        // The check runs before inflation, so on a hit the normal layout, nav controller and
        // observers are never set up.
        if (ZeroDeviceInfoHelper.isDeviceTampered()) {
            showDeviceUnsupportedAndFinish()
            return
        }

        // Any Throwable from inflating the main layout is treated the same as a tampered device.
        try {
            mBinding = ActivityMainBinding.inflate(layoutInflater)
        } catch (e: Throwable) {
            showDeviceUnsupportedAndFinish()
            return
        }
        setContentView(mBinding.root)

        // Has to come after setContentView, because the nav host fragment lives in the layout just
        // inflated.
        mNavController = findNavController(R.id.main_nav_host_fragment)

        loadDevToolIfNeeded()

        // true closes the end drawer and false opens it; hideDevTool returns at once in builds
        // without debug options.
        viewModel.hideDrawer.observe(this) {
            hideDevTool(it)
        }

        // false means show the curtain. The visibility checks make a repeated value a no-op, so
        // the saved status bar color is never overwritten with the curtain's own color. On show,
        // the current color is saved, the bar is switched to the curtain color and any displayed
        // in-app message is dismissed. On hide, the saved color is restored.
        viewModel.hideSecurityCurtain.observe(this) {
            if (!it && mBinding.securityCurtainLayout.xIsHidden()) {
                mStatusBarColor = getStatusBarColor()
                mBinding.securityCurtainLayout.xHide(it)
                setStatusBarColor(getColor(R.color.boundless_blue))
                BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
            } else if (it && !mBinding.securityCurtainLayout.xIsHidden()) {
                mStatusBarColor?.let { color -> setStatusBarColor(color) }
                mBinding.securityCurtainLayout.xHide(it)
            }
        }

        viewModel.deeplinkNavTarget.observe(this) {
            onDeeplinkNavTargetChanged(it)
        }

        viewModel.navigationTarget.observe(this) {
            onNavTargetChanged(it)
        }
        // Any emission shows the non-dismissable dialog; the emitted value itself is ignored.
        viewModel.invalidDevice.observe(this) {
            promptOSRequirementDialog()
        }

        viewModel.appUpdateRequired.observe(this) {
            // A null update info is skipped instead of showing an empty dialog.
            promptAppUpdateRequiredDialog(it ?: return@observe)
        }

        // A display request is made only on the change from no card to a card, so messages
        // deferred while the card was unknown get another chance. Example: null then card A
        // triggers a request, A then B does not, and A then null clears the cache so the next card
        // triggers again.
        viewModel.creditCardState.observe(this) {
            val needsRequest = cachedCreditCard == null
            cachedCreditCard = it
            if (needsRequest && it != null) {
                BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
            }
        }

        // Called after every observer is attached, so values the view model posts here reach the
        // handlers above.
        viewModel.onCreate(this)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart(this)
    }

    override fun onResume() {
        super.onResume()

        // Any Throwable from the screen tracking call is swallowed so that resuming never fails
        // because of it.
        try {
            CSQ.trackScreenview("MainActivity")
        } catch (t: Throwable) {
            // No-op
        }

        viewModel.onResume(this)
        dismissTopDialogFragment()

        // Registration is paired with unregisterInAppMessageManager in onPause, and the custom
        // listener is set again on every resume.
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
        setupInAppMessageListener()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause(this)
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only on ACTION_DOWN is focus cleared, via xClearFocusIfNeeded with the tap event. The
        // event is still dispatched normally either way.
        if (event.action == MotionEvent.ACTION_DOWN) {
            xClearFocusIfNeeded(currentFocus, event)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The extra is put on the intent before the view model handles it, so every later reader
        // of this intent sees it.
        intent.putExtra("branch_force_new_session", true)
        viewModel.onNewIntent(this, intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and prefs manager are passed on; the permission and grant arrays
        // are not forwarded.
        ZeroPermissionUtil.handleRequestPermissionResult(this, requestCode, mPrefsManager)
    }

    /**
     * Shows the system biometric prompt hosted by the given fragment and reports the outcome
     * through the optional callback. A call made while a prompt is in progress returns without any
     * callback. Unavailability is reported with ERROR_HW_NOT_PRESENT when no authenticator type is
     * allowed. When the device status check fails it is reported with the BiometricManager status
     * code, and when building or showing the prompt throws it is reported with
     * ERROR_HW_UNAVAILABLE.
     */
    fun authenticateBiometrics(
        fragment: Fragment,
        callback: IBiometricsManager.BiometricsPromptCallback?,
        @StringRes titleResId: Int = R.string.biometrics_prompt_title_unlock,
        @StringRes subtitleResId: Int? = R.string.biometrics_prompt_subtitle_unlock,
    ) {
        if (biometricInProgress) return
        biometricInProgress = true
        val context = fragment.requireContext()
        val allowedAuthenticators = viewModel.allowedAuthenticators()
        viewModel.logBiometricAvailability("preflight")
        // A zero bitmask means the view model allows no authenticator type, which is reported the
        // same as missing hardware.
        if (allowedAuthenticators == 0) {
            biometricInProgress = false
            callback?.onUnavailable(BiometricPrompt.ERROR_HW_NOT_PRESENT)
            return
        }
        val canAuthenticate = BiometricManager.from(context).canAuthenticate(allowedAuthenticators)
        // The status is passed on unchanged, so in this path onUnavailable gets a BiometricManager
        // status code such as BIOMETRIC_ERROR_NONE_ENROLLED rather than a BiometricPrompt error
        // code.
        if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
            biometricInProgress = false
            callback?.onUnavailable(canAuthenticate)
            return
        }
        // Main executor, so every callback below runs on the UI thread and can touch the flag and
        // the view model directly.
        val executor = ContextCompat.getMainExecutor(context)
        val authCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                biometricInProgress = false
                viewModel.onBiometricsAuthSuccess()
                callback?.onSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                biometricInProgress = false
                // Both lockout kinds notify the view model before the callback. User, system and
                // negative-button cancels map to onFailed, hardware and enrollment problems map to
                // onUnavailable, and any other code goes to onError with its message.
                when (errorCode) {
                    BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        viewModel.onBiometricsAuthLockout()
                        callback?.onLockoutError()
                    }
                    BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_CANCELED -> callback?.onFailed()
                    BiometricPrompt.ERROR_HW_NOT_PRESENT, BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL, BiometricPrompt.ERROR_HW_UNAVAILABLE, BiometricPrompt.ERROR_UNABLE_TO_PROCESS, BiometricPrompt.ERROR_VENDOR, BiometricPrompt.ERROR_NO_BIOMETRICS, BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> callback?.onUnavailable(errorCode)
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> callback?.onFailed()
                    else -> callback?.onError(errorCode, errString)
                }
            }

            // A rejected attempt such as an unrecognised finger; the prompt remains open, so the
            // in-progress flag is kept.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                callback?.onFailed()
            }
        }
        val biometricPrompt = BiometricPrompt(fragment, executor, authCallback)
        // A Throwable from building the prompt, such as an authenticator combination the builder
        // rejects, is reported as hardware unavailable and clears the flag.
        val promptInfo = try {
            buildPromptInfo(allowedAuthenticators, titleResId, subtitleResId)
        } catch (t: Throwable) {
            biometricInProgress = false
            callback?.onUnavailable(BiometricPrompt.ERROR_HW_UNAVAILABLE)
            return
        }
        try {
            biometricPrompt.authenticate(promptInfo)
        } catch (t: Throwable) {
            biometricInProgress = false
            callback?.onUnavailable(BiometricPrompt.ERROR_HW_UNAVAILABLE)
        }
    }

    /**
     * Builds the prompt options from the authenticator bitmask. On API 30 and up, the mask is used
     * as given, with a Cancel button only when device credential is not allowed, because the
     * credential fallback replaces it. Below API 30, a mask with device credential uses
     * setDeviceCredentialAllowed; any other mask is replaced by BIOMETRIC_STRONG with a Cancel
     * button. Example: BIOMETRIC_WEAK alone on API 29 ends up as BIOMETRIC_STRONG.
     */
    private fun buildPromptInfo(
        allowedAuthenticators: Int,
        @StringRes titleId: Int,
        @StringRes subtitleId: Int?,
    ): BiometricPrompt.PromptInfo {
        // Infix and binds tighter than !=, so this tests whether the DEVICE_CREDENTIAL bit is set
        // in the mask.
        val allowsDeviceCredential = allowedAuthenticators and BiometricManager.Authenticators.DEVICE_CREDENTIAL != 0
        val builder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(titleId))

        // Without explicit confirmation, passive modalities such as face finish without an extra
        // tap.
        builder.setConfirmationRequired(false)

        subtitleId?.let { builder.setSubtitle(getString(it)) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setAllowedAuthenticators(allowedAuthenticators)
            if (!allowsDeviceCredential) {
                builder.setNegativeButtonText(getString(R.string.cancel))
            }
        } else {
            if (allowsDeviceCredential) {
                builder.setDeviceCredentialAllowed(true)
            } else {
                builder.setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
                builder.setNegativeButtonText(getString(R.string.cancel))
            }
        }
        return builder.build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. RESULT_OK passes a default UpdateState; any other
        // result, cancel included, shows a toast and passes failed = true.
        if (requestCode == 2002) { // Update
            when (resultCode) {
                RESULT_OK -> viewModel.onUpdate(UpdateState(), this)
                else -> {
                    xShowToastLong(R.string.update_fail)
                    viewModel.onUpdate(UpdateState(failed = true), this)
                }
            }
        }
    }

    /**
     * Builds the notice in code instead of from layout resources, since this path also runs after
     * inflating the main layout failed. The activity stays open until Close finishes the whole
     * task affinity; if building the notice throws, it finishes at once.
     */
    private fun showDeviceUnsupportedAndFinish() {
        try {
            // Converts 24dp to pixels; for example, density 2.75 gives 66 px.
            val pad = (24 * resources.displayMetrics.density).toInt()
            val root = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                setBackgroundColor(Color.WHITE)
            }
            val title = TextView(this).apply {
                text = "Device not supported"
                textSize = 22f
                setTextColor(Color.BLACK)
                gravity = Gravity.CENTER
            }
            val msg = TextView(this).apply {
                text = "For your security, the Avant app cannot run on devices with root access or runtime modification frameworks (Xposed, LSPosed, etc.). Please use a standard, unmodified device."
                textSize = 16f
                setTextColor(Color.DKGRAY)
                gravity = Gravity.CENTER
                setPadding(0, pad, 0, pad)
            }
            val btn = Button(this).apply {
                text = "Close"
                setOnClickListener { finishAffinity() }
            }
            root.addView(title)
            root.addView(msg)
            root.addView(btn)
            setContentView(root)
        } catch (_: Throwable) {
            finishAffinity()
        }
    }

    private fun promptOSRequirementDialog() {
        val dialogData = DialogDataEntity(
            mTitleTextID = R.string.os_requirement_title,
            mBodyTextID = R.string.os_requirement_message,
            mDismissable = false,
        )
        // Only the dialog data is passed, so the dialog has no button callback and cannot be
        // dismissed.
        ZeroBasicBottomDialogFragment.newInstance(dialogData)
            .xShow(this)
    }

    private fun promptAppUpdateRequiredDialog(updateInfo: MainViewModelImpl.AvantUpdateInfo) {
        // dismissable defaults to true when the update info leaves it null. The secondary button
        // is shown only when cancel text is present, and the primary action calls
        // ZeroUrlHelper.openPlayStore.
        val dialogData = DialogDataEntity(
            mTitleText = updateInfo.title,
            mBodyText = updateInfo.description,
            mPrimaryButtonText = updateInfo.confirmText,
            mDismissable = updateInfo.dismissable ?: true,
            mSecondaryButtonText = updateInfo.cancelText,
            mSecondaryButtonVisible = updateInfo.cancelText != null,
        )
        ZeroBasicBottomDialogFragment.newInstance(
            dialogData,
            {
                ZeroUrlHelper.openPlayStore(this)
            },
        ).xShow(this)
    }

    private fun loadDevToolIfNeeded() {
        // Debug builds only. Each tap on the debug overlay puts a fresh DevToolFragment into the
        // side container and then opens the end drawer.
        if (!BuildConfig.SHOW_DEBUG_OPTIONS) return
        mBinding.debugOverlay.xHide(false)
        mBinding.debugOverlay.setOnClickListener {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.side_mode_fragment_container, DevToolFragment())
                .commit()
            mBinding.drawerLayout.openDrawer(GravityCompat.END)
        }

        mBinding.reportBugOverlay.xHide(false)
        // The bug report overlay calls Shake.show unless the build flag disables it or the user is
        // in the middle of logging out.
        mBinding.reportBugOverlay.setOnClickListener {
            // Shake not supported during logout.
            if (BuildConfig.DISABLE_SHAKE_BUGS || viewModel.isUserLogout) return@setOnClickListener

            Shake.show()
        }
    }

    private fun hideDevTool(shouldHide: Boolean) {
        if (!BuildConfig.SHOW_DEBUG_OPTIONS) return
        // Here isVisible is true when the end drawer is closed. A change is made only when it
        // differs from shouldHide: for example, shouldHide true with the drawer open closes it,
        // while shouldHide true with it already closed does nothing.
        val isVisible = !mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)
        if (shouldHide != isVisible) {
            if (shouldHide) {
                mBinding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                mBinding.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
    }

    /**
     * NavDeeplink hands the activity's current intent to the NavController. NavInternalUrl starts
     * the carried intent if there is one and swallows any launch failure. App screen and workflow
     * targets go to the helpers below, and every other target is ignored.
     */
    private fun onDeeplinkNavTargetChanged(it: MainViewModelImpl.GlobalNavTarget) {
        when (it) {
            MainViewModelImpl.GlobalNavTarget.NavDeeplink -> {
                // Navigate with deeplink.
                mNavController.handleDeepLink(intent)
            }
            is MainViewModelImpl.GlobalNavTarget.NavInternalUrl -> {
                val currentFragment = findTopFragment()
                if (currentFragment is WelcomeFragment) {
                }
                try {
                    it.intent?.let { intent -> this.startActivity(intent) }
                } catch (t: Throwable) {
                    // Ignore
                }
            }
            is MainViewModelImpl.GlobalNavTarget.NavAppScreen -> {
                deeplinkNavToAppScreen(it.identifier)
            }
            is MainViewModelImpl.GlobalNavTarget.NavStartWorkflow -> {
                deeplinkStartWorkflow(it.workflowId)
            }
            else -> {}
        }
    }

    /**
     * Targets that lead to the biometrics or logged-out screens first dismiss any displayed in-app
     * message. Switching between the logged-in and logged-out graphs goes through
     * xNavigateToGraph. NavUpdateApp passes its force flag to the update screen, and other targets
     * are ignored.
     */
    private fun onNavTargetChanged(it: MainViewModelImpl.GlobalNavTarget) {
        when (it) {
            MainViewModelImpl.GlobalNavTarget.NavFinish -> {
                finish()
            }
            MainViewModelImpl.GlobalNavTarget.NavInitBiometrics -> {
                mNavController.xNavigateIfNotTop(
                    R.id.fragment_enable_biometrics,
                    NavGraphMainDirections.actionGlobalToEnableBiometricsFragment()
                )
            }
            MainViewModelImpl.GlobalNavTarget.NavBiometrics -> {
                BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
                mNavController.xNavigateIfNotTop(R.id.fragment_biometrics, NavGraphMainDirections.actionGlobalToBiometricsFragment())
            }
            MainViewModelImpl.GlobalNavTarget.NavLoggedIn -> {
                mNavController.xNavigateToGraph(R.id.nav_graph_logged_in, NavGraphMainDirections.actionGlobalToLoggedInGraph())
            }
            MainViewModelImpl.GlobalNavTarget.NavLoggedOut -> {
                BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
                mNavController.xNavigateToGraph(R.id.nav_graph_logged_out, NavGraphMainDirections.actionGlobalToLoggedOutGraph())
            }
            is MainViewModelImpl.GlobalNavTarget.NavUpdateApp -> {
                mNavController.xSafeNavigate(
                    NavGraphMainDirections.actionGlobalToUpdateAppFragment(it.force)
                )
            }
            else -> {
                // Ignore.
            }
        }
    }

    /**
     * Acts only while a session is active (logged in and not logging out). CUSTOMER_SUPPORT is the
     * exception and works in either state. Screen links follow one pattern: a top fragment that
     * implements the matching deeplink interface handles the id directly. Otherwise the back stack
     * is popped to the product detail screen or, failing that, the view pager, and the id is
     * stored as pending only when one of those pops returns true. Example: CC_TRANSACTIONS with no
     * credit details or view pager on the stack is dropped.
     */
    private fun deeplinkNavToAppScreen(id: DeepLinkIdentifier) {
        // Special case navigate to support
        if ((viewModel.isUserLoggedIn && !viewModel.isUserLogout)
            || id == DeepLinkIdentifier.CUSTOMER_SUPPORT
        ) {
            if (id == DeepLinkIdentifier.CUSTOMER_SUPPORT) {
                // Logged in, support opens from the view pager in the logged-in graph; otherwise
                // it opens from the welcome screen in the main graph.
                if (viewModel.isUserLoggedIn && !viewModel.isUserLogout) {
                    mNavController.xPopBackStackTo(R.id.fragment_view_pager)
                    mNavController.xSafeNavigate(NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment())
                } else {
                    mNavController.xPopBackStackTo(R.id.fragment_welcome)
                    mNavController.xSafeNavigate(NavGraphMainDirections.actionGlobalToSupportMenuMainFragment())
                }
                return
            }

            when (id) {
                // This path needs no back stack pop; navigation waits for the view model to load
                // the card name and product id.
                DeepLinkIdentifier.TRANSACTION_NOTIFICATION -> {
                    // Navigation happens in the view model's callback with the card name and the
                    // product id; the callback runs on an io thread, so it navigates on the main one.
                    viewModel.loadAndNavigateToPurchaseNoti { cardName, productId ->
                        runOnUiThread {
                            mNavController.navigate(
                                NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
                                    productId = productId,
                                    categoryType = NotificationCategoryType.PURCHASE_NOTIFICATION.type,
                                    subtitle = cardName,
                                )
                            )
                        }
                    }
                }
                // Returns to the view pager before opening the main menu, so the menu sits
                // directly above it.
                DeepLinkIdentifier.APP_REVIEW -> {
                    mNavController.xPopBackStackTo(R.id.fragment_view_pager)
                    mNavController.navigate(NavGraphLoggedInDirections.actionGlobalToMainMenu(false))
                }
                DeepLinkIdentifier.HOME_PAGE -> {
                    mNavController.xPopBackStackTo(R.id.fragment_view_pager)
                }
                // This case checks for IOnboardingStepDeeplink instead of IAppScreenDeeplink, and
                // its only fallback is the view pager.
                DeepLinkIdentifier.ENABLE_NOTIFICATION -> {
                    when (val fragment = findTopFragment()) {
                        is IOnboardingStepDeeplink -> {
                            fragment.deeplinkToStep(id, emptyMap())
                        }
                        else -> {
                            if (mNavController.xPopBackStackTo(R.id.fragment_view_pager)) {
                                mSharedStateManager.pendingDeeplinkIdentifier.set(id to emptyMap())
                            }
                        }
                    }
                }
                // Credit card screens fall back to credit details first, then the view pager,
                // where the pending id is picked up.
                DeepLinkIdentifier.CC_VIEW_STATEMENTS,
                DeepLinkIdentifier.CC_TRANSACTIONS,
                DeepLinkIdentifier.CC_PAYMENT_HISTORY,
                DeepLinkIdentifier.PAYMENT_PROTECTION_ENROLLMENT_PAGE -> {
                    when (val fragment = findTopFragment()) {
                        is IAppScreenDeeplink -> {
                            fragment.deeplinkToScreen(id, emptyMap())
                        }
                        else -> {
                            if (mNavController.xPopBackStackTo(R.id.fragment_credit_details)
                                || mNavController.xPopBackStackTo(R.id.fragment_view_pager)
                            ) {
                                mSharedStateManager.pendingDeeplinkIdentifier.set(id to emptyMap())
                            }
                        }
                    }
                }
                // Loan screens fall back to loan details first, then the view pager.
                DeepLinkIdentifier.LOAN_PAYMENT_HISTORY -> {
                    when (val fragment = findTopFragment()) {
                        is IAppScreenDeeplink -> {
                            fragment.deeplinkToScreen(id, emptyMap())
                        }
                        else -> {
                            if (mNavController.xPopBackStackTo(R.id.fragment_loan_details)
                                || mNavController.xPopBackStackTo(R.id.fragment_view_pager)
                            ) {
                                mSharedStateManager.pendingDeeplinkIdentifier.set(id to emptyMap())
                            }
                        }
                    }
                }
                DeepLinkIdentifier.LOAN_PRODUCT_PAGE -> {
                    when (val fragment = findTopFragment()) {
                        is IAppScreenDeeplink -> {
                            fragment.deeplinkToScreen(id, emptyMap())
                        }
                        else -> {
                            if (mNavController.xPopBackStackTo(R.id.fragment_loan_details)
                                || mNavController.xPopBackStackTo(R.id.fragment_view_pager)
                            ) {
                                mSharedStateManager.pendingDeeplinkIdentifier.set(id to emptyMap())
                            }
                        }
                    }
                }
                else -> {
                    // Ignore
                }
            }
        }
    }

    /**
     * Acts only while a session is active. An id missing from WorkflowUtils.deeplinkWorkflowMap,
     * or a workflow whose product type is neither CREDIT nor LOAN, is ignored.
     */
    private fun deeplinkStartWorkflow(workflowId: String) {
        if (viewModel.isUserLoggedIn && !viewModel.isUserLogout) {
            val workflowInfo = WorkflowUtils.deeplinkWorkflowMap[workflowId] ?: return
            if (workflowInfo.second != WorkflowProductType.CREDIT && workflowInfo.second != WorkflowProductType.LOAN) {
                return
            }
            when (val fragment = findTopFragment()) {
                is IWorkflowDeeplink -> {
                    fragment.startWorkflow(workflowInfo)
                }
                else -> {
                    // A credit workflow pops to credit details and a loan workflow pops to loan
                    // details. If that pop returns false, control falls through to the view pager
                    // attempt, and if that fails too the workflow is dropped.
                    if (workflowInfo.second == WorkflowProductType.CREDIT) {
                        if (mNavController.xPopBackStackTo(R.id.fragment_credit_details)) {
                            mSharedStateManager.pendingDeeplinkWorkflow.set(workflowInfo)
                            return
                        }
                    } else {
                        if (mNavController.xPopBackStackTo(R.id.fragment_loan_details)) {
                            mSharedStateManager.pendingDeeplinkWorkflow.set(workflowInfo)
                            return
                        }
                    }
                    if (mNavController.xPopBackStackTo(R.id.fragment_view_pager)) {
                        mSharedStateManager.pendingDeeplinkWorkflow.set(workflowInfo)
                    }
                }
            }
        }
    }

    /**
     * The listener reads viewModel and cachedCreditCard when each callback fires, so it always
     * uses current session and card state.
     */
    private fun setupInAppMessageListener() {
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(object : IInAppMessageManagerListener {
            override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
                // DISPLAY_LATER keeps the message queued while biometrics are not passed, the user
                // is not logged in, or logout is in progress; the creditCardState observer later
                // requests display again.
                if (!viewModel.isBiometricsPassed
                    || !viewModel.isUserLoggedIn
                    || viewModel.isUserLogout
                ) {
                    return InAppMessageOperation.DISPLAY_LATER
                }

                // For a payment protection message: no cached card yet defers it, and an enrolled
                // or ineligible card discards it. Example: status "false" with eligible true falls
                // through to the default decision.
                inAppMessage.extras["button_action"]?.let { deeplink ->
                    if (deeplink == DeepLinkIdentifier.PAYMENT_PROTECTION_ENROLLMENT_PAGE.getRaw()) {
                        if (cachedCreditCard == null) {
                            return InAppMessageOperation.DISPLAY_LATER
                        } else {
                            // The status is compared as the string "true". Eligibility must be
                            // exactly true, so a null value counts as ineligible.
                            if (cachedCreditCard?.paymentProtectionStatus == "true"
                                || cachedCreditCard?.paymentProtectionEligible != true) {
                                return InAppMessageOperation.DISCARD
                            }
                        }
                    }
                }

                return super.beforeInAppMessageDisplayed(inAppMessage)
            }

            override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
                // A second gate for when the session state changes between the display decision
                // and the view opening; the message is then hidden at once.
                if (!viewModel.isBiometricsPassed
                    || !viewModel.isUserLoggedIn
                    || viewModel.isUserLogout
                ) {
                    BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
                }
                super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
            }

            // A recognised button_action is always consumed and routed through
            // deeplinkNavToAppScreen. The exception is payment protection for an enrolled or
            // ineligible cached card, which is consumed without navigation; a null cached card
            // still navigates. Unrecognised actions get the default click handling.
            override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
                val action = inAppMessage.extras["button_action"]
                val deeplink = DeepLinkIdentifier.from(action)
                if (deeplink != null) {
                    if (deeplink == DeepLinkIdentifier.PAYMENT_PROTECTION_ENROLLMENT_PAGE) {
                        val card = cachedCreditCard
                        if (card != null) {
                            val isEnrolled = card.paymentProtectionStatus == "true"
                            val isEligible = card.paymentProtectionEligible == true

                            if (isEnrolled || !isEligible) {
                                return true
                            }
                        }
                    }

                    deeplinkNavToAppScreen(deeplink)
                    return true
                }

                return super.onInAppMessageClicked(inAppMessage)
            }
        })
    }
}
