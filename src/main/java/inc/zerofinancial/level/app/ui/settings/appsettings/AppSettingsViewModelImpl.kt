/*
 * Builds the rows of the app settings screen and turns taps on them into events and preference
 * changes. updateUI reads the stored biometrics flag and whether the device supports biometrics,
 * then posts a fresh list of row models to modelsPrivate. Taps on the rows do not change settings
 * directly. They post one-shot events, bottom dialogs or toasts, and the screen reports results
 * back through the interface methods. handleBiometricEnabled and onAuthLockOptionChanged write the
 * preference first and then call updateUI, so the rebuilt rows reflect the stored value.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings

import android.app.Activity
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.base.BottomDialogData
import inc.zerofinancial.level.app.ui.holders.generics.FeatureDisclosureHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuHeaderHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.settings.AppSettingsMenuItemHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.domain.manager.IBiometricsManager
import inc.zerofinancial.level.manager.AnalyticsManager
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

/**
 * Holds no row state of its own. Each rebuild reads prefsManager and biometricsManager again.
 */
class AppSettingsViewModelImpl
@Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val biometricsManager: IBiometricsManager,
    val prefsManager: ZeroPrefsManager,
    val zeroGatewayManager: ZeroGatewayManager,
    val sharedStateManager: ZeroSharedStateManager,
    val analyticsManager: AnalyticsManager
) : BaseRecyclerViewModelImpl(contextProvider), IAppSettingsViewModel {

    val notificationClickPrivate = MutableSingleLiveData<Unit>()
    override val notificationClick: SingleLiveData<Unit>
        get() = notificationClickPrivate

    var biometricsTogglePrivate = MutableSingleLiveData<Boolean>()

    // Keeps the instance created at construction, even if biometricsTogglePrivate is replaced later
    override val biometricsToggle: SingleLiveData<Boolean> = biometricsTogglePrivate

    // Carries the full options list each time the auto-lock row is tapped.
    val autoLockClickPrivate = MutableSingleLiveData<List<OptionEntity>>()
    override val autoLockClick: SingleLiveData<List<OptionEntity>>
        get() = autoLockClickPrivate

    // Keys are the enum names, because the shown enum does not override toString. That lets
    // authLockFromString map a picked key back to its constant. The list order is the order the
    // choices are posted in.
    private val options = listOf(
        OptionEntity(AutoLockEnum.IMMEDIATELY.toString(), null, R.string.auto_lock_default),
        OptionEntity(AutoLockEnum.AFTER_1.toString(), null, R.string.auto_lock_after_1m),
        OptionEntity(AutoLockEnum.AFTER_2.toString(), null, R.string.auto_lock_after_2m),
        OptionEntity(AutoLockEnum.AFTER_5.toString(), null, R.string.auto_lock_after_5m),
        OptionEntity(AutoLockEnum.AFTER_10.toString(), null, R.string.auto_lock_after_10m),
    )

    override suspend fun setup() {}

    override fun updateUI(activity: Activity) {
        // Both conditions must hold. A stored true on a device without biometrics still shows the
        // toggle off.
        var isBiometricEnabled =
            prefsManager.getBiometricsEnabled() && biometricsManager.isBiometricsAvailable()

        val list = ArrayList<BaseViewHolderModel>()
        list.add(FeatureMenuHeaderHolder.Model(R.string.security_text))
        list.add(
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_biometrics,
                titleID = R.string.use_biometrics_text,
                isToggleOn = isBiometricEnabled,
                hideToggle = false,
                toggleSwitchAction = { _, _ ->
                    // The switch flips itself when tapped: the rows are bound again, so it shows
                    // the stored setting until handleBiometricEnabled changes it.
                    adapter.notifyDataSetChanged()
                    if (!biometricsManager.isBiometricsAvailable()) {
                        // The device cannot use biometrics, so only an error toast is posted and
                        // the preference stays unchanged.
                        toastErrorPrivate.postValue(
                            ToastGenericEntity(
                                mMessageText = "Biometrics is not supported in your device",
                                autoDismiss = true,
                                mSuccess = false,
                            )
                        )
                    } else {
                        // Turning biometrics off goes through a confirmation dialog first.
                        if (prefsManager.getBiometricsEnabled()) {
                            confirmDisableBiometrics(activity)
                        } else {
                            // Turning biometrics on only posts a request. The preference is
                            // written later, when onBiometricsAuthSuccess calls
                            // handleBiometricEnabled.
                            biometricsTogglePrivate.postValue(true)
                        }
                    }

                },
            ))
        // The auto-lock row appears only under the same two conditions as the toggle. Its subtitle
        // comes from the stored auto-lock option.
        if (prefsManager.getBiometricsEnabled() && biometricsManager.isBiometricsAvailable()) {
            list.add(
                AppSettingsMenuItemHolder.Model(
                    imageID = R.drawable.ic_lock,
                    titleID = R.string.auto_lock_text,
                    subtitleID = prefsManager.getAutoLockTextRes(),
                    itemClickAction = {
                        autoLockClickPrivate.postValue(options)
                    },
                ),
            )
        }
        list.add(
            FeatureDisclosureHolder.Model(
                textID = R.string.biometrics_disclosure,
                textColorID = R.color.boundless_blue,
                action = {
                    it.context.xLaunchBrowser(
                        "https://policy.example/biometric-information-policy/"
                    )
                }
            )
        )
        // postValue replaces the whole list and can be called from a background thread.
        modelsPrivate.postValue(list)
    }

    // Compares names case-insensitively, so "after_2" gives AFTER_2. Returns null for a key that
    // matches no constant.
    private fun authLockFromString(key: String): AutoLockEnum? {
        return AutoLockEnum
            .values()
            .firstOrNull { it.name.lowercase() == (key.lowercase()) }
    }

    // Runs once the screen reports a successful check. It stores isChecked and rebuilds the rows
    // through handleBiometricEnabled.
    override fun onBiometricsAuthSuccess(
        activity: Activity,
        isChecked: Boolean,
    ) {
        handleBiometricEnabled(activity, isChecked)
    }

    // An information-only dialog. It has a single OK button and no primary action, so it changes
    // no setting.
    override fun showBiometricsLockoutDialog() {
        showBottomDialogPrivate.postValue(
            BottomDialogData(
                entity = DialogDataEntity(
                    mTitleTextID = R.string.biometrics_failed,
                    mBodyTextID = R.string.biometrics_lockout_description_4,
                    mPrimaryButtonTextID = R.string.okay,
                ),
            )
        )
    }

    // Clears the biometrics flag and shows a success toast. It does not call updateUI, so the rows
    // are not rebuilt here.
    override fun onPasscodeCreatedSuccessfully() {
        prefsManager.setBiometricsEnabled(false)
        toastErrorPrivate.postValue(
            ToastGenericEntity(
                mMessageTextID = R.string.biometrics_disabled_and_passcode_created_text,
                autoDismiss = true,
                mSuccess = true,
            )
        )
    }

    // Only the primary "turn off" button disables biometrics. Cancel or dismissing the dialog
    // leaves the preference as it was.
    private fun confirmDisableBiometrics(activity: Activity) {
        showBottomDialogPrivate.postValue(
            BottomDialogData(
                entity = DialogDataEntity(
                    mTitleTextID = R.string.disable_biometrics_warning_title,
                    mBodyTextID = R.string.disable_biometrics_warning_body,
                    mPrimaryButtonTextID = R.string.turn_off_text,
                    mSecondaryButtonTextID = R.string.cancel,
                    mSecondaryButtonVisible = true,
                    mDismissable = true,
                ),
                primaryAction = {
                    handleBiometricEnabled(activity, false)
                }
            )
        )
    }

    // The preference is written before updateUI. The rebuild reads prefsManager, so reversing the
    // order would redraw the old state.
    private fun handleBiometricEnabled(
        activity: Activity,
        enabled: Boolean
    ) {
        prefsManager.setBiometricsEnabled(enabled)

        val message = if (enabled) R.string.biometrics_enabled_updated_toast
        else R.string.biometrics_disabled_updated_toast
        toastErrorPrivate.postValue(
            ToastGenericEntity(
                mMessageTextID = message,
                autoDismiss = true,
                mSuccess = true,
            )
        )

        updateUI(activity)
    }

    // Stores the enum id, which is the number in its name. For example, a key of "AFTER_5" stores
    // 5 and then rebuilds the rows so the subtitle updates.
    override fun onAuthLockOptionChanged(activity: Activity, option: OptionEntity) {
        authLockFromString(option.key)?.let {
            prefsManager.setAutoLockOption(it.id)

            updateUI(activity)
        }
        // This toast is posted whether or not the key matched a constant.
        toastErrorPrivate.postValue(
            ToastGenericEntity(
                mMessageTextID = R.string.auto_lock_updated_toast,
                autoDismiss = true,
                mSuccess = true,
            )
        )
    }

    // The ids are what prefsManager stores: 0 for IMMEDIATELY and 1, 2, 5 or 10 for the AFTER_
    // values.
    enum class AutoLockEnum(val id: Int) {
        IMMEDIATELY(0),
        AFTER_1(1),
        AFTER_2(2),
        AFTER_5(5),
        AFTER_10(10)
    }
}
