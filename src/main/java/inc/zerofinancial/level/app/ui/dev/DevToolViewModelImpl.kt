/*
 * Backs a developer tools screen: it builds a list of menu row models from stored preferences and
 * fetched test tokens, and turns row clicks and toggles into preference writes, dialogs,
 * navigation and a test notification. Results leave through paired streams, a mutable one written
 * here and a read-only one exposed to observers, so the screen only reacts to values posted by
 * this class. setup collects the token list and posts reload on every emission, and many actions
 * end by posting reload so the list can be rebuilt from the changed preferences. The mock-response
 * and override toggles, when a user is logged in, first ask through a non-dismissable dialog
 * before logging out.
 */
package inc.zerofinancial.level.app.ui.dev

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.view.WindowManager

import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment

import dagger.hilt.android.qualifiers.ApplicationContext

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.NavGraphMainDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuHeaderHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.loggedout.ILoginViewModel
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment
import inc.zerofinancial.level.core.extensions.xShow
import inc.zerofinancial.level.core.general.GeneralInputBoxDialogFragment
import inc.zerofinancial.level.core.general.GeneralSelectionDialogFragment
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.core.general.SelectionGenericEntity
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.data.remote.responses.Token
import inc.zerofinancial.level.domain.manager.DevStateManager
import inc.zerofinancial.level.domain.manager.LoginStateManager
import inc.zerofinancial.level.domain.usecases.ITrxUseCases
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases
import inc.zerofinancial.level.domain.usecases.IUserUseCases
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

/**
 * Dependencies arrive by injection. The application context, not an activity, is kept, so it can
 * outlive any fragment passed to the methods below. Every fragment parameter is used only during
 * the call, to show dialogs or reach its window.
 */
