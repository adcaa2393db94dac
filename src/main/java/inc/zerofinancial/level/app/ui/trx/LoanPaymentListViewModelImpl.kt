/*
 * Builds a loan's payment and task history as a sectioned recycler list. loadAllTrx checks the
 * product id, then on an IO coroutine zips three flows (local product details, payment overview
 * and task overview) and hands each combined triple to populateModel. populateModel merges
 * payments and tasks, sorts them newest first and splits them into Scheduled, Pending and Posted
 * groups. addGroupedTrxToModel then appends a header and item models for each non-empty group. The
 * finished list goes to sectionModelsPrivate, while a missing id or a non-loan product is posted
 * to dismissPrivate instead.
 */
package inc.zerofinancial.level.app.ui.trx

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanTaskListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.TrxSectionHeaderHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.NavigationManager
import inc.zerofinancial.level.core.extensions.xIsFalse
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOrigin
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.LoanProductDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanTransactionItem
import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.ITrxUseCases
import kotlinx.coroutines.flow.zip
import javax.inject.Inject

class LoanPaymentListViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val productUseCases: IProductUseCases,
    private val trxUseCases: ITrxUseCases,
) : BaseRecyclerViewModelImpl(contextProvider), ILoanPaymentListViewModel {

    override suspend fun setup() {
        // Nothing to set up
    }

    override fun loadAllTrx(productUuid: String?) {
        // A null or blank id posts an unknown error to the dismiss stream and starts no loading.
        if (productUuid.isNullOrBlank()) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        launchCoroutineIO {
            val product = productUseCases.getLocalProductDetails(productUuid)
            val payments = trxUseCases.getLoanPaymentOverview(productUuid)
            // zip pairs emissions by order, so each triple needs one new value from all three
            // flows. The chain ends as soon as any flow completes.
            product.zip(payments) { product, payments -> Pair(product, payments) }
                .zip(trxUseCases.getLoanTaskOverview(productUuid)) { (product, payments), tasks -> Triple(product, payments, tasks) }
                .collect { populateModel(it.first.data, it.second.data, it.third.data) }
        }
    }

    fun populateModel(product: ProductDetails?, payments: List<LoanPaymentOverview>?, tasks: List<LoanTaskOverview>?) {
        // The type check alone also rejects null. Any product that is not a loan dismisses the
        // screen rather than showing an empty list.
        if (product == null || product !is LoanProductDetails) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        // Aggregate payments (without NSF fees) and tasks
        val allTransactions = (payments
            ?.filter { it.origin != LoanPaymentOrigin.NSF_FEE }
            ?.map { LoanTransactionItem.Payment(it) } ?: emptyList()) +
                (tasks?.map { LoanTransactionItem.Task(it) } ?: emptyList())

        // The filters below keep this order, so every section is listed newest first as well.
        val transactions = allTransactions.sortedByDescending { it.date } // Newest first

        // When nothing is left, nothing is posted, so the section list shown before stays
        // unchanged.
        if (transactions.isEmpty()) {
            return
        }

        val sections = ArrayList<DynamicRecyclerAdapter.BaseViewHolderSection>()

        // Scheduled
        addGroupedTrxToModel(
            product, sections, TrxGroupEnum.SCHEDULED,
            transactions.filterIsInstance<LoanTransactionItem.Payment>()
                .filter { it.payment.state == LoanPaymentStatus.SCHEDULED || it.payment.state == LoanPaymentStatus.AUTOPAY_MAYBE }
        ) { item ->
            if (item is LoanTransactionItem.Payment) {
                // Only payments can pass this filter, so the type check always holds here.
                NavigationManager.xHandlePaymentClickAction(this, item.payment)
            }
        }

        // Pending
        addGroupedTrxToModel(
            product, sections, TrxGroupEnum.PENDING,
            transactions.filterIsInstance<LoanTransactionItem.Payment>()
                .filter { it.payment.state == LoanPaymentStatus.PROCESSING }
        ) { item ->
            if (item is LoanTransactionItem.Payment) {
                NavigationManager.xHandlePaymentClickAction(this, item.payment)
            }
        }

        // Posted (everything else)
        val postedItems = transactions.filter {
             // Posted takes every payment outside SCHEDULED, AUTOPAY_MAYBE and PROCESSING, plus
             // all tasks. Each item therefore lands in exactly one section. For example, a
             // PROCESSING payment goes only to Pending, and a task goes only here.
             when (it) {
                is LoanTransactionItem.Payment -> it.payment.state != LoanPaymentStatus.PROCESSING &&
                                                  it.payment.state != LoanPaymentStatus.SCHEDULED &&
                                                  it.payment.state != LoanPaymentStatus.AUTOPAY_MAYBE
                is LoanTransactionItem.Task -> true
            }
        }

        // Posted is the only group that can hold tasks, so it is the only click handler that
        // routes to the task action.
        addGroupedTrxToModel(product, sections, TrxGroupEnum.POSTED, postedItems) { item ->
             when (item) {
                 is LoanTransactionItem.Payment -> NavigationManager.xHandlePaymentClickAction(this, item.payment)
                 is LoanTransactionItem.Task -> NavigationManager.xHandleTaskClickAction(this, item.task)
             }
        }

        // Sections arrive in the order they were added, Scheduled, Pending then Posted, with empty
        // groups left out.
        sectionModelsPrivate.postValue(sections)
    }

    /**
     * Turns one group of items into a section and appends it to sectionModels in place. Each row's
     * click calls clickAction with its own item. The autopay flag falls back to false when the
     * product's value is null.
     */
    private fun addGroupedTrxToModel(
        product: LoanProductDetails,
        sectionModels: MutableList<DynamicRecyclerAdapter.BaseViewHolderSection>,
        trxGroup: TrxGroupEnum,
        items: List<LoanTransactionItem>?,
        clickAction: (transaction: LoanTransactionItem) -> Unit
    ) {
        // Map each transaction to its list item model
        val trxModels: List<BaseViewHolderModel>? = items?.mapIndexed { index, item ->
            when (item) {
                is LoanTransactionItem.Payment -> LoanPaymentListItemHolder.Model(
                    product.isAutoPay ?: false,
                    item.payment,
                    index == items.size - 1 // Last in list
                ) { clickAction(item) }

                is LoanTransactionItem.Task -> LoanTaskListItemHolder.Model(
                    item.task,
                    index == items.size - 1 // Last in list
                ) { clickAction(item) }
            }
        }

        // If we have models, add them to section holder
        trxModels.isNullOrEmpty().xIsFalse {
            // The group's raw value serves as both the section key and the header text, and the
            // header goes first. The last-item flag marks only the final row: with 3 items, only
            // index 2 gets true.
            sectionModels.add(DynamicRecyclerAdapter.BaseViewHolderSection(
                trxGroup.raw,
                listOf(TrxSectionHeaderHolder.Model(trxGroup.raw)) + trxModels!!)) // Add section header to list
        }
    }
}
