/*
 * Drives the logged-in home screen. It gathers the customer, products and applications,
 * notification categories, content cards and the score web view. From these it builds the row
 * models posted through modelsPrivate, plus one-shot LiveData signals for navigation, workflows,
 * progress and onboarding. loadHomeDetails first shows placeholder or cached local rows, then runs
 * the remote syncs, whose results go to fetchProductsOverview. On each local emission,
 * fetchProductsOverview calls populateModel and then reloadModels. The AtomicReference fields hold
 * the latest snapshot, which reloadModels, the onboarding checks and the pending-deeplink handlers
 * all read. Deeplinks are only stored as pending and are acted on when dumpOnboardingSteps finds
 * the onboarding queue empty.
 */
package inc.zerofinancial.level.app.ui.loggedin

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.braze.models.cards.Card
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumResourceMethod
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.IAppScreenDeeplink
import inc.zerofinancial.level.app.deeplink.IOnboardingStepDeeplink
import inc.zerofinancial.level.app.deeplink.IWorkflowDeeplink
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.holders.generics.FeatureDisclosureHolder
import inc.zerofinancial.level.app.ui.holders.home.CreditCardProductCardHolder
import inc.zerofinancial.level.app.ui.holders.home.HomeContentCardHolder
import inc.zerofinancial.level.app.ui.holders.home.HomeContentCardsHolder
import inc.zerofinancial.level.app.ui.holders.home.HomeDeclinedApplicationCardHolder
import inc.zerofinancial.level.app.ui.holders.home.HomeLoadingHolder
import inc.zerofinancial.level.app.ui.holders.home.HomePendingApplicationCardHolder
import inc.zerofinancial.level.app.ui.holders.home.HomeReapplyCardHolder
import inc.zerofinancial.level.app.ui.holders.home.HomeSeparatorHolder
import inc.zerofinancial.level.app.ui.holders.home.LoanProductCardHolder
import inc.zerofinancial.level.app.ui.holders.home.WebviewContentHolder
import inc.zerofinancial.level.app.ui.main.SavvyMoneyFragment
import inc.zerofinancial.level.app.ui.main.SavvyMoneyViewModelImpl
import inc.zerofinancial.level.app.ui.main.findNavHostFragment
import inc.zerofinancial.level.app.ui.main.findTopFragment
import inc.zerofinancial.level.app.ui.onboarding.EnableNotificationsFragment
import inc.zerofinancial.level.app.ui.onboarding.IOnboardingAnalyticsService
import inc.zerofinancial.level.app.ui.onboarding.OnboardingStepFragment
import inc.zerofinancial.level.app.ui.settings.mainmenu.MainMenuFragment
import inc.zerofinancial.level.app.ui.support.SupportMenuViewModelImpl
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.coroutine.xZip
import inc.zerofinancial.level.core.extensions.isSameDay
import inc.zerofinancial.level.core.extensions.parseBaseUrl
import inc.zerofinancial.level.core.extensions.xIsTruthy
import inc.zerofinancial.level.core.helpers.ZeroPermissionUtil
import inc.zerofinancial.level.core.viewPager.Page
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.data.repositories.utils.xToObject
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.manager.IBiometricsManager
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.domain.usecasemodels.ApplicationProductType
import inc.zerofinancial.level.domain.usecasemodels.ApplicationStage
import inc.zerofinancial.level.domain.usecasemodels.ApplicationStatus
import inc.zerofinancial.level.domain.usecasemodels.ProductData
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import inc.zerofinancial.level.domain.usecasesexternal.IMarketContentUseCases
import inc.zerofinancial.level.manager.ZeroConnectivityManager
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroGatewayManagerImpl
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroPushManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Injected view model that also receives workflow, screen and onboarding-step deeplinks. Two
 * ZeroGatewayManager instances are injected: zeroGatewayManager is read only for the content-card
 * flag in reloadModels, and gatewayManager for every other remote-config lookup.
 */
class HomeViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val moshi: Moshi,
    internal val customerUseCases: ICustomerGraphQLUseCases,
    internal val productUseCases: IProductUseCases,
    internal val notifUseCases: IPushNotifUseCases,
    private val marketContentUseCases: IMarketContentUseCases,
    internal val prefsManager: ZeroPrefsManager,
    private val gatewayManager: ZeroGatewayManager,
    private val onBoardingStepManager: OnBoardingStepManager,
    private val pushManager: ZeroPushManager,
    internal val sharedStateManager: ZeroSharedStateManager,
    private val connectivityManager: ZeroConnectivityManager,
    private val biometricsManager: IBiometricsManager,
    private val analyticsService: IOnboardingAnalyticsService,
    private val zeroGatewayManager: ZeroGatewayManager
) : BaseRecyclerViewModelImpl(contextProvider), IHomeViewModel,
    IWorkflowDeeplink, IAppScreenDeeplink, IOnboardingStepDeeplink {

    /**
     * Each private mutable and public read-only pair refers to the same object. Code here writes
     * through the mutable one, mostly with postValue so it can be called from IO coroutines, and
     * observers get the SingleLiveData view.
     */
    val isSwipeLoadingPrivate = MutableSingleLiveData<Boolean>()
    override val isSwipeLoading: SingleLiveData<Boolean> = isSwipeLoadingPrivate
    val updateLastUpdateTSPrivate = MutableSingleLiveData<String>()
    override val updateLastUpdateTS: SingleLiveData<String> = updateLastUpdateTSPrivate

    /**
     * Holds product uuid, deeplink identifier and either the first card's last four digits or
     * null. It is posted only by checkPendingScreen.
     */
    val deeplinkNavigationPrivate =
        MutableSingleLiveData<Triple<String, DeepLinkIdentifier, String?>>()
    override val deeplinkNavigation: SingleLiveData<Triple<String, DeepLinkIdentifier, String?>> =
        deeplinkNavigationPrivate
    /**
     * The Int is the third element of the pending workflow triple, passed through unchanged by
     * checkPendingWorkflow, together with the start data and the product type.
     */
    val startWorkflowPrivate =
        MutableSingleLiveData<Triple<Int, StartWorkflowData, WorkflowProductType>>()
    override val startWorkflow: SingleLiveData<Triple<Int, StartWorkflowData, WorkflowProductType>> =
        startWorkflowPrivate
    /**
     * Posted at the end of every reloadModels call whose isLocal is false, so it fires after each
     * remote-backed rebuild and after content-card updates.
     */
    val onboardingPrivate = MutableSingleLiveData<Unit>()
    override val onboarding: SingleLiveData<Unit> =
        onboardingPrivate
    /**
     * Set to false while placeholder rows are shown. reloadModels sets it to true once a customer
     * is known or no load is running.
     */
    val buttonsReadyPrivate = MutableSingleLiveData<Boolean>()
    override val buttonsReady: SingleLiveData<Boolean> = buttonsReadyPrivate
    val hideBottomDisclosurePrivate = MutableSingleLiveData<Boolean>()
    override val hideBottomDisclosure: SingleLiveData<Boolean> = hideBottomDisclosurePrivate
    /**
     * Posted as (true, false) when a deeplink or workflow request forces a reload, and as (false,
     * false) at the start of each non-local reloadModels.
     */
    val showProgressAndDisableTouchPrivate = MutableSingleLiveData<Pair<Boolean, Boolean>>()
    override val showProgressAndDisableTouch: SingleLiveData<Pair<Boolean, Boolean>> =
        showProgressAndDisableTouchPrivate

    /**
     * Receives the page list every time loadPages runs, even when the list has not changed.
     */
    private val _pages = MutableSingleLiveData<List<Page>>()
    override val pages: SingleLiveData<List<Page>> get() = _pages

    /**
     * The web view row's action posts 2 here, which is the index of the third Page in cachedPages.
     * Reordering that list would send the action to a different page.
     */
    private val _navigateToPage = MutableSingleLiveData<Int>()
    override val navigateToPage: SingleLiveData<Int> get() = _navigateToPage

    private val _selectedOffer = MutableSingleLiveData<ProductData>()
    override val selectedOffer: SingleLiveData<ProductData> get() = _selectedOffer

    // Pages currently shown by the ViewPager and the cached instances
    var loadedPages: List<Page> = emptyList()
    /**
     * Built on the first loadPages call and reused by every later call until clearPagesCache
     * empties it.
     */
    private var cachedPages: List<Page> = emptyList()

    val isLoading = MutableLiveData<Boolean>()

    // Keep track if onboarding has been shown in this session, for any step
    private var onboardingShowInSession = false

    /**
     * Guards loadHomeDetails against starting a second load. It is set inside the launched
     * coroutine and cleared by populateModel, which also lets populateMarketContentCards skip its
     * reload during a load.
     */
    private var mIsLoading: AtomicBoolean = AtomicBoolean(false)
    /**
     * Becomes true once the local data has non-empty products. After that, loadHomeDetails skips
     * the placeholder phase and goes straight to the remote syncs.
     */
    private var isLoaded: AtomicBoolean = AtomicBoolean(false)
    private var cancelRequests: AtomicBoolean = AtomicBoolean(false)
    /**
     * Records the isLocal flag of the last rebuild, so the declined-card dismiss callback can
     * rebuild with the same flag.
     */
    private var mIsLocalRequest: AtomicBoolean = AtomicBoolean(false)

    /**
     * Once a declined card is dismissed, every declined card stays hidden for the life of this
     * instance. cleanUp does not reset it.
     */
    private var declinedApplicationDismissed = false

    /**
     * Set from the showProgressBar argument of each load and cleared whenever a web view row is
     * built.
     */
    private var mSavvyMoneyForceLoad = AtomicBoolean(false)

    /**
     * Set by startWorkflow and cleared by deeplinkToScreen and deeplinkToStep, so only one kind of
     * deeplink is pending at a time. checkPendingWorkflow consumes it.
     */
    private var mPendingDeeplinkWorkflow =
        AtomicReference<Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?>(null)
    private var mPendingDeeplinkScreen = AtomicReference<DeepLinkIdentifier?>(null)

    /**
     * The errors from the last remote sync. reloadModels reports the customer error first, then
     * the info error, and only when there are no rows at all.
     */
    private var mCustomerError = AtomicReference<Result.ErrorType?>()
    private var mInfoError = AtomicReference<Result.ErrorType?>()
    /**
     * Snapshot of the latest loaded data. Each populateModel call replaces all of these values,
     * including with null.
     */
    private var mSavvyMoneyRes = AtomicReference<SavvyMoneyResponse?>()
    private var mCustomer =
        AtomicReference<CustomerGraphQLModel?>()
    private var mProductsAndApplications =
        AtomicReference<ProductsAndApplicationsHomeOverview?>()
    private var mNotifCategories = AtomicReference<List<ProductNotifCategoryModel>?>()
    private var mCards = AtomicReference<List<Card>?>()

    override suspend fun setup() {
    }

    /**
     * Removes the content-card listener registered at the end of loadHomeDetails.
     */
    override suspend fun recycle() {
        marketContentUseCases.unsubscribeContentCardsUpdateEvents()
    }

    /**
     * Clears the rows at once with a direct value write rather than a post.
     */
    override fun restoreValues() {
        cancelRequests.set(false)
        modelsPrivate.value = null
    }

    /**
     * Sets the cancel flag and clears the rows the same way restoreValues does.
     */
    override fun clearValues() {
        cancelRequests.set(true)
        modelsPrivate.value = null
    }

    // Load pages for the ViewPager, creating them if they are not cached
    fun loadPages() {
        // Only the first call builds the four pages. Later calls reuse the same Page objects and
        // just post them again.
        if (cachedPages.isEmpty()) {
            // Initialize cached pages if needed
            cachedPages = listOf(
                Page { HomeFragment() },
                Page { OffersFragment() },
                Page { SavvyMoneyFragment() },
                Page {
                    // The menu page gets the hide_close_container argument set to true.
                    MainMenuFragment().apply {
                        arguments = bundleOf(
                            "hide_close_container" to true
                        )
                    }
                }
            )
        }
        // Every emission in fetchProductsOverview reaches this point, so observers receive the
        // same list each time the rows rebuild.
        loadedPages = cachedPages
        _pages.postValue(loadedPages)
    }

    // Check if pages have been cached
    fun arePagesCached(): Boolean {
        return cachedPages.isNotEmpty()
    }

    // Drop the cached pages
    fun clearPagesCache() {
        cachedPages = emptyList()
        loadedPages = emptyList()
    }

    override fun setSwipeLoading(visible: Boolean) {
        isSwipeLoadingPrivate.postValue(visible)
    }

    override fun checkLastUpdateTS() {
        // A stored value of 0 means no sync has been recorded, so no timestamp is posted.
        if (prefsManager.lastCustomSyncTS != 0L) {
            updateLastUpdateTSPrivate.postValue(
                checkTimeStamp(prefsManager.lastCustomSyncTS)
            )
        }
    }

    override fun checkNotifPermission(context: Context) {
        // When permission is missing, the push manager updates every notification preference with
        // false. The callback writes the synced flag to both shared state and prefs only on
        // success, then stores the permission state again.
        if (!ZeroPermissionUtil.hasNotificationPermission(context)) {
            pushManager.updateAllNotifsPrefsIfNeeded(context, false, null) {
                if (it) {
                    sharedStateManager.notifCategorySynced = it
                    prefsManager.notifCategorySynced = it
                    prefsManager.notifPermissionGranted =
                        ZeroPermissionUtil.hasNotificationPermission(context)
                }
            }
        } else {
            // Permission is already granted here, so only the current permission state is stored.
            prefsManager.notifPermissionGranted =
                ZeroPermissionUtil.hasNotificationPermission(context)
        }
    }

    /**
     * Resets the load flags and the data snapshot, so the next loadHomeDetails shows placeholder
     * rows again. It leaves onboardingShowInSession, declinedApplicationDismissed and the page
     * cache as they are.
     */
    override fun cleanUp() {
        mIsLoading.set(false)
        isLoaded.set(false)
        cancelRequests.set(false)
        mIsLocalRequest.set(false)

        mPendingDeeplinkWorkflow.set(null)
        mPendingDeeplinkScreen.set(null)

        mCustomerError.set(null)
        mInfoError.set(null)
        mSavvyMoneyRes.set(null)
        mCustomer.set(null)
        mProductsAndApplications.set(null)
        mNotifCategories.set(null)
        mCards.set(null)
    }

    /**
     * Stores the workflow and clears any pending screen, then forces a load. If a load is already
     * running, loadHomeDetails returns at once and the workflow waits for a later
     * dumpOnboardingSteps call.
     */
    override fun startWorkflow(workflowData: Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?) {
        showProgressAndDisableTouchPrivate.postValue(Pair(true, false))
        mPendingDeeplinkWorkflow.set(workflowData)
        mPendingDeeplinkScreen.set(null)
        loadHomeDetails(true)
    }

    override val customerFirstName: String get() {
        // Returns an empty string until a customer has been loaded.
        return mCustomer.get()?.firstName ?: ""
    }

    /**
     * Only the identifier is stored; it is resolved to a product by checkPendingScreen after the
     * reload.
     */
    override fun deeplinkToScreen(identifier: DeepLinkIdentifier, params: Map<String, String>?) {
        showProgressAndDisableTouchPrivate.postValue(Pair(true, false))
        mPendingDeeplinkScreen.set(identifier)
        mPendingDeeplinkWorkflow.set(null)
        loadHomeDetails(true)
    }

    /**
     * Takes the same path as deeplinkToScreen, so a step identifier is handled by
     * checkPendingScreen like any screen identifier.
     */
    override fun deeplinkToStep(identifier: DeepLinkIdentifier, params: Map<String, String>?) {
        showProgressAndDisableTouchPrivate.postValue(Pair(true, false))
        mPendingDeeplinkScreen.set(identifier)
        mPendingDeeplinkWorkflow.set(null)
        loadHomeDetails(true)
    }

    override fun loadHomeDetails(showProgressBar: Boolean) {
        // The check runs before the coroutine starts, while mIsLoading is set inside it.
        if (mIsLoading.get()) return
        launchCoroutineIO {
            mSavvyMoneyForceLoad.set(showProgressBar)
            mIsLoading.set(true)
            // Clears any error shown by the previous load before new results arrive.
            showGenericErrorPrivate.postValue(null)
            // Loads the cached content cards first, so the first rows built in this load can
            // include them before the subscription delivers updates.
            mCards.set(marketContentUseCases.getCachedContentCards())
            // On the first load, placeholder rows are shown and the local sources are collected.
            // collect suspends until the zipped flow completes, so the remote syncs below start
            // only after that.
            if (!isLoaded.get()) {
                populateLoadingModelIfNeeded(null, true)
                xZip(
                    customerUseCases.getCurrentCustomerGraphQL(),
                    productUseCases.getProductsAndApplicationsHomeOverview(),
                    notifUseCases.getLocalNotifCategories()
                ) { customerRes, productsAndApplications, notifCategories ->
                    return@xZip Triple(customerRes.data, productsAndApplications.data, notifCategories.data)
                }.collect {
                    // Keeps the placeholders while products are missing or empty. Otherwise it
                    // marks the data as loaded and builds real rows, with local flag true.
                    populateLoadingModelIfNeeded(it, true)
                }
            }

            // Starts a RUM resource keyed home_screen_loading through the global monitor.
            GlobalRumMonitor.get().startResource(
                "home_screen_loading",
                RumResourceMethod.POST,
                "home_screen_loading"
            )
            Log.d("HomeFragment", "home_screen_loading")

            // Runs the customer, personal-info, notification-category and score-resource calls
            // zipped together. Only the two errors, the notification result and the score result
            // are passed on.
            xZip(
                customerUseCases.syncCustomer(),
                customerUseCases.syncPersonalInfo(),
                notifUseCases.syncRemoteNotifCategories(sharedStateManager.notifCategorySynced),
                customerUseCases.fetchSavvyMoneyResource(true)
            ) { customerRes, personalInfoRes, notifRes, savvyMoneyRes ->
                return@xZip Triple(
                    Pair(customerRes.error, personalInfoRes.error),
                    notifRes,
                    savvyMoneyRes
                )
            }.collect {
                // Each emission launches a separate collector of the local sources inside
                // fetchProductsOverview, so this collect does not wait for the rows to be rebuilt.
                fetchProductsOverview(
                    it.first.first,
                    it.first.second,
                    it.second.error,
                    it.third.data
                )
            }

            // Registers for content-card updates after the syncs. Each update filters the cards
            // and may rebuild the rows.
            marketContentUseCases.subscribeContentCardsUpdateEvents { populateMarketContentCards(it) }
        }
    }

    /**
     * Steps are queued in this order: full onboarding, what's new, then notification steps. Once
     * onboardingShowInSession is set, the later blocks are skipped, so a session that queues full
     * onboarding gets only that step. Any queued step is dispatched by dumpOnboardingSteps at the
     * end.
     */
    override fun checkOnboardingSteps(activity: AppCompatActivity?) {
        // Load available what is new items
        OnBoardingStepManager.loadAvailableWhatsNewItems(
            mNotifCategories.get(),
            mSavvyMoneyRes.get(),
            gatewayManager,
            prefsManager
        )
        // Build Onboarding Steps queue if needed
        if (onBoardingStepManager.shouldShowOnboarding(
                prefsManager,
                gatewayManager,
                mProductsAndApplications.get()
            ) && !onboardingShowInSession
        ) {
            // Never reset in this class, so full onboarding is queued at most once per instance.
            onboardingShowInSession = true
            loadOnboardingSteps(activity)
            // The onboarding step list is rebuilt before ONBOARDING is queued, so its size is
            // ready when trackOnboardingStarted reads it.
            onBoardingStepManager.getOnBoardingSteps().add(OnBoardingStepManager.Step.ONBOARDING)
        }

        // Check what is new eligibility
        if (onBoardingStepManager.shouldShowWhatsNew(prefsManager, gatewayManager)
            && !onboardingShowInSession
        ) {
            onBoardingStepManager.getOnBoardingSteps().add(OnBoardingStepManager.Step.WHAT_IS_NEW)
        }

        // Build onboarding steps queue based on time interval
        if (!onboardingShowInSession) {
            if (onBoardingStepManager.isReadyToShowOnboardingSteps(gatewayManager, prefsManager)) {
                // The notification step is queued only when an activity is available and
                // notification permission is missing.
                if (activity != null && !ZeroPermissionUtil.hasNotificationPermission(
                        activity
                    )
                ) {
                    onBoardingStepManager.getOnBoardingSteps()
                        .add(OnBoardingStepManager.Step.ENABLE_NOTIFICATION)
                }
                val card = mProductsAndApplications.get()?.creditCards?.firstOrNull()
                // Payment-reminder and purchase-notification steps need the first credit card to
                // be active and not closed. Both checks read the notification categories from the
                // last load.
                if (card?.isActive() == true && !card.wasClosed) {
                    if (onBoardingStepManager.isReadyToShowPaymentReminder(
                            mNotifCategories.get(),
                            gatewayManager,
                            prefsManager
                        )
                    ) {
                        onBoardingStepManager.getOnBoardingSteps()
                            .add(OnBoardingStepManager.Step.ENABLE_PAYMENT_REMINDER)
                    }
                    if (onBoardingStepManager.isReadyToShowPurchaseNoti(
                            mNotifCategories.get(),
                            gatewayManager,
                            prefsManager
                        )
                    ) {
                        onBoardingStepManager.getOnBoardingSteps()
                            .add(OnBoardingStepManager.Step.ENABLE_PURCHASE_NOTI)
                    }
                }
            }
        }

        // Check to remove any pending deeplink that has already been handled as part of onboarding
        if (mPendingDeeplinkScreen.get() != null && mPendingDeeplinkScreen.get() == DeepLinkIdentifier.ENABLE_NOTIFICATION
            && onBoardingStepManager.getOnBoardingSteps()
                .contains(OnBoardingStepManager.Step.ENABLE_NOTIFICATION)
        ) {
            // Drops a notification deeplink that the queued ENABLE_NOTIFICATION step already
            // covers, so that screen is not opened twice.
            mPendingDeeplinkScreen.set(null)
        }

        // Dump the Onboarding Steps queue
        dumpOnboardingSteps(activity)
    }

    private fun loadOnboardingSteps(context: AppCompatActivity?) {
        // Both lists are cleared first, so every call rebuilds them from scratch.
        onBoardingStepManager.availableOnboardingSteps.clear()
        onBoardingStepManager.allOnboardingStepsOrder.clear()

        // If there is no remote config, the built-in default list of all eight steps is used.
        val remoteConfig = getOnboardingConfig() ?: getDefaultOnboarding()
        val sortedCards =
            mProductsAndApplications.get()?.creditCards?.sortedByDescending { it.createdAt }
        // Picks the newest card that is neither active nor closed, falling back to the newest card
        // that is not closed. For example, with cards A (newest, active) and B (older, inactive,
        // open), B is picked. If every card is closed, card is null.
        val card = sortedCards?.firstOrNull {
            !(it.isActiveCard() || it.wasClosed)
        } ?: sortedCards?.firstOrNull { !it.wasClosed }

        // translate config into model
        remoteConfig.steps.filter { it.enabled == true }.forEach {
            when (it.stepId) {
                "activate_card" -> {
                    if (onBoardingStepManager.shouldShowActivateCard(card)) {
                        onBoardingStepManager.availableOnboardingSteps.add(
                            OnBoardingStepManager.OnboardingStep(R.id.activate_creditCard_fragment_onboarding, true)
                        )
                    }
                }
                "enable_biometrics" -> {
                    if (onBoardingStepManager.shouldShowEnableBiometrics(biometricsManager)) {
                        onBoardingStepManager.availableOnboardingSteps.add(
                            OnBoardingStepManager.OnboardingStep(R.id.fragment_enable_biometrics_onboarding, true)
                        )
                    }
                }
                "enable_notifications" -> {
                    if (onBoardingStepManager.shouldShowEnableNotification(context)) {
                        onBoardingStepManager.availableOnboardingSteps.add(
                            OnBoardingStepManager.OnboardingStep(R.id.fragment_enable_notifications_onboarding, true)
                        )
                    }
                }
                "credit_payment_reminder" -> {
                    if (onBoardingStepManager.shouldShowEnablePaymentNotification(mNotifCategories.get())) {
                        onBoardingStepManager.availableOnboardingSteps.add(
                            OnBoardingStepManager.OnboardingStep(R.id.fragment_enable_payment_notifications, true)
                        )
                    }
                }
                "card_purchase_notification" -> {
                    if (onBoardingStepManager.shouldShowEnablePurchaseNotification(mNotifCategories.get())) {
                        onBoardingStepManager.availableOnboardingSteps.add(
                            OnBoardingStepManager.OnboardingStep(R.id.fragment_enable_purchase_notifications, true)
                        )
                    }
                }
                "setup_payment_method" -> {
                    // This step has no eligibility check and is added whenever it is enabled.
                    onBoardingStepManager.availableOnboardingSteps.add(
                        OnBoardingStepManager.OnboardingStep(R.id.setUpPaymentMethodFragment, true)
                    )
                }
                "enroll_in_autopay" -> {
                    if (onBoardingStepManager.shouldShowAutopay(card)) {
                        onBoardingStepManager.availableOnboardingSteps.add(
                            OnBoardingStepManager.OnboardingStep(R.id.fragment_onboarding_autopay, true)
                        )
                    }
                }
                "enroll_in_paperless" -> {
                    if (onBoardingStepManager.shouldShowPaperless(card)) {
                        onBoardingStepManager.availableOnboardingSteps.add(
                            OnBoardingStepManager.OnboardingStep(R.id.fragment_onboarding_paperless, true)
                        )
                    }
                }
            }
        }

        // Copies the final available list. trackOnboardingStarted reads its size as the total step
        // count.
        onBoardingStepManager.allOnboardingStepsOrder.addAll(onBoardingStepManager.availableOnboardingSteps)
    }

    private fun getOnboardingConfig(): OnBoardingStepManager.OnboardingConfig? {
        // Reads the remote JSON variable as text and maps it with Moshi. It returns null when the
        // variable is missing.
        return gatewayManager.getJSONVariableForFeature(ZeroGatewayManagerImpl.Feature.ONBOARDING_STEPS)
            ?.toString()?.let {
            it.xToObject(
                moshi,
                OnBoardingStepManager.OnboardingConfig::class.java
            )
        }
    }

    /**
     * All eight steps are enabled, and this order is the step order whenever no remote config is
     * present.
     */
    private fun getDefaultOnboarding(): OnBoardingStepManager.OnboardingConfig {
        return OnBoardingStepManager.OnboardingConfig(
            listOf(
                OnBoardingStepManager.OnboardingStepConfig("activate_card", true),
                OnBoardingStepManager.OnboardingStepConfig("enable_biometrics", true),
                OnBoardingStepManager.OnboardingStepConfig("enable_notifications", true),
                OnBoardingStepManager.OnboardingStepConfig("credit_payment_reminder", true),
                OnBoardingStepManager.OnboardingStepConfig("card_purchase_notification", true),
                OnBoardingStepManager.OnboardingStepConfig("setup_payment_method", true),
                OnBoardingStepManager.OnboardingStepConfig("enroll_in_autopay", true),
                OnBoardingStepManager.OnboardingStepConfig("enroll_in_paperless", true)
            )
        )
    }

    /**
     * Dequeues at most one step per call, and does nothing while an onboarding or
     * notification-permission fragment is on top or home is not the current destination. A step's
     * navigation is set, not posted, so it is current at once: a call right after it (the
     * onboarding signal comes with every sync) does not dequeue the next step over it.
     */
    override fun dumpOnboardingSteps(activity: AppCompatActivity?) {
        // check if nothing is running for any onboarding step
        if (activity?.findNavHostFragment()?.navController?.currentDestination?.id in listOf(null, R.id.fragment_view_pager)
            && (activity?.findTopFragment() as? OnboardingStepFragment)?.isVisible != true
            && (activity?.findTopFragment() as? EnableNotificationsFragment)?.isVisible != true
        ) {
            // check if there are pending steps
            if (onBoardingStepManager.getOnBoardingSteps().isNotEmpty()) {
                // Takes the oldest queued step and removes it before deciding whether it can be
                // shown. A step that cannot be shown is therefore still used up.
                val currentStep = onBoardingStepManager.getOnBoardingSteps().first()
                onBoardingStepManager.getOnBoardingSteps().remove(currentStep)
                // The notification step needs no product. Every other step needs a first credit
                // card; with none, the step is dropped without any navigation.
                if (currentStep == OnBoardingStepManager.Step.ENABLE_NOTIFICATION) {
                    navigationDirectionPrivate.setValue(
                        ViewPagerFragmentDirections.actionHomeToEnableNotifications()
                    )
                } else {
                    // condition to be met for these steps to work
                    mProductsAndApplications.get()?.creditCards?.firstOrNull()?.let {
                        when (currentStep) {
                            OnBoardingStepManager.Step.WHAT_IS_NEW -> {
                                navigationDirectionPrivate.setValue(
                                    ViewPagerFragmentDirections.actionHomeToWhatIsNewFragment()
                                )
                            }
                            OnBoardingStepManager.Step.ONBOARDING -> {
                                trackOnboardingStarted()
                                navigationDirectionPrivate.setValue(
                                    ViewPagerFragmentDirections.actionHomeToOnboardingFragment()
                                )
                            }
                            OnBoardingStepManager.Step.ENABLE_PAYMENT_REMINDER -> {
                                // Counts each payment-reminder display in prefs.
                                prefsManager.paymentRemindersCount++
                                navigationDirectionPrivate.setValue(
                                    ViewPagerFragmentDirections.actionHomeToEnablePaymentReminderFragment()
                                )
                            }
                            OnBoardingStepManager.Step.ENABLE_PURCHASE_NOTI -> {
                                // Counts each purchase-notification display in prefs.
                                prefsManager.purchaseNotiCount++
                                navigationDirectionPrivate.setValue(
                                    ViewPagerFragmentDirections.actionHomeToEnablePurchaseNotiFragment()
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // Update the last time a notification step is shown
                if (setOf(
                        OnBoardingStepManager.Step.ENABLE_NOTIFICATION,
                        OnBoardingStepManager.Step.ENABLE_PAYMENT_REMINDER,
                        OnBoardingStepManager.Step.ENABLE_PURCHASE_NOTI
                    ).contains(currentStep)
                ) {
                    // Records the display time for notification steps. This also runs when the
                    // missing-card check above stopped the step from navigating.
                    prefsManager.lastOnboardingTime = System.currentTimeMillis()
                }
            }
            // check if there are no onboarding steps
            if (onBoardingStepManager.getOnBoardingSteps().isEmpty()) {
                // Pending deeplinks run only once the queue is empty. The call that removes the
                // last step also runs them, right after that step's navigation was set.
                checkPendingWorkflow()
                checkPendingScreen(activity, mProductsAndApplications.get()?.creditCards?.firstOrNull()?.cardLastFour)
            }
        }
    }

    suspend fun fetchProductsOverview(
        customerError: Result.ErrorType?,
        infoError: Result.ErrorType?,
        notifCategoriesError: Result.ErrorType?,
        savvyMoneyRes: SavvyMoneyResponse?
    ) {
        // This starts its own coroutine, so the caller's collect does not wait for it. Every
        // emission from the local sources rebuilds the rows, updates the timestamp and statement
        // dates, rechecks SavvyMoney enrollment and loads the pager's pages.
        launchCoroutineIO {
            xZip(
                customerUseCases.getCurrentCustomerGraphQL(),
                productUseCases.getProductsAndApplicationsHomeOverview(),
                notifUseCases.getLocalNotifCategories()
            ) { customerRes, productsAndApplications, notifCategories ->
                return@xZip Triple(customerRes.data, productsAndApplications.data, notifCategories.data)
            }.collect {
                // The customer error takes precedence, and the notification error fills in only
                // when the customer sync succeeded. For example, a null customer error with a
                // network notification error passes the network error. isLocal is false, so every
                // emission can show an error and posts the onboarding signal.
                populateModel(it, customerError ?: notifCategoriesError, infoError, savvyMoneyRes, false)
                updateLastUpdateTS()
                updateStatementDates()
                checkSavvyEnrollmentStatus()
                loadPages()
            }
        }
    }

    /**
     * Runs in its own coroutine and only ever sets the status to enrolled, never back.
     */
    internal fun checkSavvyEnrollmentStatus() {
        launchCoroutineIO {
            // Stops when already enrolled or when the last score response has no access token.
            if (prefsManager.savvyEnrollmentStatus == SavvyMoneyViewModelImpl.SavvyStatus.ENROLLED.raw) return@launchCoroutineIO
            if (mSavvyMoneyRes.get()?.accessToken.isNullOrEmpty()) return@launchCoroutineIO

            val accessToken = mSavvyMoneyRes.get()?.accessToken ?: ""
            customerUseCases.fetchSavvyMoneyScoreResource(accessToken).collect {
                // Marks enrollment only for a valid result with a non-empty score rating.
                if (it.isValid() && !it.data?.scoreRating.isNullOrEmpty()) {
                    prefsManager.savvyEnrollmentStatus =
                        SavvyMoneyViewModelImpl.SavvyStatus.ENROLLED.raw
                }
            }
        }
    }

    private fun trackOnboardingStarted() {
        // Uses the size of the step list built by the last loadOnboardingSteps call.
        val totalSteps = onBoardingStepManager.allOnboardingStepsOrder.size
        analyticsService.trackOnboardingStarted(totalSteps)
    }

    fun populateModel(
        res: Triple<
            CustomerGraphQLModel?,
            ProductsAndApplicationsHomeOverview?,
            List<ProductNotifCategoryModel>?
        >,
        customerError: Result.ErrorType?,
        infoError: Result.ErrorType?,
        savvyMoneyRes: SavvyMoneyResponse?,
        isLocal: Boolean
    ) {
        // The loading flag is cleared before reloadModels runs, so buttonsReady is posted as true.
        mIsLoading.set(false)
        setSwipeLoading(false)
        mCustomer.set(res.first)
        mProductsAndApplications.set(res.second)
        mNotifCategories.set(res.third)
        // Errors and the score response are replaced even with null. A call from
        // populateLoadingModelIfNeeded therefore clears them, and the web view row stays out until
        // the remote result arrives.
        mCustomerError.set(customerError)
        mInfoError.set(infoError)
        mSavvyMoneyRes.set(savvyMoneyRes)
        setSwipeLoading(false)
        reloadModels(isLocal)
    }

    fun populateLoadingModelIfNeeded(
        res: Triple<
            CustomerGraphQLModel?,
            ProductsAndApplicationsHomeOverview?,
            List<ProductNotifCategoryModel>?
        >?,
        isLocal: Boolean
    ) {
        // A null result, null products or an overview reporting empty all show three loading rows
        // and a transparent disclosure row, with buttons not ready and the footer on.
        if (res == null || res.second?.isEmpty != false) {
            buttonsReadyPrivate.postValue(false)
            setHasFooter(true)
            modelsPrivate.postValue(
                listOf(
                    HomeLoadingHolder.Model(),
                    HomeLoadingHolder.Model(),
                    HomeLoadingHolder.Model(),
                    FeatureDisclosureHolder.Model(bgColorID = android.R.color.transparent)
                )
            )
        } else {
            // Real data has arrived, so later loads skip this phase. The rows are built with no
            // errors and no score response.
            isLoaded.set(true)
            populateModel(res, null, null, null, isLocal)
        }
    }

    /**
     * Builds rows in a fixed order: credit cards, loans, reapply, declined and pending
     * applications, an optional separator, then the web view, the content-card group and the
     * disclosure. It writes only through postValue, so it can run off the main thread and from row
     * callbacks.
     */
    fun reloadModels(isLocal: Boolean) {
        // Only a rebuild backed by remote data clears the progress state.
        if (!isLocal) showProgressAndDisableTouchPrivate.postValue(Pair(false, false))
        mIsLocalRequest.set(isLocal)

        // The buttons become ready once a customer exists or no load is running.
        buttonsReadyPrivate.postValue(mCustomer.get() != null || !mIsLoading.get())

        val creditPayments = mProductsAndApplications.get()?.creditPayments ?: listOf()
        val foundSoldOffCard =
            mProductsAndApplications.get()?.creditCards?.any { it.isSoldOff() } == true
        val foundSoldOffLoan =
            mProductsAndApplications.get()?.loans?.any { it.isSoldOff() } == true
        // A sold-off card or loan removes the reapply offer.
        val foundSoldOff = foundSoldOffCard || foundSoldOffLoan

        // Callouts for each card row come from the customer, the credit payments, the
        // income-and-housing eligibility flag (false when missing) and the dismissal pref. A click
        // posts the global credit-details direction for the account passed in.
        val newCreditCards = mProductsAndApplications.get()?.creditCards?.map {
            CreditCardProductCardHolder.Model(
                product = it,
                settlementAmountDisplay = mCustomer.get()?.settlementAmountDueRemainingDisplay,
                calloutStatus = it.getCalloutsStatus(
                    customer = mCustomer.get(),
                    payments = creditPayments,
                    eligibleToUpdateIncomeAndHousing = mCustomer.get()?.eligibleToUpdateIncomeAndHousing
                        ?: false,
                    incomeAndHousingWasDismissed = prefsManager.incomeAndHousingWasDismissed,
                ),
                clickAction = { account ->
                    NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(account)
                        .also { directions ->
                            navigationDirectionPrivate.postValue(directions)
                        }
                }
            )
        } ?: listOf()

        val contactUsRemoteConfig =
            gatewayManager.getJSONVariableForFeature(ZeroGatewayManagerImpl.Feature.SUPPORT_CONTENT_DATA)
        // Falls back to the default loan support data when the support variable is missing or
        // reading it throws. Loan rows then show its toll-free number, or an empty string.
        val contactUsContent = contactUsRemoteConfig?.let {
            try {
                it.getValue(
                    "loan_support_content",
                    SupportMenuViewModelImpl.SupportData::class.java
                )
            } catch (e: Throwable) {
                SupportMenuViewModelImpl.defaultLoanSupportData
            }
        } ?: SupportMenuViewModelImpl.defaultLoanSupportData

        val newLoans = mProductsAndApplications.get()?.loans?.map {
            LoanProductCardHolder.Model(
                product = it,
                supportPhone = contactUsContent.tollFreeNumber ?: "",
                calloutStatus = it.getCalloutsStatus(),
                clickAction = { account ->
                    NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(account)
                        .also { directions ->
                            navigationDirectionPrivate.postValue(directions)
                        }
                }
            )
        } ?: listOf()

        // The reapply row appears only when nothing is sold off. xIsTruthy on canReapply supplies
        // the single row, and a null result falls back to an empty list.
        val reapplyOffers: List<HomeReapplyCardHolder.Model> = if (foundSoldOff) {
            emptyList()
        } else {
            mCustomer.get()?.let { customer ->
                customer.canReapply.xIsTruthy {
                    listOf(HomeReapplyCardHolder.Model(prefsManager))
                }
            } ?: emptyList()
        }

        val declinedApplications = if (declinedApplicationDismissed) {
            emptyList()
        } else {
            // Dismissing any declined card hides all of them and rebuilds with the last isLocal
            // flag.
            val onHideCardModel: () -> Unit = {
                declinedApplicationDismissed = true
                reloadModels(mIsLocalRequest.get())
            }

            mProductsAndApplications.get()?.declinedApplications?.map {
                // Credit card applications get the card label; every other product type gets the
                // loan label.
                HomeDeclinedApplicationCardHolder.Model(
                    productType = if (it.productType == ApplicationProductType.CREDIT_CARD) "Avant credit card"
                    else "Avant personal loan",
                    dateCreatedAt = it.createdAt,
                    action = onHideCardModel
                )
            }
        }.orEmpty()

        val pendingOffers = mProductsAndApplications.get()?.pendingApplications?.mapNotNull {
            // Only open applications that are not at the declined stage are listed. For example,
            // stage DECLINED with status OPEN is dropped.
            if (it.stage != ApplicationStage.DECLINED && it.status == ApplicationStatus.OPEN) {
                HomePendingApplicationCardHolder.Model(it, prefsManager)
            } else null
        }.orEmpty()

        val marketCards = mCards.get() ?: emptyList()
        val marketCardModels = ArrayList<HomeContentCardHolder.Model>()
        val firstUUID =
            mProductsAndApplications.get()?.creditCards?.getOrNull(0)?.uuid
        val firstLoanUUID =
            mProductsAndApplications.get()?.loans?.getOrNull(0)?.uuid

        val creditCardGettingClosedOrSold =
            mProductsAndApplications.get()?.creditCards?.any { it.isSoldOff() } == true
        // Only sold-off credit cards, not loans, hide the content-card group.
        val restrictSoldOrGettingClosed =
            creditCardGettingClosedOrSold
        val filteredMarketCards = ArrayList<Card>()
        // Workflow cards are kept only when the named workflow is known and its product exists.
        // CREDIT needs a first card uuid, LOAN needs a first loan uuid, ALL always passes, and
        // unknown names or other types are dropped. Other cards need a non-empty url extra.
        marketCards.forEach { card ->
            if (card.extras["action_type"] == "workflow") {
                when (WorkflowUtils.workflows.firstOrNull {
                    it.workflowName == card.extras["workflow_name"]
                }?.type) {
                    null -> {
                        return@forEach
                    }
                    WorkflowStructType.CREDIT -> {
                        if (firstUUID.isNullOrEmpty()) {
                            return@forEach
                        }
                    }
                    WorkflowStructType.LOAN -> {
                        if (firstLoanUUID.isNullOrEmpty()) {
                            return@forEach
                        }
                    }
                    WorkflowStructType.ALL -> {
                    }
                    else -> {
                        return@forEach
                    }
                }
            } else {
                if (card.extras["url"]?.isEmpty() != false) {
                    return@forEach
                }
            }
            filteredMarketCards.add(card)
            marketCardModels.add(
                HomeContentCardHolder.Model(
                    card = card,
                    creditUuid = firstUUID,
                    loanUuid = firstLoanUUID,
                    onCardDismissedListener = {
                        populateMarketContentCards(marketCards)
                    }
                )
            )
        }

        // If SavvyMoney found from customerGraphQL, create the model
        val redirectUrl =
            mSavvyMoneyRes.get()?.redirectUrl
                ?: mSavvyMoneyRes.get()?.originalRedirectUrl

        var webviewContent: WebviewContentHolder.Model? = null

        // Check network before set webview model
        if (redirectUrl != null &&
            redirectUrl.isNotBlank() && connectivityManager.isNetworkConnected()
        ) {
            mSavvyMoneyForceLoad.set(false)
            sharedStateManager.webviewCachedCleared.set(false)
            webviewContent = WebviewContentHolder.Model(
                url = redirectUrl,
                baseUrl = redirectUrl.parseBaseUrl(),
                smToken = mSavvyMoneyRes.get()?.smToken,
                forceReload = true,
                prefsManager = prefsManager,
                action = { _navigateToPage.postValue(2) }, // Navigate to SavvyMoneyFragment
                onLoaded = { onSavvyMoneyLoaded() }
            )
        }

        var contentCardList: HomeContentCardsHolder.Model? = null
        // The content-card group appears only when the flag is true (null counts as false), at
        // least one card passed the filter, and no credit card is sold off.
        val isContentCardsVisible =
            zeroGatewayManager.getBooleanVariableForFeature(ZeroGatewayManagerImpl.Feature.SHOW_CONTENT_CARDS)
                ?: false
        if (isContentCardsVisible && marketCardModels.isNotEmpty()
            && !restrictSoldOrGettingClosed
        ) {
            contentCardList = HomeContentCardsHolder.Model(filteredMarketCards, marketCardModels)
        }

        val allCreditCardsAvailable = newCreditCards + newLoans +
                reapplyOffers + declinedApplications + pendingOffers

        // Since && binds tighter than ||, there is no separator when there are no product or
        // application rows, or when there is neither a web view row nor a filtered card.
        val separatorHolder = if (webviewContent == null &&
            filteredMarketCards.isEmpty()
            || allCreditCardsAvailable.isEmpty()
        ) null else HomeSeparatorHolder.Model()

        var featureDisclosureHolder: FeatureDisclosureHolder.Model? = null
        // The footer and the disclosure row appear only when canReapply is exactly true.
        if (mCustomer.get()?.canReapply == true) {
            setHasFooter(true)
            featureDisclosureHolder = FeatureDisclosureHolder.Model(
                textID = R.string.home_disclosure,
                bgColorID = android.R.color.transparent,
            )
        } else {
            setHasFooter(false)
        }

        var newModels = newCreditCards + newLoans +
                reapplyOffers + declinedApplications + pendingOffers +
                listOfNotNull(
                    separatorHolder,
                )
        // Bottom Items that need to be shown together
        val postItems = listOfNotNull(
            webviewContent,
            contentCardList,
            featureDisclosureHolder,
        )

        // Only show an error when there is nothing else to show
        if (newModels.isEmpty() && postItems.isEmpty() && !isLocal) {
            (mCustomerError.get() ?: mInfoError.get()).also {
                showGenericErrorPrivate.postValue(it)
            }
        } else {
            showGenericErrorPrivate.postValue(null)
        }

        newModels = newModels + postItems

        modelsPrivate.postValue(newModels)
        // Local rebuilds never post the onboarding signal.
        if (!isLocal) onboardingPrivate.postValue(Unit)
    }

    fun populateMarketContentCards(cards: List<Card>) {
        val filteredCards = ArrayList<Card>()
        for (card in cards) {
            // Expired and dismissed cards are dropped, and the rest are sorted oldest first by
            // creation time.
            if (card.isExpired || card.isDismissed) continue
            filteredCards.add(card)
        }
        mCards.set(filteredCards.sortedBy { it.created })
        // During a load this skips the rebuild; the populateModel that ends the load rebuilds with
        // these cards. The rebuild counts as remote, so it clears progress and posts the
        // onboarding signal.
        if (!mIsLoading.get()) reloadModels(isLocal = false)
    }

    private fun onSavvyMoneyLoaded() {
    }

    internal fun updateLastUpdateTS() {
        // Stores the sync time in prefs, so checkLastUpdateTS can show it later.
        prefsManager.lastCustomSyncTS = System.currentTimeMillis()
        updateLastUpdateTSPrivate.postValue(
            checkTimeStamp(System.currentTimeMillis())
        )
    }

    private fun checkTimeStamp(lastUpdateTime: Long): String {
        return try {
            // For the same day, shows hour, minutes and AM/PM. Otherwise it adds the full month
            // name and a two-digit day, using the device locale. Any formatting error gives an
            // empty string.
            val simpleDateFormat = if (lastUpdateTime.isSameDay()) {
                SimpleDateFormat("hh:mm a", Locale.getDefault())
            } else {
                SimpleDateFormat("hh:mm a MMMM dd", Locale.getDefault())
            }
            simpleDateFormat.format(lastUpdateTime)
        } catch (e: Throwable) {
            ""
        }
    }

    internal fun updateStatementDates() {
        val adapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            )
        )
        // The pref holds a JSON array of strings. A parse failure or null value gives an empty
        // list.
        val listCreditStatementDates = try {
            adapter.fromJson(prefsManager.creditStatementDates)
        } catch (e: Throwable) {
            null
        } ?: listOf<String>()

        // Appends "recent" when missing and saves the list again. For example, an unreadable value
        // is saved back as ["recent"], and a serialization failure saves "[]".
        if (!listCreditStatementDates.contains("recent")) {
            listCreditStatementDates.toMutableList().apply {
                add("recent")
                prefsManager.creditStatementDates =
                    try {
                        adapter.toJson(this.toList())
                    } catch (e: Throwable) {
                        null
                    } ?: "[]"
            }
        }
    }

    private fun checkPendingWorkflow() {
        if (mPendingDeeplinkWorkflow.get() == null) return
        // Only CREDIT and LOAN are dispatched, using the uuid of the first card or first loan.
        // Other types post nothing.
        when (mPendingDeeplinkWorkflow.get()?.second) {
            WorkflowProductType.CREDIT -> {
                mProductsAndApplications.get()?.creditCards?.firstOrNull()?.let {
                    // Posts the pending Int, start data built from uuid, product type raw value,
                    // workflow key and empty parameters, and the product type.
                    startWorkflowPrivate.postValue(
                        Triple(
                            mPendingDeeplinkWorkflow.get()!!.third,
                            StartWorkflowData(
                                it.uuid,
                                mPendingDeeplinkWorkflow.get()!!.second.raw,
                                mPendingDeeplinkWorkflow.get()!!.first.key,
                                emptyMap()
                            ),
                            mPendingDeeplinkWorkflow.get()!!.second
                        )
                    )
                }
            }
            WorkflowProductType.LOAN -> {
                mProductsAndApplications.get()?.loans?.firstOrNull()?.let {
                    startWorkflowPrivate.postValue(
                        Triple(
                            mPendingDeeplinkWorkflow.get()!!.third,
                            StartWorkflowData(
                                it.uuid,
                                mPendingDeeplinkWorkflow.get()!!.second.raw,
                                mPendingDeeplinkWorkflow.get()!!.first.key,
                                emptyMap()
                            ),
                            mPendingDeeplinkWorkflow.get()!!.second
                        )
                    )
                }

            }
            else -> {}
        }
        // Cleared even when no matching product existed, so a workflow with no product is dropped.
        mPendingDeeplinkWorkflow.set(null)
    }

    private fun checkPendingScreen(activity: FragmentActivity?, accountLastFour: String?) {
        if (mPendingDeeplinkScreen.get() == null) return
        mPendingDeeplinkScreen.get().let {
            when (it) {
                // With an activity and no notification permission, the notification screen opens.
                // Otherwise, including when there is no activity, the first card's deeplink is
                // posted.
                DeepLinkIdentifier.ENABLE_NOTIFICATION -> {
                    if (activity != null && !ZeroPermissionUtil.hasNotificationPermission(activity)) {
                        navigationDirectionPrivate.postValue(
                            ViewPagerFragmentDirections.actionHomeToEnableNotifications()
                        )
                    } else {
                        mProductsAndApplications.get()?.creditCards?.firstOrNull()?.let { ce ->
                            deeplinkNavigationPrivate.postValue(
                                Triple(
                                    ce.uuid as String,
                                    it as DeepLinkIdentifier,
                                    accountLastFour
                                )
                            )
                        }
                    }
                }
                // Loan identifiers resolve against the first loan and carry no last four digits.
                DeepLinkIdentifier.LOAN_PAYMENT_HISTORY,
                DeepLinkIdentifier.LOAN_PRODUCT_PAGE -> {

                    mProductsAndApplications.get()?.loans?.firstOrNull()?.let { ce ->
                        deeplinkNavigationPrivate.postValue(
                            Triple(
                                ce.uuid as String,
                                it as DeepLinkIdentifier,
                                null
                            )
                        )
                    }
                }
                else -> {
                    // Every other identifier resolves against the first credit card, with the last
                    // four digits passed in by dumpOnboardingSteps.
                    mProductsAndApplications.get()?.creditCards?.firstOrNull()?.let { ce ->
                        deeplinkNavigationPrivate.postValue(
                            Triple(
                                ce.uuid as String,
                                it as DeepLinkIdentifier,
                                accountLastFour
                            )
                        )
                    }
                }
            }
        }
        // Cleared whether or not a product was found, so a deeplink with no matching product is
        // dropped.
        mPendingDeeplinkScreen.set(null)
    }
}
