/*
 * Turns one product's fee and term overview into row models for a recycler screen. loadOverview
 * checks the UUID and then collects the product use case's flow in a coroutine.
 * LoadOverviewCollector hands each emitted Result's data to populateModel, which chooses the
 * credit or loan layout and posts the finished row list. A blank UUID or missing data posts an
 * Unknown dismiss error instead of rows.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.base.BottomDialogData
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleHeaderHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleItemHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.domain.usecasemodels.CreditProductFeesOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanProductFeesOverview
import inc.zerofinancial.level.domain.usecasemodels.ProductFeesOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class ProductOverviewViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val useCases: IProductUseCases,
) : BaseRecyclerViewModelImpl(contextProvider), IProductOverviewViewModel {

    /**
     * No setup work is done here, so loading starts only when loadOverview is called.
     */
    override suspend fun setup() {}

    /**
     * Passes the rows straight to the adapter without posting them to modelsPrivate.
     */
    override fun pushImmutableList(models: List<BaseViewHolderModel>) {
        adapter.pushImmutableList(models)
    }

    override fun loadOverview(productUuid: String?) {
        // A null, empty or whitespace-only UUID such as "  " posts an Unknown error to the dismiss
        // stream and starts no load.
        if (productUuid.isNullOrBlank()) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        launchCoroutineIO {
            // The flow is collected for as long as the coroutine runs, so each new emission
            // rebuilds and reposts the whole list rather than adding to it.
            useCases.getLocalProductFeesOverview(productUuid).collect(LoadOverviewCollector())
        }
    }

    /**
     * Accepts null so that an emission with no data ends here and posts the same Unknown dismiss
     * error as a blank UUID.
     */
    fun populateModel(product: ProductFeesOverview?) {
        if (product == null) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }
        // Only these two subtypes produce rows. Any other ProductFeesOverview posts nothing and
        // leaves the current list as it is.
        when (product) {
            is CreditProductFeesOverview -> {
                populateModelForCreditProduct(product = product)
            }
            is LoanProductFeesOverview -> {
                populateModelForLoanProduct(product = product)
            }
        }
    }

    /**
     * Posts one header and four rows. Missing amounts show "$0" and missing rates show "0%", so a
     * null purchaseAPRDisplay still yields a purchase APR row reading "0%".
     */
    private fun populateModelForCreditProduct(product: CreditProductFeesOverview) {
        modelsPrivate.postValue(
            listOfNotNull(
                FeatureSimpleHeaderHolder.Model(
                    titleID = R.string.credit_card_terms,
                ),
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.credit_limit,
                    itemSummary = product.creditLimitDisplay ?: "$0",
                ),
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.purchase_apr,
                    itemSummary = "${product.purchaseAPRDisplay ?: 0}%",
                ),
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.cash_advance_apr,
                    itemSummary = "${product.cashAdvanceAPRDisplay ?: 0}%",
                ),
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.annual_fee,
                    itemSummary = product.annualFeeDisplay ?: "$0",
                ),
            )
        )
    }

    /**
     * Posts a status section and a terms section. Amounts fall back to "$0" and the APR to "0%",
     * but the text fields fall back to "N/A". For example, a loanTerm of 36 shows "36 Months" and
     * a loanID of 123 shows "#123". funDate goes through xToDate and then xMonthDayYearCalendar,
     * and a null funDate shows "N/A".
     */
    private fun populateModelForLoanProduct(product: LoanProductFeesOverview) {
        modelsPrivate.postValue(
            listOfNotNull(
                FeatureSimpleHeaderHolder.Model(
                    titleID = R.string.loan_status,
                ),
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.principal_remaining,
                    itemSummary = product.principleRemainingDisplay ?: "$0",
                ) {
                    // This trailing lambda posts a help dialog for principal remaining. It runs
                    // only when the row model invokes it, not while the list is built.
                    showBottomDialogPrivate.postValue(BottomDialogData(
                        DialogDataEntity(
                            mIconDrawableID = R.drawable.ic_question_mark,
                            mTitleTextID = R.string.principal_remaining,
                            mBodyTextID = R.string.principal_remaining_tips,
                            mPrimaryButtonTextID = R.string.got_it_text,
                        )
                    ))
                },
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.principal_paid_title,
                    itemSummary = product.principalPaidDisplay ?: "$0",
                ),
                FeatureSimpleHeaderHolder.Model(
                    titleID = R.string.loan_terms,
                ),
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.original_loan_amount,
                    itemSummary = product.totalLoanAmountDisplay ?: "$0",
                ),
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.loan_apr,
                    itemSummary = "${product.loanAPR ?: 0}%",
                ) {
                    // Same pattern as the principal row, here using the annual percentage rate
                    // title and tips text.
                    showBottomDialogPrivate.postValue(BottomDialogData(
                        DialogDataEntity(
                            mIconDrawableID = R.drawable.ic_question_mark,
                            mTitleTextID = R.string.annual_percentage_rate,
                            mBodyTextID = R.string.annual_percentage_rate_tips,
                            mPrimaryButtonTextID = R.string.got_it_text,
                        )
                    ))
                },
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.loan_term,
                    itemSummary = product.loanTerm?.let { "$it Months" } ?: "N/A",
                ),
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.fund_date,
                    itemSummary = product.funDate?.xToDate()?.xMonthDayYearCalendar() ?: "N/A",
                ),
                FeatureSimpleItemHolder.Model(
                    itemStringId = R.string.loan_id,
                    itemSummary = product.loanID?.let { "#$it" } ?: "N/A",
                ),
            )
        )
    }

    /**
     * Adapts the flow to populateModel and passes on only the Result's data. Any emission whose
     * data is null therefore dismisses with a generic Unknown error.
     */
    private inner class LoadOverviewCollector : FlowCollector<Result<ProductFeesOverview>> {
        override suspend fun emit(value: Result<ProductFeesOverview>) {
            populateModel(value.data)
        }
    }
}
