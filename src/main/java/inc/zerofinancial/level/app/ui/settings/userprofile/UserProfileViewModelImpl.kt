/*
 * Builds the user profile menu from the current customer and handles requests to change the email,
 * phone number or address. setup collects the customer and posts the rows. Tapping an editable row
 * calls updateUserProfile, which shows a support dialog, shows an error toast, or navigates to the
 * update screen with a redirect URL and raises shouldForceUpdate. checkStates later reads the
 * outcome left in ZeroSharedStateManager, shows a toast, re-syncs personal info when needed, and
 * then resets that state and the flag, so each outcome is handled once.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.base.BottomDialogData
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuHeaderHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.extensions.xFormattedPhoneWithoutRemovingPrefix
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroGatewayManagerImpl
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class UserProfileViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val userIdentityUseCases: IUserIdentityUseCases,
    private val customerUseCases: ICustomerGraphQLUseCases,
    private val prefsManager: ZeroPrefsManager,
    private val sharedStateManager: ZeroSharedStateManager,
    private val gatewayManager: ZeroGatewayManager
) : BaseRecyclerViewModelImpl(contextProvider), UserProfileViewModel {

    /**
     * Read once at construction, so a change to the gateway flag takes effect only in a new
     * instance. The `== true` comparison treats a null answer as disabled, and every tap on an
     * editable row then shows the support dialog.
     */
    private val isUpdateProfileEnabled: Boolean =
        gatewayManager.getBooleanVariableForFeature(ZeroGatewayManagerImpl.Feature.ENABLE_UPDATE_PROFILE) == true

    // Set once the user is sent to the redirect flow, so the profile is re-synced on return
    private val shouldForceUpdate = AtomicBoolean(false)

    override suspend fun setup() {
        // Every emission rebuilds and reposts the whole row list. Null data still produces the
        // rows, with empty subtitles.
        customerUseCases.getCurrentCustomerGraphQL().collect { result -> populateCustomerModel(result.data) }
    }

    override fun checkStates() {
        // Only a Failed state with the flag clear takes this branch's toast. A Success state, or a
        // raised flag with any state, takes the re-sync branch. For example, a Failed state after
        // a redirect still re-syncs and shows no toast. A Canceled state with the flag clear does
        // nothing here except the reset below.
        if (sharedStateManager.updateUserProfileState !is UpdateUserProfileFragment.UpdateUserProfileState.Success && !shouldForceUpdate.get()) {
            (sharedStateManager.updateUserProfileState as? UpdateUserProfileFragment.UpdateUserProfileState.Failed)?.apply {
                // A null type or raw value falls back to the generic profile message.
                val msg = getErrorMsgForType(type?.raw)
                toastErrorPrivate.postValue(ToastGenericEntity(mMessageText = msg, autoDismiss = true, mSuccess = false))
            }
        } else {
            (sharedStateManager.updateUserProfileState as? UpdateUserProfileFragment.UpdateUserProfileState.Success)?.apply {
                val msg = getSuccessMsgForType(type?.raw)
                toastErrorPrivate.postValue(ToastGenericEntity(mMessageText = msg, autoDismiss = true, mSuccess = true))
            }
            // Re-syncs so the rows show what changed on the update screen, even when no Success
            // state was recorded.
            launchCoroutineIO {
                // Loading emissions are skipped, and so is everything after logout. Each remaining
                // result starts a fresh collection of the current customer, which reposts the
                // rows.
                customerUseCases.syncPersonalInfo().collect { result ->
                    if (prefsManager.userLoggedOut || result is Result.Loading) return@collect
                    customerUseCases.getCurrentCustomerGraphQL().collect { result -> populateCustomerModel(result.data) }
                }
            }
        }
        // Overwriting the state marks this outcome as used, so a later checkStates call does not
        // repeat the toast or the sync.
        sharedStateManager.updateUserProfileState =
            UpdateUserProfileFragment.UpdateUserProfileState.Canceled(null)
        shouldForceUpdate.set(false)
    }

    /**
     * Produces a header plus four rows. The name row has an empty click action and a hidden
     * indicator, so only the email, phone and address rows start the update flow. postValue lets
     * this run from the IO coroutines in setup and checkStates.
     */
    private fun populateCustomerModel(customer: CustomerGraphQLModel?) {
        mutableListOf<BaseViewHolderModel>().also {
            it += FeatureMenuHeaderHolder.Model(R.string.details_text, hideBottomDivider = true)
            it += FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_user,
                titleID = R.string.name_text,
                subtitleText = customer?.fullName,
                itemClickAction = {},
                hideIndicator = true,
                hideBottomDivider = true
            )
            it += FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_email,
                titleID = R.string.email_text,
                subtitleText = customer?.email,
                itemClickAction = {
                    updateUserProfile("update_email")
                },
                hideIndicator = false,
                hideBottomDivider = true
            )
            // phoneNumberFormatted is used unless it is null or blank. Otherwise the raw
            // phoneNumber is formatted, and with neither present the subtitle is an empty string.
            // For example, a formatted value of "" and a present raw number give the formatted raw
            // number.
            it += FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_phone,
                titleID = R.string.phone_text,
                subtitleText = customer?.phoneNumberFormatted.takeUnless { customer?.phoneNumberFormatted.isNullOrBlank() }
                    ?: customer?.phoneNumber?.xFormattedPhoneWithoutRemovingPrefix()
                    ?: "",
                itemClickAction = {
                    updateUserProfile("update_phone_number")
                },
                hideIndicator = false,
                hideBottomDivider = true
            )
            it += FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_address,
                titleID = R.string.address_text,
                subtitleText = customer?.fullAddress,
                itemClickAction = {
                    updateUserProfile("update_address")
                },
                hideIndicator = false,
                hideBottomDivider = true
            )
            modelsPrivate.postValue(it)
        }
    }

    /**
     * The type string selects both the server request and the texts chosen by the helper functions
     * below.
     */
    private fun updateUserProfile(type: String) {
        if (!isUpdateProfileEnabled) {
            showUnableToUpdateError(type)
            return
        }
        launchCoroutineIO {
            // The spinner is shown before the request and hidden on each emission, before the
            // result is inspected.
            loadingPrivate.postValue(true)
            userIdentityUseCases.updateUserProfile(type).collect { result ->
                loadingPrivate.postValue(false)
                // A 400 response is treated like the disabled feature and shows the support dialog
                // rather than a toast.
                if (result.data?.responseCode == 400) {
                    showUnableToUpdateError(type)
                } else {
                    // Only a non-blank redirect URL leads to the update screen. The flag is raised
                    // before navigating, so checkStates re-syncs on return whatever state that
                    // screen leaves.
                    result.data?.redirectUrl?.takeUnless { it.isBlank() }?.apply {
                        shouldForceUpdate.set(true)
                        navigationDirectionPrivate
                            .postValue(
                                UserProfileFragmentDirections
                                    .actionUserProfileToUpdateUserProfileFragment(type, this)
                            )
                    } ?: run {
                        // Reached when the URL is null or blank, including when the response
                        // carries no data.
                        toastErrorPrivate
                            .postValue(
                                ToastGenericEntity(
                                    mMessageText = getErrorMsgForType(type),
                                    autoDismiss = true,
                                    mSuccess = false
                                )
                            )
                    }
                }
            }
        }
    }

    private fun showUnableToUpdateError(type: String) {
        // The secondary button opens the support menu. The primary button only cancels.
        showBottomDialogPrivate.postValue(
            BottomDialogData(
                DialogDataEntity(
                    mTitleText = getTitleTextForType(type),
                    mBodyText = getBodyTextForType(type),
                    mSecondaryButtonTextID = R.string.support_center_text,
                    mSecondaryButtonVisible = true,
                    mPrimaryButtonTextID = R.string.cancel,
                    mDismissable = true
                ),
                secondaryAction = {
                    navigationDirectionPrivate
                        .postValue(NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment())
                }
            )
        )
    }

    /**
     * The keys are the type strings passed to updateUserProfile, plus "update_name". Any other
     * value, including null, gets the generic text.
     */
    private fun getSuccessMsgForType(type: String?) = when (type) {
        "update_email" -> "Email updated"
        "update_phone_number" -> "Phone number updated"
        "update_address" -> "Address updated"
        "update_name" -> "Name updated"
        else -> "Profile updated"
    }

    /**
     * Used both for Failed states read in checkStates and for a missing redirect URL in
     * updateUserProfile.
     */
    private fun getErrorMsgForType(type: String?) = when (type) {
        "update_email" -> "Something went wrong while updating your email!!"
        "update_phone_number" -> "Something went wrong while updating your phone number!!"
        "update_address" -> "Something went wrong while updating your address!!"
        "update_name" -> "Something went wrong while updating your name!!"
        else -> "Something went wrong while updating your profile!!"
    }

    /**
     * Title of the support dialog. Unknown types fall back to the profile wording.
     */
    private fun getTitleTextForType(type: String) = when (type) {
        "update_email" -> "It's not possible to update your email"
        "update_phone_number" -> "It's not possible to update your phone number"
        "update_address" -> "It's not possible to update your address"
        "update_name" -> "It's not possible to update your name"
        else -> "It's not possible to update your profile"
    }

    /**
     * Body of the same dialog. It pairs with the title above for each type.
     */
    private fun getBodyTextForType(type: String) = when (type) {
        "update_email" -> "For security reasons, you must contact support to update your email."
        "update_phone_number" -> "For security reasons, you must contact support to update your phone number."
        "update_address" -> "For security reasons, you must contact support to update your address."
        "update_name" -> "For security reasons, you must contact support to update your name."
        else -> "For security reasons, you must contact support to update your profile."
    }
}
