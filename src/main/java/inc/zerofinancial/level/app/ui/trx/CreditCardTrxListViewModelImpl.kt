/*
 * Builds the sectioned transaction list for one credit card product, showing transactions and
 * payments in batches of up to thirty rows. loadAllTrx fetches the product, the first transaction
 * page and the payments together. populateFirstBatchLoad checks that data and hands it to
 * populateNextBatchLoad. Each batch moves items from the unused lists into the used lists, then
 * rebuilds every section: scheduled, pending, posted grouped by month, and a final load-more row.
 * That row's callback fetches the next transaction page and runs populateNextBatchLoad again, so
 * the batch count and all lists persist across calls; errors go out through dismissPrivate and
 * sections through sectionModelsPrivate.
 */
package inc.zerofinancial.level.app.ui.trx

import androidx.fragment.app.Fragment

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleLoadingBarHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxOverviewHolder
import inc.zerofinancial.level.app.ui.holders.product.TrxSectionHeaderHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.NavigationManager
import inc.zerofinancial.level.core.coroutine.xZip
import inc.zerofinancial.level.core.extensions.xLowerCaseMonthYear
import inc.zerofinancial.level.core.extensions.xMonthYear
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter.BaseViewHolderSection
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditProductDetails
import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.ITrxUseCases

import javax.inject.Inject

class CreditCardTrxListViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val productUseCases: IProductUseCases,
    val trxUseCases: ITrxUseCases
) : BaseRecyclerViewModelImpl(contextProvider), ICreditCardTrxListViewModel {

    /**
     * Batches built so far; the next transaction page starts at numOfBatches times
     * NEXT_BATCH_SIZE, so 0 on first load and 30 after one batch.
     */
    var numOfBatches = 0
    /**
     * Saved on every batch so the load-more callback can pass it back into populateNextBatchLoad.
     */
    var product: CreditProductDetails? = null
    /**
     * Fetched items not yet shown; leftovers from one batch compete with newly fetched items in
     * the next.
     */
    private val unusedPayments = mutableListOf<CreditCardPaymentOverview>()
    private val unusedTrxes = mutableListOf<CreditCardTrxOverview>()
    /**
     * Items already shown, per group; every batch renders them again, and removeAll against them
     * keeps them out of the unused lists.
     */
    private val usedScheduledPayments = mutableListOf<CreditCardPaymentOverview>()
    private val usedPendingPayments = mutableListOf<CreditCardPaymentOverview>()
    private val usedPostedPayments = mutableListOf<CreditCardPaymentOverview>()
    private val usedPendingTrxes = mutableListOf<CreditCardTrxOverview>()
    private val usedPostedTrxes = mutableListOf<CreditCardTrxOverview>()
    var productUuid: String = ""
    /**
     * Turns false once a transaction page comes back empty; with leftover payments it decides the
     * load-more row's flag.
     */
    private var canLoadMoreTrx = true

    override suspend fun setup() { }

    override fun loadAllTrx(fragment: Fragment, productUuid: String?) {
        // Without a product id nothing can be fetched, so the screen is dismissed with an unknown
        // error.
        if (productUuid.isNullOrBlank()) {
            dismissPrivate.postValue(
                Result.ErrorType.Unknown()
            )
            return
        }

        // Once any list holds items, a repeated call returns here, even one with a different
        // productUuid.
        val isAlreadyLoaded =
            unusedPayments.isNotEmpty()
                    || unusedTrxes.isNotEmpty()

                    || usedScheduledPayments.isNotEmpty()
                    || usedPendingPayments.isNotEmpty()
                    || usedPostedPayments.isNotEmpty()
                    || usedPendingTrxes.isNotEmpty()
                    || usedPostedTrxes.isNotEmpty()

        if (isAlreadyLoaded) { return }

        this.productUuid = productUuid
        launchCoroutineIO {
            // The three flows are combined, and the product, the transactions and the payments
            // from each combined emission go to one call, with missing lists replaced by empty
            // ones.
            xZip(
                productUseCases.getLocalProductDetails(productUuid),
                trxUseCases.getCreditCardTrxOverview(
                    productUuid,
                    offset = (numOfBatches * NEXT_BATCH_SIZE),
                    limit = NEXT_BATCH_SIZE
                ),
                trxUseCases.getCreditCardPaymentOverview(productUuid)
            ) { productResponse, trxResponse, paymentResponse ->
                Triple(
                    productResponse.data,
                    trxResponse.data,
                    paymentResponse.data
                )
            }.collect { pair ->
                populateFirstBatchLoad(pair.first, pair.second.orEmpty(), pair.third.orEmpty())
            }
        }
    }

    fun populateFirstBatchLoad(
        product: ProductDetails?,
        trxes: List<CreditCardTrxOverview>,
        payments: List<CreditCardPaymentOverview>
    ) {
        // A non-credit product or no payments and no transactions at all is treated as a failure
        // and dismisses the screen.
        if (product !is CreditProductDetails || (payments.isEmpty() && trxes.isEmpty())) {
            dismissPrivate.postValue(
                Result.ErrorType.Unknown()
            )
            return
        }

        populateNextBatchLoad(product, trxes, payments)
    }


    // Fills up to NEXT_BATCH_SIZE new items: scheduled payments first, then pending, then posted;
    // whatever does not fit stays in the unused lists for the next batch.
    fun populateNextBatchLoad(product: CreditProductDetails?, trxes: List<CreditCardTrxOverview>, payments: List<CreditCardPaymentOverview> = emptyList()) {
        this.product = product
        // An empty page, as from a load-more fetch past the end, stops further transaction paging.
        canLoadMoreTrx = trxes.isNotEmpty()
        numOfBatches += 1
        unusedTrxes.addAll(trxes)
        unusedPayments.addAll(payments)
        val sectionModels = mutableListOf<BaseViewHolderSection>()

        // Scheduled payments are picked first, so up to thirty of them can fill a batch on their
        // own.
        val tempScheduledPayments = unusedPayments.filter { it.state == CreditCardPaymentStatus.SCHEDULED }.sortedByDescending { it.date }.take(NEXT_BATCH_SIZE)
        usedScheduledPayments.addAll(tempScheduledPayments)
        unusedPayments.removeAll(usedScheduledPayments)

        var size = tempScheduledPayments.size
        // The section lists every scheduled payment shown so far, not just this batch's;
        // Int.MAX_VALUE lifts the cap.
        if(usedScheduledPayments.isNotEmpty()) {
            addMixedTrxesToModel(sectionModels, TrxGroupEnum.SCHEDULED, mixTrxes(usedScheduledPayments, null, Int.MAX_VALUE)) { trx ->
                NavigationManager.xHandleTrxClickAction(this, trx)
            }
        }

        // Slots left for pending items; with 12 scheduled payments picked, 18 remain.
        var tempSize = NEXT_BATCH_SIZE - tempScheduledPayments.size
        val tempPendingPayments = unusedPayments.filter { it.state == CreditCardPaymentStatus.PENDING }.sortedByDescending { it.date }.take(tempSize)
        val tempPendingTrxes = unusedTrxes.filter { it.trxState == CreditCardTrxStatus.PENDING || it.trxState == CreditCardTrxStatus.HOLDING }.sortedByDescending { it.trxDateTime }.take(tempSize)
        // Each kind is capped before mixing, so up to twice tempSize come back; the final take
        // keeps the newest by date across both kinds.
        val tempPendingTrxAll = mixTrxes(tempPendingPayments, tempPendingTrxes, tempSize).take(tempSize)

        size = size + tempPendingTrxAll.size
        // Built before the new picks join the used lists, so no item appears twice; new picks come
        // ahead of earlier pending items, each group newest first.
        if(usedPendingPayments.isNotEmpty() || usedPendingTrxes.isNotEmpty() || tempPendingTrxAll.isNotEmpty()) {
            val sortedPendingTrxAll = tempPendingTrxAll + mixTrxes(usedPendingPayments, usedPendingTrxes, Int.MAX_VALUE)
            addMixedTrxesToModel(sectionModels, TrxGroupEnum.PENDING, sortedPendingTrxAll) { trx ->
                NavigationManager.xHandleTrxClickAction(this, trx)
            }
        }

        // Items are split back by which field the display model carries, then dropped from the
        // unused lists.
        usedPendingPayments.apply { addAll(tempPendingTrxAll.filter { it.payment != null }.map { it.payment!! }) }
        usedPendingTrxes.apply { addAll(tempPendingTrxAll.filter { it.trx != null }.map { it.trx!! }) }
        unusedPayments.removeAll(usedPendingPayments)
        unusedTrxes.removeAll(usedPendingTrxes)

        // Remaining slots; with 12 scheduled and 10 pending picked, 8 posted items fit. Posted
        // means any state other than pending, holding or scheduled.
        tempSize = NEXT_BATCH_SIZE - size
        val tempPostedPayments = unusedPayments.filter { it.state != CreditCardPaymentStatus.PENDING && it.state != CreditCardPaymentStatus.SCHEDULED }.sortedByDescending { it.date }.take(tempSize)
        val tempPostedTrxes = unusedTrxes.filter { it.trxState != CreditCardTrxStatus.PENDING && it.trxState != CreditCardTrxStatus.HOLDING }.sortedByDescending { it.trxDateTime }.take(tempSize)
        val tempPostedTrxAll = mixTrxes(tempPostedPayments, tempPostedTrxes, tempSize).take(tempSize)
        if(usedPostedPayments.isNotEmpty() || usedPostedTrxes.isNotEmpty() || tempPostedTrxAll.isNotEmpty()) {
            size = tempPostedTrxAll.size
            val sortedPostedTrxAll = tempPostedTrxAll + mixTrxes(usedPostedPayments, usedPostedTrxes, Int.MAX_VALUE)
            addPostedTrxToModel(sectionModels, sortedPostedTrxAll) { trx ->
                NavigationManager.xHandleTrxClickAction(this, trx)
            }
        }

        usedPostedPayments.apply { addAll(tempPostedTrxAll.filter { it.payment != null }.map { it.payment!! }) }
        usedPostedTrxes.apply { addAll(tempPostedTrxAll.filter { it.trx != null }.map { it.trx!! }) }
        unusedPayments.removeAll(usedPostedPayments)
        unusedTrxes.removeAll(usedPostedTrxes)
        // Appended last, so the load-more row follows every other section.
        addLoadMoreModelIfNeeded(sectionModels)
        sectionModelsPrivate.postValue(sectionModels)
    }

    /**
     * A load-more row is always added; its flag is true while more transaction pages may exist or
     * payments are left unshown.
     */
    private fun addLoadMoreModelIfNeeded(sectionModels: MutableList<BaseViewHolderSection>) {
        sectionModels.add(
            BaseViewHolderSection(
                key = "load_more",
                listOf(
                    FeatureSimpleLoadingBarHolder.Model(canLoadMoreTrx || unusedPayments.isNotEmpty()) {
                        // Fetches the page after the batches built so far, e.g. offset 60 after
                        // two batches.
                        launchCoroutineIO {
                            trxUseCases.getCreditCardTrxOverview(
                                productUuid,
                                offset = (numOfBatches * NEXT_BATCH_SIZE),
                                limit = NEXT_BATCH_SIZE
                            ).collect { trxResponse ->
                                populateNextBatchLoad(product, trxResponse.data.orEmpty())
                            }
                        }
                    }
                )
            )
        )
    }

    /**
     * Converts at most limit payments and at most limit transactions into display models, then
     * sorts the merged list newest first; with limit 5, four payments and seven transactions give
     * nine rows.
     */
    private fun mixTrxes(
        payments: List<CreditCardPaymentOverview>?,
        trxes: List<CreditCardTrxOverview>?,
        limit: Int,
    ): List<CreditCardTrxOverviewHolder.CreditCardTrxDisplayModel> {
        return payments.orEmpty().mapIndexedNotNull { index, trxPayment ->
            if (index >= limit) { null }
            else {
                CreditCardTrxOverviewHolder.CreditCardTrxDisplayModel(
                    productUuid = trxPayment.productUuid,
                    uuid = trxPayment.uuid,
                    payment = trxPayment,
                    date = trxPayment.date
                )
            }
        }.plus(
            trxes.orEmpty().mapIndexedNotNull { index, trxItem ->
                if (index >= limit) { null }
                else {
                    CreditCardTrxOverviewHolder.CreditCardTrxDisplayModel(
                        productUuid = trxItem.productUuid,
                        uuid = trxItem.uuid,
                        trx = trxItem,
                        date = trxItem.trxDateTime
                    )
                }
            }
        ).sortedByDescending { it.date }
    }

    private fun addMixedTrxesToModel(
        sectionModels: MutableList<BaseViewHolderSection>,
        trxGroup: TrxGroupEnum,
        trxAll: List<CreditCardTrxOverviewHolder.CreditCardTrxDisplayModel>,
        clickAction: (CreditCardTrxOverviewHolder.CreditCardTrxDisplayModel) -> Unit
    ) {
        // An empty group produces no section, not even a header.
        if (trxAll.isEmpty()) { return }
        val headerSection = TrxSectionHeaderHolder.Model(trxGroup.raw)
        // Only the last row hides its bottom divider, so the section ends without a trailing line.
        val trxSection = trxAll.mapIndexed { index, trx ->
            CreditCardTrxListItemHolder.Model(
                trx.trx,
                trx.payment,
                hideBottomDivider = index == (trxAll.size - 1)
            ) { clickAction(trx) }
        }
        sectionModels.add(
            BaseViewHolderSection(
                key = trxGroup.raw,
                items = (listOf(headerSection) + trxSection)
            )
        )
    }

    private fun addPostedTrxToModel(
        sectionModels: MutableList<BaseViewHolderSection>,
        postedTrxAll: List<CreditCardTrxOverviewHolder.CreditCardTrxDisplayModel>,
        clickAction: (CreditCardTrxOverviewHolder.CreditCardTrxDisplayModel) -> Unit
    ) {
        if (postedTrxAll.isEmpty()) { return }
        // groupBy keeps first-seen order, so after the descending sort the months come newest
        // first.
        postedTrxAll.sortedByDescending { it.date }.groupBy {
            it.date?.xMonthYear()
        }.forEach { (key, value) ->
            if (value.isEmpty()) { return@forEach }
            val trxHeaderSection = TrxSectionHeaderHolder.Model(
                title = value.first().date?.xLowerCaseMonthYear().orEmpty()
            )
            val trxListSection = value.mapIndexed { index, trx ->
                CreditCardTrxListItemHolder.Model(
                    trx.trx,
                    trx.payment,
                    hideBottomDivider = index == (value.size - 1)
                ) { clickAction(trx) }
            }
            // A missing date groups under a null key, which becomes the section key "null" and an
            // empty header title.
            sectionModels.add(
                BaseViewHolderSection(
                    key = key.toString(),
                    items = (listOf(trxHeaderSection) + trxListSection)
                )
            )
        }
    }

    companion object {
        /**
         * Counts rows per batch across all three groups, and is also the page size for transaction
         * fetches.
         */
        private const val NEXT_BATCH_SIZE = 30
    }
}