open class DevToolViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    @ApplicationContext private val context: Context,
    private val prefsManager: ZeroPrefsManager,
    private val userManager: ZeroUserManager,
    private val gatewayManager: ZeroGatewayManager,
    private val devStateManager: DevStateManager,
    private val loginState: LoginStateManager,
    private val userUseCases: IUserUseCases,
    private val userIdentityUseCases: IUserIdentityUseCases,
    private val trxUseCases: ITrxUseCases
) : BaseRecyclerViewModelImpl(contextProvider), IDevToolViewModel {

    /**
     * Carries the full list of row models built by populateModel.
     */
    val modelsOverridePrivate = MutableSingleLiveData<List<BaseViewHolderModel>>()
    override val modelsOverride: SingleLiveData<List<BaseViewHolderModel>> = modelsOverridePrivate
    /**
     * Receives the screenshot toggle's new state. enableScreenshotFlag is what actually changes
     * the window flag.
     */
    val securityFlagPrivate = MutableSingleLiveData<Boolean>()
    override val securityFlag: SingleLiveData<Boolean> = securityFlagPrivate
    /**
     * Receives the mock-response toggle's new state. useMockResponse is what actually stores it.
     */
    val useMockResponsePrivate = MutableSingleLiveData<Boolean>()
    override val useMockResponse: SingleLiveData<Boolean> = useMockResponsePrivate

    /**
     * Both this stream and overrideAuth0 are posted with the same value by the single "Login as
     * Customer" toggle.
     */
    val overrideUserPrivate = MutableSingleLiveData<Boolean>()
    override val overrideUser: SingleLiveData<Boolean> = overrideUserPrivate
    val overrideAuth0Private = MutableSingleLiveData<Boolean>()
    override val overrideAuth0: SingleLiveData<Boolean> = overrideAuth0Private
    /**
     * Declared for environment changes, but no method in this class posts to it.
     */
    val environmentChangedPrivate = MutableSingleLiveData<String>()
    override val environmentChanged: SingleLiveData<String> = environmentChangedPrivate

    /**
     * Signals that preferences or tokens changed and the rows should be rebuilt. Only Unit is
     * posted, so observers react to the event and ignore the payload.
     */
    val reloadPrivate = MutableSingleLiveData<Unit>()
    override val reload: SingleLiveData<Unit> = reloadPrivate

    /**
     * Written from the coroutine in setup and read from click handlers on the UI side, hence the
     * atomic holder. null means no tokens have arrived yet.
     */
    private val testTokens = AtomicReference<List<Token>?>(null)

    /**
     * Suspends for as long as the token flow keeps emitting. Each emission replaces the stored
     * list with its data, which may be null, and requests a reload so the "User Selected" row
     * shows the new match.
     */
    override suspend fun setup() {
        userUseCases.getTokens().collect {
            testTokens.set(it.data)
            reloadPrivate.postValue(Unit)
        }
    }

    /**
     * Runs on the IO context. Every emission of the logout flow posts the same global navigation
     * to the logged-out graph, so a flow that emits nothing never navigates.
     */
    override fun logout() {
        launchCoroutineIO {
            userIdentityUseCases.logout().collect {
                navigationDirectionPrivate.postValue(NavGraphMainDirections.actionGlobalToLoggedOutGraph())
            }
        }
    }

    /**
     * Rows are built from the current preferences and tokens at call time, so call this again
     * after a reload to see changes.
     */
    override fun loadDevTool(fragment: Fragment) {
        populateModel(fragment)
    }

    /**
     * Unlike the override methods, there is no early return for an unchanged value. When logged
     * in, both mock preferences are written only on confirm; cancelling leaves them as they were
     * and just reloads so the toggle snaps back to the stored state.
     */
    override fun useMockResponse(fragment: Fragment, useMock: Boolean) {
        if (userManager.isLoggedIn()) {
            displaySignOutConfirmationDialog(fragment, {
                prefsManager.setUseMockResponse(useMock)
                prefsManager.setUseMockResponseForCCTrxOnly(useMock)
                logout()
                reloadPrivate.postValue(Unit)
            }, {
                reloadPrivate.postValue(Unit)
            })
        } else {
            prefsManager.setUseMockResponse(useMock)
            prefsManager.setUseMockResponseForCCTrxOnly(useMock)
            reloadPrivate.postValue(Unit)
        }
    }

    /**
     * Returns at once if the value equals the stored one, which stops a reload from re-triggering
     * itself. The preference is stored before any dialog, so it keeps the new value whether the
     * user confirms or cancels. Confirm adds a logout, and both paths reload.
     */
    override fun overrideUser(fragment: Fragment, overrideUser: Boolean) {
        if (overrideUser == prefsManager.overrideUser) return
        prefsManager.overrideUser = overrideUser
        if (userManager.isLoggedIn()) {
            displaySignOutConfirmationDialog(fragment, {
                logout()
                reloadPrivate.postValue(Unit)
            }, {
                reloadPrivate.postValue(Unit)
            })
        } else {
            reloadPrivate.postValue(Unit)
        }
    }

    /**
     * Mirrors overrideUser for the overrideAuth0 preference, with the same early return and the
     * same write before the dialog.
     */
    override fun overrideAuth0(fragment: Fragment, overrideAuth0: Boolean) {
        if (overrideAuth0 == prefsManager.overrideAuth0) return
        prefsManager.overrideAuth0 = overrideAuth0
        if (userManager.isLoggedIn()) {
            displaySignOutConfirmationDialog(fragment, {
                logout()
                reloadPrivate.postValue(Unit)
            }, {
                reloadPrivate.postValue(Unit)
            })
        } else {
            reloadPrivate.postValue(Unit)
        }
    }

    /**
     * Only requests a reload; the new environment name is not used here.
     */
    override fun onEnvironmentChanged(fragment: Fragment, newEnv: String) {
        reloadPrivate.postValue(Unit)
    }

    /**
     * A null activity or window makes this a no-op. FLAG_SECURE blocks screenshots and screen
     * recording of that window.
     */
    override fun enableScreenshotFlag(fragment: Fragment, enable: Boolean) {
        if (enable) {
            fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Builds the rows in fixed sections: user info, customer login, workflow and transaction, mock
     * response, shortcuts, notifications and build info. Each subtitle holds a preference value
     * read right now, so the list is a snapshot until rebuilt. Click and toggle lambdas capture
     * the fragment and read preferences again when they fire. The "Login as Customer" toggle shows
     * on only when both overrideUser and overrideAuth0 are true; for example, user true and
     * overrideAuth0 false shows off. "User Selected" prints the first token whose non-empty token
     * equals newAccessToken, or "N/A" when tokens are null or none match. The screenshot toggle
     * tests the FLAG_SECURE bit in the window flags and shows off when there is no window.
     */
    fun populateModel(fragment: Fragment) {
        val models = listOfNotNull<BaseViewHolderModel>(
            FeatureMenuHeaderHolder.Model(titleText = "User Info"),
            FeatureMenuSimpleHolder.Model(imageID = R.drawable.ic_user, subtitleText = "User Email: ${prefsManager.currentUserEmail}", hideIndicator = true),
            FeatureMenuSimpleHolder.Model(imageID = R.drawable.ic_user, subtitleText = "User UUID: ${prefsManager.currentUserUUID}", hideIndicator = true),

            FeatureMenuHeaderHolder.Model(titleText = "Login as Customer"),
            FeatureMenuSimpleHolder.Model(imageID = R.drawable.ic_user,
                subtitleText = "Enable",
                hideToggle = false,
                isToggleOn = prefsManager.overrideUser && prefsManager.overrideAuth0,
                hideIndicator = true,
                toggleSwitchAction = { selected, _ ->
                    overrideAuth0Private.postValue(selected)
                    overrideUserPrivate.postValue(selected)
                }
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_user,
                subtitleText = "User Selected: ${testTokens.get()?.let { it.firstOrNull { selected -> selected.token == prefsManager.newAccessToken && !selected.token.isNullOrEmpty() } } ?: "N/A"}",
                itemClickAction = {
                    if (testTokens.get().isNullOrEmpty()) {
                        // Covers both a null list and an empty one.
                        toastErrorPrivate.postValue(ToastGenericEntity(
                            mMessageText = "No user tokens found!!"
                        ))
                    } else {
                        // Hides the dev tool before opening the picker dialog.
                        devStateManager.hideDevTool.postValue(true)
                        // A token with a null value gets an empty key, and the option matching
                        // newAccessToken is pre-selected.
                        val options = testTokens.get()?.map { OptionEntity(key = it.token ?: "", label = it.name, selected = prefsManager.newAccessToken == it.token) } ?: listOf()
                        // The option's key is the token and its label is the name, and both are
                        // passed on as token and email.
                        GeneralSelectionDialogFragment.instance(
                            SelectionGenericEntity(
                                mSelectionOptions = options,
                                mOnSelectionCallback = { key ->
                                    onTestTokenSelected(token = key.key, email = key.label)
                                },
                                mHeaderText = "User Tokens"
                            )
                        ).show(fragment.childFragmentManager, GeneralSelectionDialogFragment.TAG)
                    }
                }
            ),

            // WORKFLOWS TRX
            FeatureMenuHeaderHolder.Model(titleText = "Workflow & Trx"),

            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_bell,
                subtitleText = "Workflows for last viewed product: ${prefsManager.lastViewedProductType}; uuid: ${prefsManager.lastViewedProductUuid}",
                hideIndicator = true,
                itemClickAction = {
                    if (prefsManager.lastViewedProductType != null) {
                        // The check covers only the product type; the uuid is force-unwrapped as
                        // well.
                        devStateManager.hideDevTool.postValue(true)
                        // Goes through the same navigation stream as logout, so the observer that
                        // handles one handles the other.
                        navigationDirectionPrivate.postValue(
                            NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(
                                productUuid = prefsManager.lastViewedProductUuid!!,
                                productType = prefsManager.lastViewedProductType!!
                            )
                        )
                    } else {
                        // Shown when no product type has been stored.
                        toastErrorPrivate.postValue(ToastGenericEntity(
                            mMessageText = "Last viewed product is empty!!"
                        ))
                    }
                }
            ),

            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_bank_account,
                subtitleText = "Account UUID for CC Trx: ${prefsManager.mockAccountUuid}",
                hideIndicator = true,
                itemClickAction = {
                    showAccountUUIDInputDialog(fragment)
                }
            ),

            // MOCK RESPONSE
            FeatureMenuHeaderHolder.Model(titleText = "Mock Response"),

            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_question_mark,
                subtitleText = "Use Mock Response",
                hideToggle = false,
                isToggleOn = prefsManager.useMockResponse,
                hideIndicator = true,
                toggleSwitchAction = { selected, _ -> useMockResponsePrivate.postValue(selected) }
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_bank_account,
                subtitleText = "CC Trx: ${prefsManager.mockResponseCCTrx}",
                hideIndicator = true,
                itemClickAction = { showCCTrxOptionsDialog(fragment) }
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_bank_account,
                subtitleText = "CC Payment: ${prefsManager.mockResponseCCPayment}",
                hideIndicator = true,
                itemClickAction = { showCCPaymentOptionsDialog(fragment) }
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_bank_account,
                subtitleText = "Loan Payment: ${prefsManager.mockResponseLoanPayment}",
                hideIndicator = true,
                itemClickAction = { showLoanPaymentOptionsDialog(fragment) }
            ),

            // SHORTCUTS
            FeatureMenuHeaderHolder.Model(titleID = R.string.shortcuts),

            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_lock,
                subtitleText = "Disable Screenshot",
                hideToggle = false,
                isToggleOn = fragment.activity?.window?.attributes?.let {
                    (it.flags and WindowManager.LayoutParams.FLAG_SECURE) == WindowManager.LayoutParams.FLAG_SECURE
                } ?: false,
                hideIndicator = true,
                toggleSwitchAction = { selected, _ -> securityFlagPrivate.postValue(selected) }
            ),

            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.nuke,
                subtitleText = "Nuke Everything",
                hideIndicator = true,
                itemClickAction = {
                    launchCoroutineIO {
                        // The inner launch runs separately, so logout below starts without waiting
                        // for local storage to be revoked.
                        launchCoroutineIO {
                            // The emissions are ignored; collecting is what runs the flow.
                            userIdentityUseCases.revokeLocalStorage().collect {  }
                        }
                        // logout launches its own IO coroutine and navigates to the logged-out
                        // graph when its flow emits.
                        logout()
                    }
                }
            ),

            // NOTIFICATIONS
            FeatureMenuHeaderHolder.Model(titleText = "Notifications"),

            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_bell,
                subtitleText = "Test Notification",
                hideIndicator = true,
                itemClickAction = {
                    showDeepLinkInputDialog(fragment)
                }
            ),

            // BUILD INFO
            FeatureMenuHeaderHolder.Model(titleText = "Build Info"),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_question_mark,
                subtitleText = "Version Code: 5616",
                hideIndicator = true,
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_question_mark,
                subtitleText = "Version Name: 4.6.9",
                hideIndicator = true,
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_question_mark,
                subtitleText = "Build Variant: release",
                hideIndicator = true,
            )
        )
        // Posts the whole list at once; there is no partial update.
        modelsOverridePrivate.postValue(models)
    }

    /**
     * Works only when both override flags are on; otherwise it shows a toast and changes nothing.
     */
    private fun onTestTokenSelected(token: String, email: String?) {
        if (prefsManager.overrideUser && prefsManager.overrideAuth0) {
            // Local storage is revoked first, and the new identity is written inside the
            // collector, so it lands after each revoke emission.
            launchCoroutineIO {
                userIdentityUseCases.revokeLocalStorage().collect {
                    // A null or empty email keeps the previously stored one.
                    if (!email.isNullOrEmpty()) prefsManager.currentUserEmail = email
                    prefsManager.newAccessToken = token
                    // Marks the user as logged in before login success is posted, so whoever
                    // handles that event sees the new token and state.
                    prefsManager.setUserLoggedOut(false)
                    loginState.loginSuccessful.postValue(ILoginViewModel.AuthType.MANUAL_LOGIN)
                }
            }
        } else {
            // Reached when either flag is off, for example overrideUser true and overrideAuth0
            // false.
            toastErrorPrivate.postValue(ToastGenericEntity(
                mMessageText = "Override Auth0 or Override User Toggle is OFF!"
            ))
        }
    }

    /**
     * The dialog cannot be dismissed, so the user must press one of its two buttons. The cancel
     * callback is optional; with none, the secondary button only closes the dialog.
     */
    private fun displaySignOutConfirmationDialog(
        fragment: Fragment,
        confirmCallback: () -> Unit,
        cancelCallback: (() -> Unit)? = null
    ) {
        // The primary button uses the "yes, sign out" string, and the secondary button is made
        // visible.
        ZeroBasicBottomDialogFragment.newInstance(
            DialogDataEntity(
                mTitleText = "Critical Change",
                mBodyText = "This operation needs to log out first. Do you want to continue?",
                mSecondaryButtonVisible = true,
                mPrimaryButtonTextID = R.string.yes_sign_out_text,
                mDismissable = false
            ),
            primaryAction = { confirmCallback() },
            secondaryAction = { if (cancelCallback != null) cancelCallback() }
        ).xShow(fragment)
    }

    /**
     * Choosing an option clears the stored credit card transactions in a background coroutine. The
     * new preference and the reload are posted right away, without waiting for that deletion.
     */
    private fun showCCTrxOptionsDialog(fragment: Fragment) {
        showOptionsDialog(
            fragment,
            "Select CC Trx Mock Response",
            ccTrxOptions
        ) {
            launchCoroutineIO {
                trxUseCases.deleteAllCreditCardTrxes().collect {  }
            }
            // Only the option key is stored; the label is just for display.
            prefsManager.setMockResponseCCTrx(it.key)
            reloadPrivate.postValue(Unit)
        }
    }

    /**
     * Stores the chosen key without clearing any data, then reloads.
     */
    private fun showCCPaymentOptionsDialog(fragment: Fragment) {
        showOptionsDialog(
            fragment,
            "Select CC Payment Mock Response",
            ccPaymentOptions
        ) {
            // Only the key is stored.
            prefsManager.setMockResponseCCPayment(it.key)
            reloadPrivate.postValue(Unit)
        }
    }

    /**
     * Same pattern as the payment picker, applied to the loan payment preference.
     */
    private fun showLoanPaymentOptionsDialog(fragment: Fragment) {
        showOptionsDialog(
            fragment,
            "Select Loan Payment Mock Response",
            loanPaymentOptions
        ) {
            // Only the key is stored.
            prefsManager.setMockResponseLoanPayment(it.key)
            reloadPrivate.postValue(Unit)
        }
    }

    /**
     * The input is trimmed before it is stored. A null input stores null, which clears the stored
     * account uuid.
     */
    private fun showAccountUUIDInputDialog(fragment: Fragment) {
        GeneralInputBoxDialogFragment.instance(
            GeneralInputBoxDialogFragment.GenericInputBoxEntity(
                mCurrentValue = prefsManager.mockAccountUuid,
                mConfirmCallBack = { input ->
                    prefsManager.mockAccountUuid = input?.trim()?.toString()
                    reloadPrivate.postValue(Unit)
                }
            )
        ).show(fragment.childFragmentManager, GeneralInputBoxDialogFragment.TAG)
    }

    /**
     * Shared by the three mock pickers. The header is upper-cased, so "Select CC Trx Mock
     * Response" shows as "SELECT CC TRX MOCK RESPONSE". The callback runs with whichever option
     * the user picks.
     */
    private fun showOptionsDialog(
        fragment: Fragment,
        header: String,
        options: List<OptionEntity>,
        callback: (OptionEntity) -> Unit
    ) {
        // Uses the same tag as the token picker in populateModel.
        GeneralSelectionDialogFragment.instance(
            SelectionGenericEntity(
                mHeaderText = header.uppercase(),
                mSelectionOptions = options,
                mOnSelectionCallback = { option ->
                    callback(option)
                }
            )
        ).show(fragment.childFragmentManager, GeneralSelectionDialogFragment.TAG)
    }

    /**
     * The box starts filled with a sample deep link value. Null or whitespace-only input does
     * nothing.
     */
    private fun showDeepLinkInputDialog(fragment: Fragment) {
        GeneralInputBoxDialogFragment.instance(
            GeneralInputBoxDialogFragment.GenericInputBoxEntity(
                mInputLabel = "Insert Deeplink",
                mCurrentValue = "loan_product_page",
                mHeaderText = "Insert Deeplink",
                mConfirmCallBack = {
                    if (!it.isNullOrBlank()) {
                        // Trimmed, so "  loan_product_page " is posted as "loan_product_page".
                        postTestDeepLinkNotification(it.trim().toString())
                    }
                }
            )
        ).show(fragment.childFragmentManager, GeneralInputBoxDialogFragment.TAG)
    }

    /**
     * Builds and shows a notification that opens MainActivity with the given deep link when
     * tapped.
     */
    private fun postTestDeepLinkNotification(deeplinkUri: String) {
        // Looked up from the application context, so this works whether or not the fragment is
        // still attached.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The enabled check runs only on Android 13 and newer, where posting notifications needs
        // runtime permission. On older versions the notification is posted without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!notificationManager.areNotificationsEnabled()) {
                toastErrorPrivate.postValue(ToastGenericEntity(
                    mMessageText = "Notification permission not granted!"
                ))
                return
            }
        }
        // MainActivity receives the link through the "deeplink_uri" extra.
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("deeplink_uri", deeplinkUri)
        }
        // Android matches PendingIntents while ignoring extras, so a request code taken from the
        // clock makes each call differ and keeps an older deep link from being reused. Android 12
        // and newer require a mutability flag, hence FLAG_IMMUTABLE there.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
            else 0
        )
        // Channels exist only on Android 8 and newer. Creating a channel that already exists does
        // not make a second one.
        val channelId = context.getString(R.string.default_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, "Transaction Pushes", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Auto-cancel removes the notification once it is tapped, and the default notification
        // sound is set on the notification itself.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("Tap for Deep Link")
            .setContentText(deeplinkUri)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)
            .build()
        // A fixed id means each new test notification replaces the one before it instead of piling
        // up.
        notificationManager.notify(9999, notification)
    }

    /**
     * Fixed option lists for the three mock pickers. Each key's number prefix matches the option's
     * position in its list, and the key is the value stored in preferences.
     */
    companion object {
        /**
         * The last entry is labelled as a batch load of all transaction types.
         */
        internal val ccTrxOptions = listOf(
            OptionEntity("0_credit_card_trx_empty_response.json", "CC No Transaction"),
            OptionEntity("1_credit_card_purchase_trx_response.json", "CC Purchase Trx"),
            OptionEntity("2_credit_card_cash_advance_trx_response.json", "CC Cash Advance Trx"),
            OptionEntity("3_credit_card_adjustment_trx_response.json", "CC Adjustment Trx"),
            OptionEntity("4_credit_card_bank_transfer_trx_response.json", "CC Bank Transfer Trx"),
            OptionEntity("5_credit_card_all_trx_response", "CC All Trx Batch Load")
        )

        /**
         * Covers autopay on and off for each payment state, plus past-due, closed and paid cases.
         */
        internal val ccPaymentOptions = listOf(
            OptionEntity("0_credit_card_not_active_response.json", "CC Card Not Active"),
            OptionEntity("1_payment_due_autopay_on_response.json", "CC Payment Due | Autopay ON"),
            OptionEntity("2_payment_pending_autopay_on_response.json", "CC Payment Pending | Autopay ON"),
            OptionEntity("3_payment_scheduled_autopay_on_response.json", "CC Payment Scheduled | Autopay ON"),
            OptionEntity("4_payment_failed_autopay_on_response.json", "CC Payment Failed | Autopay ON"),
            OptionEntity("5_payment_due_autopay_off_response.json", "CC Payment Due | Autopay OFF"),
            OptionEntity("6_payment_pending_autopay_off_response.json", "CC Payment Pending | Autopay OFF"),
            OptionEntity("7_payment_scheduled_autopay_off_response.json", "CC Payment Scheduled | Autopay OFF"),
            OptionEntity("8_payment_failed_autopay_off_response.json", "CC Payment Failed | Autopay OFF"),
            OptionEntity("9_statement_balance_paid_response.json", "CC Statement Balance Paid"),
            OptionEntity("10_payment_due_past_due_response.json", "CC Payment Due | Past Due"),
            OptionEntity("11_payment_due_past_due_overlimit_response.json", "CC Payment Due | Past Due | Overlimit"),
            OptionEntity("12_payment_pending_past_due_response.json", "CC Payment Pending | Past Due"),
            OptionEntity("13_payment_failed_past_due_response.json", "CC Payment Failed | Past Due"),
            OptionEntity("14_credit_card_close_has_balance.json", "CC Closed | Has Balance"),
            OptionEntity("15_credit_card_close_no_balance.json", "CC Closed | No Balance")
        )

        /**
         * Like the card payment list, plus payoff states for loans.
         */
        internal val loanPaymentOptions = listOf(
            OptionEntity("0_loan_no_payment_response.json", "Loan No Payment"),
            OptionEntity("1_payment_due_autopay_on_response.json", "Loan Payment Due | Autopay ON"),
            OptionEntity("2_payment_pending_autopay_on_response.json", "Loan Payment Pending | Autopay ON"),
            OptionEntity("3_payment_scheduled_autopay_on_response.json", "Loan Payment Scheduled | Autopay ON"),
            OptionEntity("4_payment_failed_autopay_on_response.json", "Loan Payment Failed | Autopay ON"),
            OptionEntity("5_payment_due_autopay_off_response.json", "Loan Payment Due | Autopay OFF"),
            OptionEntity("6_payment_pending_autopay_off_response.json", "Loan Payment Pending | Autopay OFF"),
            OptionEntity("7_payment_scheduled_autopay_off_response.json", "Loan Payment Scheduled | Autopay OFF"),
            OptionEntity("8_payment_failed_autopay_off_response.json", "Loan Payment Failed | Autopay OFF"),
            OptionEntity("9_loan_fully_paid_off.json", "Loan Fully Paid Off"),
            OptionEntity("10_payment_due_past_due_response.json", "Loan Payment Due | Past Due"),
            OptionEntity("11_payment_pending_past_due_response.json", "Loan Payment Pending | Past Due"),
            OptionEntity("12_payment_failed_past_due_response.json", "Loan Payment Failed | Past Due"),
            OptionEntity("13_payoff_scheduled_response.json", "Loan Payoff Scheduled"),
            OptionEntity("14_payoff_pending_response.json", "Loan Payoff Pending"),
            OptionEntity("15_payoff_ach_response.json", "Loan Payoff | ACH"),
            OptionEntity("16_payoff_paper_check_response.json", "Loan Payoff | Paper Check")
            )
    }
}
