/*
 * Builds the rows of a payment detail screen for either a credit card payment or a loan payment.
 * loadPayment checks both ids, then on an IO coroutine picks the credit or loan path by category.
 * Each path zips the stored product details with the payment details and collects the pairs. A
 * pair that fails its checks posts an Unknown error to dismissPrivate; otherwise a populate method
 * posts a toolbar title, sets whether a footer exists, and posts the ordered row models, whose tap
 * and button actions start workflows keyed by the product and payment ids.
 */
package inc.zerofinancial.level.app.ui.trx.detail

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.FeatureFooterHolder
import inc.zerofinancial.level.app.ui.holders.product.OneTimePaymentHolder
import inc.zerofinancial.level.app.ui.holders.trx.TrxStatusBadgeItemHolder
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils.Workflow
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOrigin
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditProductDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.LoanProductDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.ITrxUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.zip

/**
 * Implements IPaymentDetailsViewModel on top of BaseRecyclerViewModelImpl, which supplies the
 * dismissPrivate, modelsPrivate, setHasFooter and launchCoroutineIO members used below.
 */
open class PaymentDetailsViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val productUseCases: IProductUseCases,
    val trxUseCases: ITrxUseCases
) : BaseRecyclerViewModelImpl(contextProvider),
    IPaymentDetailsViewModel {

    /**
     * Holds a string resource id for the toolbar title; the screen reads it through the read-only
     * showToolbarTitle.
     */
    val showToolbarTitlePrivate = MutableSingleLiveData<Int>()
    override val showToolbarTitle: SingleLiveData<Int> = showToolbarTitlePrivate

    /**
     * Nothing is prepared here; all loading starts from loadPayment.
     */
    override suspend fun setup() {}

    override fun loadPayment(
        productUuid: String?,
        category: ProductType,
        paymentUuid: String?
    ) {
        // Either id being null, empty or whitespace-only ends the screen at once with no coroutine
        // launched; for example, a paymentUuid of "  " goes straight to dismiss.
        if (productUuid.isNullOrBlank() || paymentUuid.isNullOrBlank()) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        // Everything below runs on this background coroutine, which is why results are handed to
        // the screen with postValue.
        launchCoroutineIO {
            when (category) {
                ProductType.CREDIT_CARD -> {
                    loadCreditPayment(productUuid, paymentUuid)
                }

                ProductType.LOAN -> {
                    loadLoanPayment(productUuid, paymentUuid)
                }
            }
        }
    }

    /**
     * zip pairs the n-th product result with the n-th payment result and stops when either flow
     * completes, so an extra emission from one side is dropped; each collected pair is checked on
     * its own.
     */
    suspend fun loadCreditPayment(
        productUuid: String,
        trxUuid: String
    ) {
        productUseCases.getLocalProductDetails(productUuid).zip(
            trxUseCases.getCreditCardPaymentDetails(productUuid, trxUuid)
        ) { productDetails, paymentDetails ->
            Pair(productDetails, paymentDetails)
        }.collect { resultPair ->
            if (!resultPair.first.isValid
                || resultPair.first.data !is CreditProductDetails
                || !resultPair.second.isValid
            ) {
                // Reached when the product result is invalid, when it holds something other than
                // CreditProductDetails (for example a loan product id sent with the CREDIT_CARD
                // category), or when the payment result is invalid.
                dismissPrivate.postValue(Result.ErrorType.Unknown())
            } else {
                // The !! assumes that a valid payment result always carries non-null data.
                populateModelForCreditCardPayment(
                    (resultPair.first.data as CreditProductDetails),
                    resultPair.second.data!!
                )
            }
        }
    }

    /**
     * Same flow as loadCreditPayment, but the product must be LoanProductDetails and the payment
     * comes from getLoanPaymentDetails.
     */
    suspend fun loadLoanPayment(
        productUuid: String,
        trxUuid: String
    ) {
        productUseCases.getLocalProductDetails(productUuid).zip(
            trxUseCases.getLoanPaymentDetails(productUuid, trxUuid)
        ) { productDetails, paymentDetails ->
            Pair(productDetails, paymentDetails)
        }.collect { resultPair ->
            if (!resultPair.first.isValid
                || resultPair.first.data !is LoanProductDetails
                || !resultPair.second.isValid
            ) {
                // Dismisses on an invalid product result, a non-loan product, or an invalid
                // payment result.
                dismissPrivate.postValue(Result.ErrorType.Unknown())
            } else {
                populateModelForLoanPayment(
                    (resultPair.first.data as LoanProductDetails),
                    resultPair.second.data!!
                )
            }
        }
    }

    /**
     * Rows are added in display order: an optional status badge, the amount, an optional date, an
     * optional From/To pair, then an optional cancel footer.
     */
    fun populateModelForCreditCardPayment(
        product: CreditProductDetails,
        payment: CreditCardPaymentDetails
    ) {
        // The title comes from the payment origin alone; the payment state does not affect it.
        showToolbarTitlePrivate.postValue(payment.origin.getOriginDescriptionTitle())

        // The amount row is always added and shows "$0.0" when amountDisplay is null; the date row
        // appears only when the date exists and formats to a non-null string.
        val models = mutableListOf<BaseViewHolderModel>()

        // Only SCHEDULED payments get a badge: an AUTOPAY origin shows the checkmark with autopay
        // text, and any other origin shows the calendar with scheduled text.
        if (payment.state == CreditCardPaymentStatus.SCHEDULED) {
            models.add(
                if (payment.origin == CreditCardPaymentOrigin.AUTOPAY) {
                    TrxStatusBadgeItemHolder.Model(
                        icon = R.drawable.ic_checkmark,
                        label = R.string.autopay_text
                    )
                } else {
                    TrxStatusBadgeItemHolder.Model(
                        icon = R.drawable.ic_calendar_small,
                        label = R.string.scheduled_text
                    )
                }
            )
        }

        // Add amount
        models.add(
            OneTimePaymentHolder.Model(
                label = R.string.payment_amount,
                text = payment.amountDisplay ?: "$0.0",
                textSize = 40f,
                boldText = true,
                topMargin = R.dimen.spacing_x_small
            )
        )

        // Add date
        payment.date?.xMonthDayYearCalendar()?.let { dateText ->
            models.add(
                OneTimePaymentHolder.Model(
                    label = R.string.payment_scheduled_date,
                    text = dateText
                )
            )
        }

        // The From and To rows need both the bank name and the card's last four; if either is null
        // or blank, neither row is shown.
        if (!payment.paymentAccountBankName.isNullOrBlank()
            && !product.cardLastFour.isNullOrBlank()
        ) {
            // Add "Schedule From:" if necessary
            models.add(
                OneTimePaymentHolder.Model(
                    label = R.string.payment_from,
                    text = if (!payment.paymentAccountLastFour.isNullOrBlank()) {
                        "${payment.paymentAccountBankName!!} (\u2022 ${payment.paymentAccountLastFour})"
                    } else {
                        // With no account last four, only the bank name is shown; with one such as
                        // "1234", the text becomes the bank name followed by "(• 1234)".
                        payment.paymentAccountBankName!!
                    }
                )
            )

            // Add "Schedule To:" if necessary
            models.add(
                OneTimePaymentHolder.Model(
                    label = R.string.payment_to,
                    paramText = R.string.payment_avant_credit,
                    text = product.cardLastFour!!
                )
            )
        }

        // Tracks whether a footer model was added, so that setHasFooter matches the list that is
        // posted.
        var enableFooter = false

        // Add cancel button for card payment if applicable
        if (payment.canCancel()) {
            enableFooter = true
            // The footer here has only button1; its click argument is passed on to start the
            // CANCEL_CARD_PAYMENT workflow for this product and payment uuid.
            models.add(
                FeatureFooterHolder.Model(
                    button1TextID = R.string.payment_cancel,
                    button1ClickAction = {
                        WorkflowUtils.startWorkflow(
                            it,
                            product.productUuid,
                            WorkflowProductType.CREDIT.raw,
                            Workflow.CANCEL_CARD_PAYMENT.key,
                            R.string.cancel_card_payment,
                            payment.uuid
                        )
                    },
                    button1ContentDescription = "credit_payment_cancel_payment_button"
                )
            )
        }

        // The footer flag is set before the models are posted.
        setHasFooter(enableFooter)

        // Set models
        modelsPrivate.postValue(models)
    }

    /**
     * Unlike the credit path, the title and the badge depend on the autopay check, amount and date
     * rows can be tapped to edit, and a footer is always added.
     */
    fun populateModelForLoanPayment(
        product: LoanProductDetails,
        payment: LoanPaymentDetails
    ) {
        // Both conditions must hold; a null isAutoPay counts as false, so an AUTOPAY_MAYBE payment
        // on a product with isAutoPay null or false is treated as not autopay.
        val isAutoPay =
            (payment.state == LoanPaymentStatus.AUTOPAY_MAYBE && product.isAutoPay == true)

        if (isAutoPay) {
            showToolbarTitlePrivate.postValue(R.string.autopay_text)
        } else {
            // When the payment has no origin, the title falls back to the one-time payment title.
            showToolbarTitlePrivate.postValue(payment.origin?.getOriginDescriptionTitle() ?: R.string.one_time_payment_title)
        }

        val models = mutableListOf<BaseViewHolderModel>()

        // The autopay badge takes precedence over the scheduled one; payments in any other state
        // get no badge.
        if (isAutoPay) {
            models.add(
                TrxStatusBadgeItemHolder.Model(
                    icon = R.drawable.ic_checkmark,
                    label = R.string.autopay_text
                )
            )
        } else if (payment.state == LoanPaymentStatus.SCHEDULED) {
            models.add(
                TrxStatusBadgeItemHolder.Model(
                    icon = R.drawable.ic_calendar_small,
                    label = R.string.scheduled_text
                )
            )
        }

        // Add amount
        models.add(
            OneTimePaymentHolder.Model(
                label = R.string.payment_amount,
                text = payment.amountDisplay ?: "$0.0",
                textSize = 40f,
                boldText = true,
                topMargin = R.dimen.spacing_small,
                update = if (payment.canUpdate) {
                    {
                        // The amount row is tappable only when the payment can be updated;
                        // otherwise update is null.
                        WorkflowUtils.startWorkflow(
                            it,
                            product.productUuid,
                            WorkflowProductType.LOAN.raw,
                            Workflow.EDIT_PAYMENT_AMOUNT.key,
                            R.string.edit_payment_amount,
                            payment.uuid
                        )
                    }
                } else null
            )
        )

        // Add date
        payment.date?.xMonthDayYearCalendar()?.let { dateText ->
            models.add(
                OneTimePaymentHolder.Model(
                    label = R.string.payment_scheduled_date,
                    text = dateText,
                    update = if (payment.canUpdate) {
                        {
                            // The date row, like the amount row, gets a tap action only when
                            // canUpdate is true; this one starts EDIT_PAYMENT_DATE.
                            WorkflowUtils.startWorkflow(
                                it,
                                product.productUuid,
                                WorkflowProductType.LOAN.raw,
                                Workflow.EDIT_PAYMENT_DATE.key,
                                R.string.edit_payment_date,
                                payment.uuid
                            )
                        }
                    } else null
                )
            )
        }

        // Edit
        val showEditPayment = payment.canUpdate

        // Cancel
        val cancelPaymentText = if (payment.canCancel) {
            // The payoff label applies only when this payment is the product's payoff payment and
            // a non-blank payoff quote id exists; otherwise the plain cancel label is used, and
            // the text is null when canCancel is false.
            if (payment.id == product.payoffPaymentId) {
                if (product.payoffQuoteId.isNullOrBlank()) {
                    R.string.payment_cancel
                } else {
                    R.string.payoff_cancel
                }
            } else {
                R.string.payment_cancel
            }
        } else null

        // Add footer
        models.add(
            FeatureFooterHolder.Model(
                button1TextID = if (showEditPayment) R.string.payment_edit else null,
                button2TextID = cancelPaymentText,
                button1ClickAction = {
                    WorkflowUtils.startWorkflow(
                        it,
                        product.productUuid,
                        WorkflowProductType.LOAN.raw,
                        Workflow.EDIT_PAYMENT.key,
                        R.string.edit_payment,
                        payment.uuid
                    )
                },
                button2ClickAction = {
                    if (payment.id == product.payoffPaymentId && !product.payoffQuoteId.isNullOrBlank()
                    ) {
                        // Checks the same condition as the cancel label, so a payoff payment with
                        // a quote cancels the quote through CANCEL_QUOTE_PAYOFF using
                        // payoffQuoteId rather than the payment uuid.
                        WorkflowUtils.startWorkflowForPayOff(
                            it,
                            product.productUuid,
                            WorkflowProductType.LOAN.raw,
                            Workflow.CANCEL_QUOTE_PAYOFF.key,
                            R.string.cancel_payoff_quote,
                            product.payoffQuoteId
                        )
                    } else {
                        // Any other cancellation starts CANCEL_PAYMENT with the payment uuid.
                        WorkflowUtils.startWorkflow(
                            it,
                            product.productUuid,
                            WorkflowProductType.LOAN.raw,
                            Workflow.CANCEL_PAYMENT.key,
                            R.string.cancel_loan_payment,
                            payment.uuid
                        )
                    }
                },
                button2ContentDescription = "loan_payment_cancel_payment_button"
            )
        )

        // The loan footer model is always added, even when both button texts are null because
        // canUpdate and canCancel are both false, so the flag is set to true without a check.
        setHasFooter(true)

        // The rows are posted last, after the title and the footer flag.
        modelsPrivate.postValue(models)
    }
}
