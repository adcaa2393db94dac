/*
 * Drives the credit card details screen. It queues load requests, reads the stored statement
 * dates, product, transactions and customer, syncs the product remotely, and posts row models to
 * LiveData for a top list and a bottom sheet. enqueueRequest and restoreValues go through
 * checkNextQueuedRequest to loadCreditDetails, which starts one IO coroutine and passes each
 * flow's results to collector objects that get this view model. populateLoadingModelIfNeeded and
 * populateModel turn the data into rows. A result with isLocal false ends the current request and
 * fires any deeplink screen or workflow left pending by deeplinkToScreen or startWorkflow.
 */
package inc.zerofinancial.level.app.ui.product

import android.util.Log
import com.squareup.moshi.Moshi
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.deeplink.IAppScreenDeeplink
import inc.zerofinancial.level.app.deeplink.IWorkflowDeeplink
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleBannerHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardCashBackRewardsHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardDetailsAmountHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardDetailsCardHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardDetailsLoadingHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardLoadingHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardPaymentDetailsHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxOverviewHolder
import inc.zerofinancial.level.app.ui.holders.product.QuickActionMenuHolder
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.coroutine.xZip
import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditProductDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.mapProductDetails
import inc.zerofinancial.level.domain.usecasemodels.toPaymentDetailData
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.ITrxUseCases
import inc.zerofinancial.level.manager.ZeroPrefsManager
import java.time.LocalDate
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Credit card counterpart of LoanDetailsViewModelImpl. The card, amounts, quick actions and payment
 * rows go to the top list; the transactions of the selected statement go to the bottom sheet.
 */
class CreditCardDetailsViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val productUseCases: IProductUseCases,
    private val trxUseCases: ITrxUseCases,
    private val customerUseCases: ICustomerGraphQLUseCases,
    private val prefsManager: ZeroPrefsManager,
    val moshi: Moshi
) : BaseViewModelImpl(contextProvider), ICreditCardDetailsViewModel, IWorkflowDeeplink, IAppScreenDeeplink {

    /**
     * Field-injected after construction, so calling the push or listener methods before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var topAdapter: DynamicRecyclerAdapter

    @Inject
    lateinit var bottomSheetAdapter: DynamicRecyclerAdapter

    /**
     * Carries the product uuid, the target screen and the card's last four digits, posted by
     * checkPendingScreen.
     */
    val deeplinkNavigationPrivate = MutableSingleLiveData<Triple<String, DeepLinkIdentifier, String?>>()
    override val deeplinkNavigation: SingleLiveData<Triple<String, DeepLinkIdentifier, String?>> = deeplinkNavigationPrivate

    /**
     * Carries the Int from the pending workflow config, the start data and the product type,
     * posted by checkPendingWorkflow.
     */
    val startWorkflowPrivate = MutableSingleLiveData<Triple<Int, StartWorkflowData, WorkflowProductType>>()
    override val startWorkflow: SingleLiveData<Triple<Int, StartWorkflowData, WorkflowProductType>> = startWorkflowPrivate

    /**
     * Posted true when a deeplink or workflow request is enqueued, and false when a remote result
     * reaches populateModel.
     */
    val showProgressAndDisableTouchPrivate = MutableSingleLiveData<Boolean>()
    override val showProgressAndDisableTouch: SingleLiveData<Boolean> = showProgressAndDisableTouchPrivate

    val titlePrivate = MutableSingleLiveData<String>()
    val title: SingleLiveData<String> = titlePrivate

    /**
     * Null clears the list (restoreValues, clearValues); otherwise it holds either the loading
     * rows or the product rows.
     */
    val topModelsPrivate = MutableSingleLiveData<List<BaseViewHolderModel>?>()
    val topModels: SingleLiveData<List<BaseViewHolderModel>?> = topModelsPrivate

    val bottomModelsPrivate = MutableSingleLiveData<List<BaseViewHolderModel>?>()
    val bottomModels: SingleLiveData<List<BaseViewHolderModel>?> = bottomModelsPrivate

    val showDateOptionsPrivate = MutableSingleLiveData<List<OptionEntity>>()
    val showDateOptions: SingleLiveData<List<OptionEntity>> = showDateOptionsPrivate

    // Statement dates as stored (yyyy-MM-dd), and the options offered for them, "Recent" first.
    var rawDates: List<String> = listOf()
    /**
     * Copied with toList when the filter action runs, so later changes to this list do not reach
     * the posted value.
     */
    val dateOptions: MutableList<OptionEntity> = mutableListOf()
    /**
     * A blank key means "Recent". statementStart, statementEnd, the bottom-sheet payments and the
     * all-transactions link all read this.
     */
    private var selectedOption: OptionEntity = OptionEntity("", "Recent")

    @Volatile
    var isTrxSyncInProgress = false

    /**
     * Only set while no request is current and no uuid is held. After that, other uuids passed in
     * are ignored.
     */
    private val mProductUuid = AtomicReference<String>(null)
    /**
     * Becomes true once a stored product exists; later loads then skip the loading rows and the
     * local read.
     */
    private val isLoaded = AtomicBoolean(false)
    /**
     * Set by the first remote populateModel; until then the bottom sheet stays in its loading
     * state.
     */
    private val isRemoteLoaded = AtomicBoolean(false)
    /**
     * Guards loadCreditDetails against a second load. It is set inside the coroutine and cleared
     * only by a remote populateModel.
     */
    private val isLoadingInProgress = AtomicBoolean(false)
    /**
     * While true, populateModel still updates the request bookkeeping but posts no rows and fires
     * no pending action.
     */
    private val cancelRequests = AtomicBoolean(false)

    private var mPendingDeeplinkWorkflow = AtomicReference<Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?>(null)
    private var mPendingDeeplinkScreen = AtomicReference<DeepLinkIdentifier?>(null)

    /**
     * Same queue as the loan screen: -1 means no request is current, queued ids are enqueue times.
     */
    private val currentRequestId = AtomicLong(-1)
    /**
     * Sorted ascending, so first() is the oldest waiting enqueue time.
     */
    private val requestIdsInProgress = Collections.synchronizedSortedSet(sortedSetOf<Long>())

    override suspend fun setup() {
    }

    override fun pushTopImmutableList(models: List<BaseViewHolderModel>) = topAdapter.pushImmutableList(models)

    override fun pushBottomImmutableList(models: List<BaseViewHolderModel>) = bottomSheetAdapter.pushImmutableList(models)

    override fun setupTopModelDataUpdateListener(listener: DynamicRecyclerAdapter.DataUpdateListener) =
        topAdapter.setDataUpdateListener(listener)

    override fun setupBottomModelDataUpdateListener(listener: DynamicRecyclerAdapter.DataUpdateListener) =
        bottomSheetAdapter.setDataUpdateListener(listener)

    /**
     * Clears both lists and tries the queue without adding a request, so a load starts only if ids
     * are already waiting.
     */
    override fun restoreValues(productUuid: String?) {
        cancelRequests.set(false)
        topModelsPrivate.value = null
        bottomModelsPrivate.value = null
        checkNextQueuedRequest(productUuid)
    }

    /**
     * Results arriving after this call are dropped in populateModel until restoreValues or
     * enqueueRequest clears the flag.
     */
    override fun clearValues() {
        cancelRequests.set(true)
        topModelsPrivate.value = null
        bottomModelsPrivate.value = null
    }

    override fun enqueueRequest(productUuid: String?, force: Boolean) {
        cancelRequests.set(false)
        // At most two requests wait at a time; the set drops two ids of the same millisecond.
        if (requestIdsInProgress.size < 2) {
            Log.d("CreditCardDetailsVM", "enqueue request: " + requestIdsInProgress.size)
            // Example: with one id waiting, a call adds a second; a third call while two wait adds
            // nothing but still runs checkNextQueuedRequest.
            requestIdsInProgress.add(System.currentTimeMillis())
        }
        checkNextQueuedRequest(productUuid)
    }

    /**
     * Only acts while no request is current. Example: currentRequestId -1 and queue {100, 250}
     * loads request 100.
     */
    override fun checkNextQueuedRequest(productUuid: String?) {
        if (currentRequestId.get() <= 0) {
            if (mProductUuid.get().isNullOrBlank() && !productUuid.isNullOrBlank()) {
                mProductUuid.set(productUuid)
            }
            if (requestIdsInProgress.isNotEmpty() && currentRequestId.get() < 0) {
                loadCreditDetails(requestIdsInProgress.first())
            }
        }
    }

    override fun loadCreditDetails(requestId: Long) {
        val productUuid = mProductUuid.get()
        // Without a product uuid nothing can load: the queue is dropped and the screen dismissed.
        if (productUuid.isNullOrBlank()) {
            currentRequestId.set(-1)
            requestIdsInProgress.clear()
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }
        // Returns without touching the queue, so requestId stays waiting for a later
        // checkNextQueuedRequest.
        if (isLoadingInProgress.get()) return

        // Marking the request current makes checkNextQueuedRequest do nothing until a remote
        // populateModel resets it to -1.
        currentRequestId.set(requestId)
        requestIdsInProgress.remove(requestId)
        prefsManager.cacheLastViewedProduct(WorkflowProductType.CREDIT.raw, productUuid)

        launchCoroutineIO {
            isLoadingInProgress.set(true)
            // Runs before localDetails, whose transaction range is computed from rawDates and
            // selectedOption when localDetails is called.
            productUseCases.getLocalCreditCardStatementDates(productUuid).collect(CreditCardDetailsDatesCollector(this@CreditCardDetailsViewModelImpl))

            // Before the first product is shown: loading rows, then the stored product.
            if (!isLoaded.get()) {
                // A null product makes this post the loading rows for both lists.
                populateLoadingModelIfNeeded(null, null, null, true)
                localDetails(productUuid).collect(CreditCardDetailsLoadingCollector(this@CreditCardDetailsViewModelImpl))
            }

            // CreditCardServicingDashQuery; each finished result rereads the stored product.
            productUseCases.syncRemoteCreditProductDetails(productUuid)
                .collect(CreditCardDetailsProductReloadCollector(this@CreditCardDetailsViewModelImpl, productUuid))
        }
    }

    /**
     * Product, the selected statement's stored transactions and the customer, zipped once.
     */
    private suspend fun localDetails(productUuid: String) = xZip(
        productUseCases.getLocalCreditProduct(productUuid),
        trxUseCases.getLocalCreditCardTrxGraphQL(productUuid, statementStart(), statementEnd()),
        customerUseCases.getCurrentCustomerGraphQL()
    ) { product, trxs, customer -> Triple(product.data, trxs.data, customer.data) }

    /**
     * Rereads the stored product, transactions and customer; isLocal goes to the collector and
     * decides whether a result can end the request.
     */
    suspend fun loadProductDetails(productUuid: String, isLocal: Boolean) =
        localDetails(productUuid).collect(CreditCardProductDetailsCollector(this, isLocal))

    // Statement dates sorted newest first; a statement covers the days after the one before it
    // up to its own date, and "Recent" the days after the newest statement.
    private fun sortedDates() = rawDates.mapNotNull { runCatching { LocalDate.parse(it) }.getOrNull() }.sortedDescending()

    /**
     * Finds the statement just older than the selected one. With statements D3 > D2 > D1: choosing
     * D2 gives index 1, so the start is D1; "Recent" gives index -1, so the start is D3. The
     * oldest statement has no predecessor and gets LocalDate.MIN.
     */
    private fun statementStart(): LocalDate {
        val dates = sortedDates()
        val index = if (selectedOption.key.isBlank()) -1 else dates.indexOfFirst { it.toString() == selectedOption.key }
        return dates.getOrNull(index + 1) ?: LocalDate.MIN
    }

    /**
     * "Recent" and a key that cannot be parsed both leave the range open at LocalDate.MAX.
     */
    private fun statementEnd(): LocalDate =
        if (selectedOption.key.isBlank()) LocalDate.MAX else runCatching { LocalDate.parse(selectedOption.key) }.getOrDefault(LocalDate.MAX)

    /**
     * A statement other than "Recent" is fetched with TransactionsQuery before the stored rows are
     * read again; "Recent" rows come with the product itself.
     */
    fun onDateSelected(option: OptionEntity, productUuid: String?) {
        // With no uuid, the method returns before the selection changes.
        val uuid = productUuid ?: mProductUuid.get() ?: return
        // Set before the coroutine starts, so the reads and rows built below use the new
        // statement.
        selectedOption = option
        launchCoroutineIO {
            if (option.key.isNotBlank()) {
                // Stored rows are shown first in the loading state, then the statement is synced,
                // then rows are read again.
                isTrxSyncInProgress = true
                loadProductDetails(uuid, true)
                trxUseCases.syncCreditCardTrxGraphQL(uuid, option.key).collect(CreditCardDetailsTrxSyncCollector(this@CreditCardDetailsViewModelImpl))
            }
            loadProductDetails(uuid, true)
        }
    }

    /**
     * Clears any pending workflow, so only one deeplink action waits at a time. It fires after the
     * enqueued load's remote result. The params argument is not read.
     */
    override fun deeplinkToScreen(identifier: DeepLinkIdentifier, params: Map<String, String>?) {
        showProgressAndDisableTouchPrivate.postValue(true)
        mPendingDeeplinkWorkflow.set(null)
        mPendingDeeplinkScreen.set(identifier)
        enqueueRequest(mProductUuid.get(), true)
    }

    /**
     * Mirror of deeplinkToScreen: this clears the pending screen and stores the workflow for
     * checkPendingWorkflow.
     */
    override fun startWorkflow(workflowData: Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?) {
        showProgressAndDisableTouchPrivate.postValue(true)
        mPendingDeeplinkWorkflow.set(workflowData)
        mPendingDeeplinkScreen.set(null)
        enqueueRequest(mProductUuid.get(), true)
    }

    /**
     * Loading rows until a product is stored; any product marks the screen as loaded.
     */
    fun populateLoadingModelIfNeeded(
        productAndPayments: CreditCardProductAndPaymentsModel?,
        trxs: List<CreditCardTrxOverview>?,
        customerModel: CustomerGraphQLModel?,
        isLocal: Boolean
    ) {
        // Without a product model, two placeholder rows go to the top and one loading transaction
        // row to the bottom.
        if (productAndPayments?.productModel == null) {
            topModelsPrivate.postValue(listOf(CreditCardLoadingHolder.Model(), CreditCardDetailsLoadingHolder.Model()))
            bottomModelsPrivate.postValue(listOf(CreditCardTrxOverviewHolder.Model(isLocal = true)))
        } else {
            isLoaded.set(true)
            populateModel(productAndPayments, trxs, customerModel, isLocal)
        }
    }

    fun populateModel(
        productAndPayments: CreditCardProductAndPaymentsModel?,
        trxs: List<CreditCardTrxOverview>?,
        customerModel: CustomerGraphQLModel?,
        isLocal: Boolean
    ) {
        // A missing product dismisses the screen before any request state is reset.
        val product = productAndPayments?.productModel ?: run {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }
        val details: CreditProductDetails = productAndPayments.mapProductDetails()

        // Only remote data completes a request: it frees the loading guard, hides progress and
        // marks no request as current.
        if (!isLocal) {
            isLoadingInProgress.set(false)
            isRemoteLoaded.set(true)
            showProgressAndDisableTouchPrivate.postValue(false)
            currentRequestId.set(-1)
        }
        // The check comes after the bookkeeping above, so the queue can still move on when results
        // are cancelled.
        if (cancelRequests.get()) return

        // A blank last four gives "Credit Card". Otherwise the last four are appended after a
        // bullet, for example "Credit Card (• 1234)".
        titlePrivate.postValue(
            if (product.cardLastFour.isNullOrBlank()) "Credit Card"
            else (if (product.isMLS) "MLS Forward" else "Credit Card") + " (\u2022 ${product.cardLastFour})"
        )

        val uuid = product.uuid
        // Both the pending payment and the scheduled count are taken from this sorted list.
        val payments = details.payments?.sortedWith(CreditCardPaymentOverviewDescendingComparator())
        val isSoldOff = product.isSoldOff

        // listOfNotNull drops the declined-payment banner and the rewards row when their
        // conditions fail. The pending payment is the first PENDING entry in sorted order, matched
        // by uuid in paymentModels, and it is null when no model matches.
        topModelsPrivate.postValue(
            listOfNotNull(
                details.lastPayment?.takeIf { it.state == CreditCardPaymentStatus.DECLINED }?.let {
                    FeatureSimpleBannerHolder.Model(titleID = R.string.recent_payment_failed)
                },
                CreditCardDetailsCardHolder.Model(
                    lastFour = product.cardLastFour,
                    isMLS = product.isMLS,
                    rewardProgram = product.rewardProgram,
                    isLocked = product.locked,
                    isActivated = product.isActive,
                    owner = customerModel?.fullName
                ),
                CreditCardDetailsAmountHolder.Model(
                    pendingAmountDisplay = product.currentBalanceDisplay,
                    availableAmountDisplay = product.availableTotalCreditDisplay,
                    displayStatus = product.displayStatus,
                    isSoldOff = isSoldOff,
                    settlementAmountDisplay = customerModel?.settlementAmountDueRemainingDisplay
                ),
                QuickActionMenuHolder.Model(
                    QuickActionMenuHolder.MenuData(
                        R.string.make_payment,
                        imageResId = R.drawable.ic_card_small,
                        disable = isSoldOff,
                        contentDescription = "credit_card_payment_button"
                    ) {
                        // uuid is captured when the rows are built, so the click uses the product
                        // shown at that time.
                        WorkflowUtils.startWorkflow(
                            it, uuid, WorkflowProductType.CREDIT.raw,
                            WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key, R.string.make_payment_title
                        )
                    },
                    // An activatable card is activated first; otherwise the row locks or unlocks it.
                    QuickActionMenuHolder.MenuData(
                        when {
                            product.isCardActivatable -> R.string.activate_card_text
                            product.locked == true -> R.string.unlock_card_text
                            else -> R.string.lock_card_text
                        },
                        imageResId = R.drawable.ic_lock,
                        disable = isSoldOff || product.wasClosed,
                        contentDescription = "credit_card_lock_button"
                    ) {
                        // The same isCardActivatable test picks both the workflow and its title,
                        // so they match the row's label.
                        val workflow = if (product.isCardActivatable) WorkflowUtils.Workflow.ACTIVATE_CARD else WorkflowUtils.Workflow.MANAGE_CARD_LOCK
                        WorkflowUtils.startWorkflow(
                            it, uuid, WorkflowProductType.CREDIT.raw, workflow.key,
                            if (product.isCardActivatable) R.string.activate_card_text else R.string.lock_card_text
                        )
                    },
                    QuickActionMenuHolder.MenuData(
                        R.string.view_statements_text_2,
                        imageResId = R.drawable.ic_file,
                        contentDescription = "credit_card_statements_button"
                    ) {
                        // The card's last four digits are passed on to the statements screen.
                        navigationDirectionPrivate.postValue(
                            CreditCardDetailsFragmentDirections.actionCreditDetailsToStatementsFragment(uuid, product.cardLastFour)
                        )
                    },
                    isSoldOff = isSoldOff,
                    moreMenuClickAction = {
                        navigationDirectionPrivate.postValue(
                            NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(
                                uuid, isSoldOff, customerModel?.canManageDebitCard == true,
                                WorkflowStructType.CREDIT, WorkflowProductType.CREDIT
                            )
                        )
                    },
                    moreMenuContentDescription = "credit_card_more_actions_button"
                ),
                CreditCardPaymentDetailsHolder.Model(
                    uuid = uuid,
                    isClosed = product.wasClosed,
                    isSold = isSoldOff,
                    isAutoPay = product.autopayActive == true,
                    isPastDue = details.isPastDue == true,
                    lastFour = product.cardLastFour,
                    currentBalanceAmount = product.currentBalance,
                    currentBalanceAmountDisplay = product.currentBalanceDisplay,
                    statementBalanceAmount = product.lastStatementBalanceAmount,
                    statementBalanceAmountDisplay = product.lastStatementBalanceDisplay,
                    minimumPaymentAmount = product.adjustedMinimumPaymentDueAmount,
                    minimumPaymentAmountDisplay = product.adjustedMinimumPaymentDueDisplay,
                    minimumPaymentDueDate = product.minimumPaymentDueDate.xToDate(),
                    lastPayment = details.lastPayment,
                    pendingPayment = payments?.firstOrNull { it.state == CreditCardPaymentStatus.PENDING }
                        ?.let { pending -> productAndPayments.paymentModels?.firstOrNull { it.uuid == pending.uuid }?.toPaymentDetailData() },
                    scheduledPaymentsCount = payments?.count { it.state == CreditCardPaymentStatus.SCHEDULED } ?: 0,
                    isOverLimit = product.overLimit,
                    paymentProtection = product.paymentProtectionStatus,
                    baseUrlGraphQL = prefsManager.baseUrlGraphQL,
                    paymentProtectionSsoPath = product.paymentProtectionSsoPath
                ),
                if (product.isRewardsEnable == true) CreditCardCashBackRewardsHolder.Model(
                    pointsDisplayAmount = product.newPointBalance?.toString(),
                    lifetimeEarnedDisplayAmount = product.newLifeTimeRewards?.toString()
                ) {
                    // This row exists only when isRewardsEnable is true; its click opens the
                    // rewards screen for this uuid.
                    navigationDirectionPrivate.postValue(NavGraphLoggedInDirections.actionGlobalToRewardsFragment(uuid))
                } else null
            )
        )

        // Payments are shown only under "Recent". The all-transactions link passes null for
        // "Recent" and the statement key otherwise.
        bottomModelsPrivate.postValue(
            listOf(
                CreditCardTrxOverviewHolder.Model(
                    // Rows still load until the product was synced once, and while a statement syncs.
                    isLocal = !isRemoteLoaded.get() || isTrxSyncInProgress,
                    payments = if (selectedOption.key.isBlank()) payments else null,
                    trxes = trxs,
                    filterAction = { showDateOptionsPrivate.postValue(dateOptions.toList()) },
                    allTrxButtonClick = {
                        navigationDirectionPrivate.postValue(
                            CreditCardDetailsFragmentDirections.actionCreditDetailsToTransactionsFragment(uuid, selectedOption.key.ifBlank { null })
                        )
                    }
                )
            )
        )

        // Pending deeplink actions fire only after remote data, so they act on fresh state.
        if (!isLocal) {
            // Only a remote result reaches these checks, so a pending deeplink waits through any
            // local results.
            checkPendingWorkflow()
            checkPendingScreen(product.cardLastFour)
        }
    }

    /**
     * Posts the pending workflow as (config.third, start data built from uuid, config.second.raw
     * and config.first.key, config.second).
     */
    private fun checkPendingWorkflow() {
        val uuid = mProductUuid.get()
        // getAndSet clears the pending workflow before the uuid check, so a missing uuid drops it
        // instead of keeping it.
        val config = mPendingDeeplinkWorkflow.getAndSet(null) ?: return
        if (uuid.isNullOrBlank()) return
        startWorkflowPrivate.postValue(
            Triple(config.third, StartWorkflowData(uuid, config.second.raw, config.first.key, emptyMap()), config.second)
        )
    }

    private fun checkPendingScreen(accountLastFour: String?) {
        val uuid = mProductUuid.get()
        // The pending screen is consumed the same way, and it is dropped when no uuid is held.
        val screen = mPendingDeeplinkScreen.getAndSet(null) ?: return
        if (uuid.isNullOrBlank()) return
        deeplinkNavigationPrivate.postValue(Triple(uuid, screen, accountLastFour))
    }
}
