/*
 * Drives a loan details screen: it loads one loan product, first from local storage and then
 * through a remote sync, and turns the result into a list of row models for a recycler view. Load
 * requests are queued as timestamps in a small sorted set, and one request at a time runs. A run
 * is tracked by currentRequestId and isLoadingInProgress, and a remote result clears both.
 * Deeplinks store a pending workflow or screen, enqueue a reload, and are sent only after remote
 * data has been shown. clearValues sets a cancel flag so that later results still reset the
 * loading state but post no rows.
 */
package inc.zerofinancial.level.app.ui.product

import android.util.Log
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.IAppScreenDeeplink
import inc.zerofinancial.level.app.deeplink.IWorkflowDeeplink
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.dialog.SimpleMsgDataEntity
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleBannerHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanDetailsHeaderHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanLoadingHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentDetailsHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentOverviewHolder
import inc.zerofinancial.level.app.ui.holders.product.QuickActionMenuHolder
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.NavigationManager
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.LoanProductDetails
import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.Pair
import kotlin.Triple

/**
 * View model for loan details; it also accepts workflow and screen deeplinks, which it defers
 * until fresh remote data arrives.
 */
class LoanDetailsViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val productUseCases: IProductUseCases,
    private val customerUseCases: ICustomerGraphQLUseCases,
    private val prefsManager: ZeroPrefsManager
) : BaseRecyclerViewModelImpl(contextProvider), ILoanDetailsViewModel, IWorkflowDeeplink,
        IAppScreenDeeplink {
    /**
     * Emits the product uuid with the target screen once remote data has loaded after
     * deeplinkToScreen.
     */
    val deeplinkNavigationPrivate = MutableSingleLiveData<Pair<String,
            DeepLinkIdentifier>>()
    override val deeplinkNavigation: SingleLiveData<Pair<String, DeepLinkIdentifier>>
        get() = deeplinkNavigationPrivate

    /**
     * Carries the pending workflow's Int, its start data and its product type, posted by
     * checkPendingWorkflow.
     */
    val startWorkflowPrivate = MutableSingleLiveData<Triple<Int,
            StartWorkflowData, WorkflowProductType>>()
    override val startWorkflow: SingleLiveData<Triple<Int, StartWorkflowData,
            WorkflowProductType>>
        get() = startWorkflowPrivate

    /**
     * Set from loanId in populateModel, for example "Loan #123", or plain "Loan" when loanId is
     * null or blank.
     */
    val titlePrivate = MutableSingleLiveData<String>()
    val title: SingleLiveData<String> = titlePrivate

    /**
     * Set true when a deeplink or workflow starts a reload, and false again when a remote result
     * arrives.
     */
    val showProgressAndDisableTouchPrivate = MutableSingleLiveData<Boolean>()
    override val showProgressAndDisableTouch: SingleLiveData<Boolean> get() =
        showProgressAndDisableTouchPrivate

    /**
     * Set only while it is null or blank, so the first non-blank uuid passed to
     * checkNextQueuedRequest is kept and later ones are ignored.
     */
    private val mProductUuid = AtomicReference<String>(null)
    /**
     * Becomes true once any product arrives, so later loads skip the loading placeholder and the
     * first local read.
     */
    private val isLoaded = AtomicBoolean(false)
    private val isLoadingInProgress = AtomicBoolean(false)
    /**
     * While true, populateModel still resets the loading state but posts no title or rows.
     */
    private val cancelRequests = AtomicBoolean(false)

    // Pending deeplink workflow and screen
    private var mPendingDeeplinkWorkflow = AtomicReference<Triple<WorkflowUtils.Workflow,
            WorkflowProductType, Int>?>(null)
    private var mPendingDeeplinkScreen = AtomicReference<DeepLinkIdentifier?>(null)

    /**
     * Holds the timestamp id of the request being loaded, or -1 when idle, so no second load
     * starts while one runs.
     */
    private val currentRequestId = AtomicLong(-1)
    /**
     * Kept in ascending order, so first() is the oldest queued timestamp. Two requests in the same
     * millisecond collapse into one entry.
     */
    private val requestIdsInProgress = Collections.synchronizedSortedSet(sortedSetOf<Long>())

    override suspend fun setup() {
    }

    /**
     * Lifts the cancel flag and clears the shown rows, then runs the next queued request if one is
     * waiting.
     */
    override fun restoreValues(productUuid: String?) {
        cancelRequests.set(false)
        modelsPrivate.value = null
        checkNextQueuedRequest(productUuid)
    }

    /**
     * Later results still reach populateModel, but the cancel flag stops them from posting rows.
     */
    override fun clearValues() {
        cancelRequests.set(true)
        modelsPrivate.value = null
    }

    /**
     * The queue holds at most two ids. For example, calls at t=1000 and t=1005 give {1000, 1005},
     * and a third call while both are pending adds nothing but still triggers a queue check.
     */
    override fun enqueueRequest(productUuid: String?, force: Boolean) {
        cancelRequests.set(false)
        if (requestIdsInProgress.size < 2) {
            Log.d("LoanDetailsViewModelImpl", "enqueue request: " + requestIdsInProgress.size)
            requestIdsInProgress.add(System.currentTimeMillis())
        }
        checkNextQueuedRequest(productUuid)
    }

    /**
     * Both the uuid and the queue are handled only when no request is current.
     */
    override fun checkNextQueuedRequest(productUuid: String?) {
        // Check if we are as loading the latest product entity
        if (currentRequestId.get() <= 0) {
            // Remember the product uuid if none is set yet
            if (mProductUuid.get().isNullOrBlank() && !productUuid.isNullOrBlank()) {
                // This is the only place the uuid is set, so loadLoanDetails depends on a call
                // here first.
                mProductUuid.set(productUuid)
            }

            // If we have remaining request in the queue, let's load the first one
            if (requestIdsInProgress.isNotEmpty() && currentRequestId.get() < 0) {
                Log.d("LoanDetailsViewModelImpl", "checkNextQueuedRequest: " + requestIdsInProgress.first())
                // Loads the oldest queued id. loadLoanDetails removes it from the set once it
                // starts.
                loadLoanDetails(requestIdsInProgress.first())
            }
        }
    }

    /**
     * Runs one queued request: it shows local data if nothing is loaded yet, then syncs remotely
     * and re-reads local data after each non-loading sync result.
     */
    override fun loadLoanDetails(requestId: Long) {

        val productUuid = mProductUuid.get()
        // Without a uuid nothing can load, so the queue is emptied, the state goes idle and the
        // screen is dismissed with an unknown error.
        if (productUuid.isNullOrBlank()) {
            currentRequestId.set(-1)
            requestIdsInProgress.clear()
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        // The request id stays in the queue for a later checkNextQueuedRequest.
        if (isLoadingInProgress.get()) {
            return
        }

        val uuid = mProductUuid.get()
        // Marks the request current before it leaves the queue, so a queue check in between sees a
        // busy state.
        currentRequestId.set(requestId)
        requestIdsInProgress.remove(requestId)

        // Cache last loaded product
        prefsManager.cacheLastViewedProduct(
            WorkflowProductType.LOAN.raw,
            uuid!!
        )

        // Setting the in-progress flag inside the coroutine means the flag is raised only once the
        // coroutine starts running.
        launchCoroutineIO {
            // Start loading as loading product details
            isLoadingInProgress.set(true)

            // Set empty state if data state is not loaded
            if (!isLoaded.get()) {
                // Null with isLocal true shows the loading row without touching the loading flags.
                populateLoadingModelIfNeeded(null, true)

                // Load local data
                productUseCases.getLocalProductDetails(uuid = uuid)
                        .collect { populateLoadingModelIfNeeded(it.data, true) }
            }

            // Load remote data
            productUseCases.syncRemoteLoanProductDetails(uuid = uuid)
                    .collect {
                        // A separate coroutine per emission keeps the remote flow's collection
                        // from waiting on the local flow. Each non-loading emission starts another
                        // local collector.
                        launchCoroutineIO {
                            // Load latest data from local db, only if API is not in progress
                            if (it !is Result.Loading) {
                                fetchProductDetails(uuid, false)
                            }
                        }
                    }
        }
    }

    override fun deeplinkToScreen(
        identifier: DeepLinkIdentifier,
        params: Map<String, String>?
    ) {
        // Only the screen is kept pending. Any pending workflow is dropped, so only one deeplink
        // is pending at a time.
        showProgressAndDisableTouchPrivate.postValue(true)
        mPendingDeeplinkWorkflow.set(null)
        mPendingDeeplinkScreen.set(identifier)
        enqueueRequest(mProductUuid.get(), true)
    }

    /**
     * Mirrors deeplinkToScreen: it keeps the workflow pending, drops any pending screen and
     * reloads with the current uuid.
     */
    override fun startWorkflow(workflowData: Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?) {
        showProgressAndDisableTouchPrivate.postValue(true)
        mPendingDeeplinkWorkflow.set(workflowData)
        mPendingDeeplinkScreen.set(null)
        enqueueRequest(mProductUuid.get(), true)
    }

    /**
     * Every emitted local product is passed on, flagged as remote or local by the caller.
     */
    private suspend fun fetchProductDetails(uuid: String, isLocal: Boolean) =
        productUseCases.getLocalProductDetails(uuid = uuid)
            .collect { populateLoadingModelIfNeeded(it.data, isLocal) }

    /**
     * Builds the screen rows from a loan product. Any other type, or null, dismisses the screen
     * instead. Rows whose conditions fail come out as null and are removed by filterNotNull.
     */
    fun populateModel(product: ProductDetails?, isLocal: Boolean) {
        val loanProductDetails: LoanProductDetails = product as? LoanProductDetails ?: run {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        // A remote result ends the request, so a later queue check can start the next one.
        if (!isLocal) {
            // Finished loading as loading product details
            isLoadingInProgress.set(false)
            showProgressAndDisableTouchPrivate.postValue(false)
            currentRequestId.set(-1)
        }

        // Cancellation is checked after the flags are reset, so a cleared screen does not stay
        // stuck in a loading state.
        if (cancelRequests.get()) {
            return
        }

        titlePrivate.postValue(
            if (loanProductDetails.loanId.isNullOrBlank()) "Loan" else "Loan #" + loanProductDetails.loanId
        )

        modelsPrivate.postValue(
            listOf(
                // Last payment returned
                loanProductDetails.lastPayment?.takeIf { it.state == LoanPaymentStatus.RETURNED }
                    ?.let {
                        // The warning banner appears only when the last payment's state is
                        // RETURNED.
                        FeatureSimpleBannerHolder.Model(
                            titleID = R.string.recent_payment_failed
                        )
                    },
                // Loan details header
                LoanDetailsHeaderHolder.Model(
                    principalProgress = loanProductDetails.principalProgress?.toFloat(),
                    principalRemainingDisplay = loanProductDetails.principalRemaining,
                    totalAmount = loanProductDetails.totalLoanAmount,
                    displayStatus = loanProductDetails.displayStatus
                ) {
                    // Tapping the header opens a dialog that explains the principal remaining.
                    showCenterDialogPrivate.postValue(
                        SimpleMsgDataEntity(R.string.principal_remaining_tips)
                    )
                },
                // Quick actions
                QuickActionMenuHolder.Model(
                    QuickActionMenuHolder.MenuData(
                        R.string.make_payment,
                        imageResId = R.drawable.ic_show_card,
                        disable = loanProductDetails.isSoldOff,
                        contentDescription = "loan_payment_button"
                    ) {
                        // Disabled when the loan is sold off, like the balance action.
                        val wf = WorkflowUtils.Workflow.MAKE_PAYMENT
                        WorkflowUtils.startWorkflow(
                            view = it,
                            productUuid = loanProductDetails.productUuid,
                            productType = WorkflowProductType.LOAN.raw,
                            workflowName = wf.key,
                            displayNameId = R.string.make_payment_title
                        )
                    },
                    QuickActionMenuHolder.MenuData(
                        R.string.check_loan_balance,
                        imageResId = R.drawable.ic_dollar_sign,
                        disable = loanProductDetails.isSoldOff,
                        contentDescription = "loan_check_balance_button"
                    ) { view ->

                        if (!loanProductDetails.payoffQuoteId.isNullOrBlank()) {
                            // When a payoff quote exists, this action starts the cancel-quote
                            // workflow with that quote id in place of the balance check.
                            WorkflowUtils.startWorkflowForPayOff(
                                view = view,
                                productUuid = loanProductDetails.productUuid,
                                productType = WorkflowProductType.LOAN.raw,
                                workflowName = WorkflowUtils.Workflow.CANCEL_QUOTE_PAYOFF.key,
                                displayNameId = R.string.cancel_payoff_quote,
                                payoffID = loanProductDetails.payoffQuoteId
                            )
                            // Returning here keeps the balance-and-payoff workflow from starting
                            // as well.
                            return@MenuData
                        }

                        val wf = WorkflowUtils.Workflow.CHECK_BALANCE_AND_QUOTE_PAYOFF
                        WorkflowUtils.startWorkflow(
                            view = view,
                            productUuid = loanProductDetails.productUuid,
                            productType = WorkflowProductType.LOAN.raw,
                            workflowName = wf.key,
                            displayNameId = R.string.check_loan_balance_1
                        )
                    },
                    QuickActionMenuHolder.MenuData(
                        R.string.payment_history_title,
                        imageResId = R.drawable.ic_clock_three,
                        disable = false,
                        contentDescription = "loan_payment_history_button"
                    ) {
                        // Always enabled, even for sold-off loans.
                        navigationDirectionPrivate.postValue(
                            NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(
                                loanProductDetails.productUuid, ProductType.LOAN
                            )
                        )
                    },
                    moreMenuClickAction = {
                        navigationDirectionPrivate.postValue(
                            LoanDetailsFragmentDirections.actionGlobalToMoreActionsMenuFragment(
                                loanProductDetails.productUuid
                            )
                        )
                    },
                    moreMenuContentDescription = "loan_more_actions_button"
                ),
                // Loan payment details
                if (loanProductDetails.isPaidOff == true ||
                    !loanProductDetails.payoffQuoteId.isNullOrBlank() ||
                    !loanProductDetails.pastDueAmountDisplay.isNullOrBlank() ||
                    loanProductDetails.isPastDue == true ||
                    loanProductDetails.lastPayment != null
                ) {
                    // Built only when the loan is paid off, has a payoff quote, past-due amount
                    // text, a past-due flag or a last payment. Null flags default to false and a
                    // null loanId defaults to an empty string.
                    LoanPaymentDetailsHolder.Model(
                        uuid = loanProductDetails.productUuid,
                        loanId = loanProductDetails.loanId ?: "",
                        isAutoPay = loanProductDetails.isAutoPay ?: false,
                        isSoldOff = loanProductDetails.isSoldOff,
                        isPastDue = loanProductDetails.isPastDue ?: false,
                        isPaidOff = loanProductDetails.isPaidOff ?: false,
                        payoffQuoteId = loanProductDetails.payoffQuoteId,
                        payoffMethod = loanProductDetails.payoffMethod,
                        payoffAmount = loanProductDetails.payoffAmountDisplay,
                        payoffScheduledDate = loanProductDetails.payoffScheduledDate,
                        pendingPaymentAmount = loanProductDetails.pendingAmountDisplay,
                        pendingPaymentDate = loanProductDetails.pendingAmountDueDate
                            .xToDate(),
                        pastDueAmount = loanProductDetails.pastDueAmountDisplay,
                        pendingPayment = loanProductDetails.payoffPayment,
                        latestPayment = loanProductDetails.lastPayment
                    )
                } else null,
                // Loan payment overview
                LoanPaymentOverviewHolder.Model(
                    isLocal,
                    loanProductDetails.isAutoPay ?: false,
                    loanProductDetails.payments,
                    loanProductDetails.tasks,
                    { payment ->
                        NavigationManager.xHandlePaymentClickAction(this, payment)
                    },
                    { task ->
                        NavigationManager.xHandleTaskClickAction(this, task)
                    },
                    {
                        // Opens the full payment list for this product.
                        navigationDirectionPrivate.postValue(
                            LoanDetailsFragmentDirections
                                .actionGlobalToLoanPaymentListFragment(loanProductDetails.productUuid)
                        )
                    }
                )
            ).filterNotNull()
        )

        // Pending deeplinks fire only on remote data, so they act on synced state rather than
        // cached state.
        if (!isLocal) {
            // Start pending workflow if non-local data is fetched
            checkPendingWorkflow()

            // Navigate to pending screen
            checkPendingScreen()
        }
    }

    /**
     * A null product shows the loading row, and for a remote result it also ends the request. A
     * non-null product marks the screen loaded and is built by populateModel.
     */
    fun populateLoadingModelIfNeeded(product: ProductDetails?, isLocal: Boolean) {

        if (product == null) {
            // Add loading view
            modelsPrivate.postValue(listOf(LoanLoadingHolder.Model()))
            if (!isLocal) {
                // Finished loading as loading product details
                isLoadingInProgress.set(false)
                showProgressAndDisableTouchPrivate.postValue(false)
                currentRequestId.set(-1)
            }
        } else {
            isLoaded.set(true)
            populateModel(product, isLocal)
        }
    }

    private fun checkPendingWorkflow() {

        // If the uuid is still blank, the workflow stays pending for a later remote result.
        if (mPendingDeeplinkWorkflow.get() != null && !mProductUuid.get().isNullOrBlank()) {
            // Start workflow flow
            mPendingDeeplinkWorkflow.get()?.let { config ->
                startWorkflowPrivate.postValue(
                    Triple(
                        config.third,
                        StartWorkflowData(
                            mProductUuid.get()!!, config.second.raw,
                            config.first.key, emptyMap()
                        ),
                        config.second
                    )
                )
                // Clearing the pending workflow makes it start only once, even though more remote
                // emissions follow.
                mPendingDeeplinkWorkflow.set(null)
            }
        }
    }

    /**
     * Sends the pending deeplink screen with the current uuid, but only when both exist.
     */
    private fun checkPendingScreen() {
        if (mPendingDeeplinkScreen.get() != null && !mProductUuid.get().isNullOrBlank()) {
            mPendingDeeplinkScreen.get()?.let { screen ->
                deeplinkNavigationPrivate.postValue(
                    Pair(mProductUuid.get(), screen)
                )
                // Clearing the pending screen keeps later remote results from navigating again.
                mPendingDeeplinkScreen.set(null)
            }
        }
    }
}
