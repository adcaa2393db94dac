/*
 * Builds the account main menu as a list of row models for a recycler view and turns row taps into
 * one-shot events: navigation directions, a review prompt, a feedback prompt or a sign-out
 * confirmation dialog. setup() collects the current customer from the GraphQL use case and
 * rebuilds the whole list on each emission, so the header follows the latest data. Confirming
 * sign-out may first clear stored Auth0 credentials, then calls logout(). logout() signals
 * userLogOut, runs the identity logout flow and navigates to the logged-out graph for each value
 * that flow emits.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu

import androidx.fragment.app.Fragment
import com.auth0.android.authentication.storage.CredentialsManager
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.NavGraphMainDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.base.BottomDialogData
import inc.zerofinancial.level.app.ui.holders.generics.FeatureMenuSimpleHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSecondaryButtonHolder
import inc.zerofinancial.level.app.ui.holders.settings.UserInfoHeaderHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases
import inc.zerofinancial.level.domain.usecases.IUserUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import javax.inject.Inject

/**
 * All collaborators arrive by injection; contextProvider is also handed to the base class, which
 * supplies the coroutine helpers and the shared models, navigation and dialog live data used
 * below.
 */
class MainMenuViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val userIdentityUseCases: IUserIdentityUseCases,
    private val userUseCases: IUserUseCases,
    private val prefsManager: ZeroPrefsManager,
    private val customerUseCases: ICustomerGraphQLUseCases,
    private val userManager: ZeroUserManager,
    private val auth0CredentialsManager: CredentialsManager) : BaseRecyclerViewModelImpl(contextProvider), IMainMenuViewModel {

    /**
     * Each prompt pair is one object seen two ways: menu rows post to the mutable field, and the
     * overriding property exposes the same object to observers as read-only SingleLiveData.
     */
    val reviewPromptPrivate = MutableSingleLiveData<Unit>()
    override val reviewPrompt: SingleLiveData<Unit> = reviewPromptPrivate

    /**
     * Posted by the Send feedback row with no payload; observers react only to the event itself.
     */
    val feedbackPromptPrivate = MutableSingleLiveData<Unit>()
    override val feedbackPrompt: SingleLiveData<Unit> = feedbackPromptPrivate

    /**
     * Posted as the first step of logout(), before the identity logout flow runs, so observers get
     * it even if that flow never emits.
     */
    val userLogOutPrivate = MutableSingleLiveData<Unit>()
    override val userLogOut: SingleLiveData<Unit> = userLogOutPrivate

    /**
     * Suspends for as long as the customer flow keeps emitting, and every resource, including one
     * whose data is null, triggers a full rebuild of the menu.
     */
    override suspend fun setup() {
        setHasFooter(true)
        customerUseCases.getCurrentCustomerGraphQL().collect { resource ->
            populateCustomerModel(resource.data)
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * be called while the fragment is attached to its activity.
     */
    override fun promptReviewUs(fragment: Fragment) {
        userManager.promptReviewRequest(fragment.requireActivity())
    }

    override fun logout() {
        // postValue is used for both events because it can be called from any thread, including
        // the one the coroutine helper runs this block on.
        launchCoroutineIO {
            userLogOutPrivate.postValue(Unit)
            // Navigation is posted once for each value the logout flow emits; a flow that
            // completes without emitting leaves the user on this screen.
            userIdentityUseCases.logout().collect {
                navigationDirectionPrivate.postValue(
                    NavGraphMainDirections.actionGlobalToLoggedOutGraph()
                )
            }
        }
    }

    /**
     * A null user still yields a full menu; the header then gets a null name and a null subtitle.
     */
    fun populateCustomerModel(user: CustomerGraphQLModel?) {
        // listOfNotNull drops the What's New row when whatsNewCardsAvailable is empty, so the list
        // has 8 entries with cards available and 7 without. The header subtitle is "Member since "
        // plus the formatted date only when createdAt converts to a date; otherwise the subtitle
        // is null.
        val models = listOfNotNull<BaseViewHolderModel>(
            UserInfoHeaderHolder.Model(
                user?.getFullName(),
                user?.createdAt?.xToDate()?.xMonthDayYearCalendar()?.let { "Member since $it" }
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_user,
                titleID = R.string.personal_information_text,
                itemClickAction = {
                    navigationDirectionPrivate.postValue(
                        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()
                    )
                },
                hideBottomDivider = false,
                itemContentDescription = "account_menu_personal_information_button",
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_settings,
                titleID = R.string.app_settings_text,
                itemClickAction = {
                    navigationDirectionPrivate.postValue(NavGraphLoggedInDirections.actionGlobalToAppSettingFragment())
                },
                hideBottomDivider = false,
                itemContentDescription = "account_menu_app_settings_button",
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_bell,
                titleID = R.string.notifications_text,
                itemClickAction = {
                    navigationDirectionPrivate.postValue(
                        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()
                    )
                },
                hideBottomDivider = false,
                itemContentDescription = "account_menu_notifications_button",
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_sheet,
                titleID = R.string.agreements_text,
                itemClickAction = {
                    navigationDirectionPrivate.postValue(
                        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()
                    )
                },
                hideBottomDivider = false,
                itemContentDescription = "account_menu_agreements_button",
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_sheet,
                titleID = R.string.review_us_text,
                itemClickAction = {
                    reviewPromptPrivate.postValue(Unit)
                },
                hideBottomDivider = false,
                itemContentDescription = "account_menu_review_us_button",
            ),
            if (prefsManager.whatsNewCardsAvailable.isEmpty()) null else FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_info,
                titleID = R.string.whats_new_text,
                itemClickAction = {
                    navigationDirectionPrivate.postValue(
                        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()
                    )
                },
                itemContentDescription = "account_menu_whats_new_button",
            ),
            FeatureMenuSimpleHolder.Model(
                imageID = R.drawable.ic_email,
                titleID = R.string.send_feedback_text,
                itemClickAction = {
                    feedbackPromptPrivate.postValue(Unit)
                },
            ),
            FeatureSecondaryButtonHolder.Model(
                R.string.sign_out_text,
                {
                    // Tapping Sign out only shows the confirmation dialog. Nothing is cleared
                    // until the primary button runs primaryAction, which clears credentials only
                    // when biometrics are disabled and then calls logout().
                    showBottomDialogPrivate.postValue(
                        BottomDialogData(
                            entity = DialogDataEntity(
                                mModalContentDescription = "sign_out_modal",
                                mTitleTextID = R.string.do_you_want_to_sign_out_text,
                                mBodyTextID = R.string.are_you_sure_to_sign_out_on_this_device_text,
                                mPrimaryButtonTextID = R.string.yes_sign_out_text,
                                mPrimaryButtonContentDescription = "sign_out_modal_confirm_button",
                                mSecondaryButtonVisible = true,
                                mSecondaryButtonContentDescription = "sign_out_modal_cancel_button"
                            ),
                            primaryAction = {
                                if (!prefsManager.biometricsEnabled) {
                                   // stored credentials are only kept while biometric login is enabled
                                   auth0CredentialsManager.clearCredentials()
                                }

                                logout()
                            },
                        )
                    )
                },
                "account_menu_sign_out_button"
            )
        )

        // The previous list is replaced wholesale rather than updated row by row, and postValue
        // lets this run from the flow collector on any thread.
        modelsPrivate.postValue(models)
    }
}
