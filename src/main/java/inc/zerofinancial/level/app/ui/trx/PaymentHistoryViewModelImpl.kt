/*
 * Builds the rows of a product's payment history screen, for a credit card or a loan, and posts
 * them through models. loadAllPayment clears the cached lists. It then zips the product-details
 * flow with the payment flow, and for loans also the task flow, and passes each combined emission
 * to populateCardModel or populateLoanModel. Those methods cache the product and its lists, filter
 * by the current paymentGroup tab, map entries to holder models with click actions, and post
 * either the rows or a single placeholder. refreshPayments switches the tab and rebuilds from that
 * cache without reloading, so it shows nothing until a load has cached a product.
 */
package inc.zerofinancial.level.app.ui.trx

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.holders.generics.FeaturePlaceholderHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanPaymentListItemHolder
import inc.zerofinancial.level.app.ui.holders.product.LoanTaskListItemHolder
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.NavigationManager
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditProductDetails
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
import javax.inject.Inject
import kotlinx.coroutines.flow.zip

class PaymentHistoryViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,

    private val productUseCases: IProductUseCases,
    private val trxUseCases: ITrxUseCases,
) : BaseViewModelImpl(contextProvider), IPaymentHistoryViewModel {

    /**
     * Field-injected rather than passed to the constructor; pushImmutableList forwards straight to
     * it.
     */
    @Inject override lateinit var adapter : DynamicRecyclerAdapter

    /**
     * Emits only when refreshPayments receives a group different from the current one, not on
     * every refresh.
     */
    val tabChangedPrivate = MutableSingleLiveData<Unit>()
    override val tabChanged : SingleLiveData<Unit> = tabChangedPrivate
    val modelsPrivate = MutableSingleLiveData<List<BaseViewHolderModel>>()
    override val models : SingleLiveData<List<BaseViewHolderModel>> = modelsPrivate

    /**
     * The fields from here down cache the last loaded data so a tab switch can rebuild rows
     * without querying the use cases again.
     */
    private var productUuid : String = ""
    private var loanProduct : LoanProductDetails? = null
    private var creditProduct : CreditProductDetails? = null
    /**
     * Starts at ALL and is read by both populate methods when they build rows, so a load after a
     * tab change uses the new tab.
     */
    private var paymentGroup = PaymentGroup.ALL

    private var creditCardPayments : List<CreditCardPaymentOverview> = listOf()
    private var loanPayments : List<LoanPaymentOverview> = listOf()

    private var loanTasks : List<LoanTaskOverview> = listOf()

    override suspend fun setup() {}

    override fun pushImmutableList(models : List<BaseViewHolderModel>) {
        adapter.pushImmutableList(models)
    }

    override fun loadAllPayment(productUuid: String?, productType: ProductType) {
        // A null or blank id posts an Unknown error through dismissPrivate and leaves the cached
        // data untouched.
        if(productUuid.isNullOrBlank()) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
        } else {
            this.productUuid = productUuid
            // The lists are cleared before the coroutine starts, so a refresh in the meantime
            // rebuilds from empty lists rather than from another product's payments.
            this.creditCardPayments = listOf()
            this.loanPayments = listOf()
            loanTasks = listOf()
            launchCoroutineIO {
                // Product types other than CREDIT_CARD and LOAN launch a coroutine that does
                // nothing.
                if (productType == ProductType.CREDIT_CARD)
                    // zip pairs the n-th emission of each flow and stops when the shorter flow
                    // completes, so every paired emission rebuilds the list once.
                    productUseCases.getLocalProductDetails(productUuid)
                        .zip(trxUseCases.getCreditCardPaymentOverview(productUuid)) { a, b -> a to b }
                        .collect {
                            populateCardModel(it.first.data, it.second.data)
                        }
                else if (productType == ProductType.LOAN) {
                    productUseCases.getLocalProductDetails(productUuid)
                        .zip(trxUseCases.getLoanPaymentOverview(productUuid)) { a, b -> a to b }
                        .zip(trxUseCases.getLoanTaskOverview(productUuid)) { a, b -> Triple(a.first, a.second, b) }
                        .collect {
                            populateLoanModel(it.first.data, it.second.data, it.third.data)
                        }
                }
            }
        }
    }

    override fun refreshPayments(paymentGroup : PaymentGroup) {
        if(paymentGroup != this.paymentGroup) {
            tabChangedPrivate.postValue(Unit)
        }
        this.paymentGroup = paymentGroup
        // The credit product is checked first, so if both cached products were set, the card rows
        // would win.
        if(creditProduct != null)
            populateCardModel(creditProduct, creditCardPayments)
        else if(loanProduct != null)
            populateLoanModel(loanProduct, loanPayments, loanTasks)
    }

    fun populateCardModel(
        product : ProductDetails?,
        payments : List<CreditCardPaymentOverview>?
    ) {
        // Null or non-credit details, such as loan details reaching this method, post an Unknown
        // error instead of rows.
        if(product !is CreditProductDetails) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
        } else {
            creditProduct = product
            // Newest first by date; a null payment list becomes empty, which later leads to the
            // placeholder.
            creditCardPayments = payments?.sortedByDescending { it.date } ?: listOf()

            creditCardPayments
                .let {
                    when(paymentGroup) {
                        // FUTURE keeps only SCHEDULED payments and PAST drops SCHEDULED and
                        // PENDING ones. For example, one scheduled, one pending and one other
                        // payment give 1 row under FUTURE, 1 under PAST and 3 under ALL.
                        PaymentGroup.FUTURE -> it.filter {p -> p.state == CreditCardPaymentStatus.SCHEDULED}
                        PaymentGroup.PAST -> it.filter { p ->
                            p.state != CreditCardPaymentStatus.SCHEDULED &&
                            p.state != CreditCardPaymentStatus.PENDING }
                        else -> it
                    }
                }
                .map { overview ->
                CreditCardTrxListItemHolder.Model(
                    payment =  overview
                ) {
                    // Each row's click lambda captures its own overview, so navigation gets the
                    // tapped payment.
                    NavigationManager.xHandlePaymentClickAction(this, overview)
                }
            }.ifEmpty {
                // The placeholder's description string follows the current tab.
                val emptyPlaceholder = listOf(
                    FeaturePlaceholderHolder.Model(
                        R.drawable.ic_make_payment,
                        R.string.empty_trx_title,
                        when(paymentGroup) {
                            PaymentGroup.FUTURE -> R.string.empty_trx_description_loan_future
                            PaymentGroup.PAST -> R.string.empty_trx_description_loan_past
                            else -> R.string.empty_trx_description_loan
                        }
                    )
                )
                modelsPrivate.postValue(emptyPlaceholder)
                // ifEmpty is inline, so this return leaves populateCardModel itself, and the
                // following let never posts the empty list.
                return
            }.let {
                modelsPrivate.postValue(it)
            }
        }
    }

    fun populateLoanModel(
        product: ProductDetails?,
        payments : List<LoanPaymentOverview>?,
        tasks : List<LoanTaskOverview>?
    ) {
        // Null or non-loan details post an Unknown error, as the card path does.
        if(product !is LoanProductDetails) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
        } else {
            loanProduct = product
            // NSF fee entries are not shown in the payment history
            loanPayments = payments?.filter { it.origin != LoanPaymentOrigin.NSF_FEE }?.sortedByDescending { it.date } ?: listOf()
            // Tasks are cached unsorted; they are only ordered once merged with payments below.
            loanTasks = tasks ?: listOf()

            (when(paymentGroup) {
                // FUTURE rows contain only payments flagged isFuture, with no tasks, in the
                // newest-first order set above.
                PaymentGroup.FUTURE -> {
                    loanPayments
                        .filter { it.isFuture }
                        .map { overview ->
                            LoanPaymentListItemHolder.Model(
                                isAutopay = product.isAutoPay ?: false,
                                payment =  overview,
                                clickAction = {
                                    NavigationManager.xHandlePaymentClickAction(this, overview)
                                }
                            )
                        }
                }
                // PAST drops future and PROCESSING payments, then mixes in every task and re-sorts
                // the combined list by date. For example, a task dated after the latest payment
                // appears above it.
                PaymentGroup.PAST -> {
                    loanPayments
                        .filter { !it.isFuture && it.state != LoanPaymentStatus.PROCESSING }
                        .map { LoanTransactionItem.Payment(it) }.plus(
                            loanTasks.map { LoanTransactionItem.Task(it) }
                        )
                        .sortedByDescending { it.date }
                        .map { mapTransactionItem(it, product) }
                }
                else  -> {
                    // ALL keeps every cached payment, including future and PROCESSING ones, merged
                    // with all tasks by date.
                    loanPayments
                        .map { LoanTransactionItem.Payment(it) }.plus(
                            loanTasks.map { LoanTransactionItem.Task(it) }
                        )
                        .sortedByDescending { it.date }
                        .map { mapTransactionItem(it, product) }
                }
            })
                .ifEmpty {
                    val emptyPlaceholder = listOf(
                        FeaturePlaceholderHolder.Model(
                            R.drawable.ic_empty_payments,
                            R.string.empty_trx_loan_title,
                            when(paymentGroup) {
                                PaymentGroup.FUTURE -> R.string.empty_trx_description_loan_future
                                PaymentGroup.PAST -> R.string.empty_trx_description_loan_past
                                else -> R.string.empty_trx_description_loan
                            }
                        )
                    )
                    modelsPrivate.postValue(emptyPlaceholder)
                    // Non-local return from the inline ifEmpty, which skips posting the empty
                    // list.
                    return
                }.let {
                    modelsPrivate.postValue(it)
                }
        }
    }

    /**
     * Picks the holder by item kind: payments become payment rows, using the product's autopay
     * flag with null treated as false, and tasks become task rows with their own click action.
     */
    private fun mapTransactionItem(item: LoanTransactionItem, loanProduct: LoanProductDetails) : BaseViewHolderModel {
        return when(item) {
            is LoanTransactionItem.Payment -> {
                LoanPaymentListItemHolder.Model(
                    isAutopay = loanProduct.isAutoPay ?: false,
                    payment =  item.payment,
                    clickAction = {
                        NavigationManager.xHandlePaymentClickAction(this, item.payment)
                    }
                )
            }
            is LoanTransactionItem.Task -> {
                LoanTaskListItemHolder.Model(
                    task = item.task,
                    clickAction = {
                        NavigationManager.xHandleTaskClickAction(this, item.task)
                    }
                )
            }
        }
    }

    /**
     * index is the tab position and raw is the tab label.
     */
    enum class PaymentGroup(val raw : String, val index : Int) {
        ALL("All", 0),
        FUTURE("Future", 1),
        PAST("Past", 2);

        companion object {
            /**
             * Builds the index map on every call and falls back to ALL for an unknown index. For
             * example, 2 gives PAST and 5 gives ALL.
             */
            fun createFrom(index: Int) : PaymentGroup {
                val map = values().associateBy(PaymentGroup::index)
                return  map[index] ?: ALL
            }
        }
    }
}
