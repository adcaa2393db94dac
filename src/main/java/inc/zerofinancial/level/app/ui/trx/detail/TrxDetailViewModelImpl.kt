/*
 * Builds the ordered list of row models for a transaction detail screen, covering credit card
 * purchases, credit card payments, loan payments and loan tasks. loadTrxDetails checks both ids,
 * then collects one use-case flow on an IO coroutine. Each emitted Result does one of three
 * things: it toggles the loading flag, posts an error toast, or goes to a populate method. A
 * populate method assembles header, breakdown and info rows in display order and posts the
 * finished list to modelsPrivate in one call. The dismiss, loading, toast and models live data are
 * inherited rather than declared here, and are only written with postValue, so background
 * coroutines can set them.
 */
package inc.zerofinancial.level.app.ui.trx.detail

import com.squareup.moshi.Moshi
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.EmptyBlockHolder
import inc.zerofinancial.level.app.ui.holders.trx.CreditCardPaymentHeaderItemHolder
import inc.zerofinancial.level.app.ui.holders.trx.CreditCardTrxHeaderItemHolder
import inc.zerofinancial.level.app.ui.holders.trx.LoanPaymentHeaderItemHolder
import inc.zerofinancial.level.app.ui.holders.trx.LoanTaskHeaderItemHolder
import inc.zerofinancial.level.app.ui.holders.trx.TrxAmountItemHolder
import inc.zerofinancial.level.app.ui.holders.trx.TrxMerchantInfoItemHolder
import inc.zerofinancial.level.app.ui.holders.trx.TrxMsgItemHolder
import inc.zerofinancial.level.app.ui.holders.trx.TrxTransferDetailsItemHolder
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanPayoffPaymentMethod
import inc.zerofinancial.level.domain.usecasemodels.LoanProductDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.ITrxUseCases
import inc.zerofinancial.level.manager.GeocoderManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject
import kotlinx.coroutines.flow.zip

class TrxDetailViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val moshi: Moshi,
    val productUseCases: IProductUseCases,
    val trxUseCases: ITrxUseCases,
    val geocoderManager: GeocoderManager,
    var sharedStateManager: ZeroSharedStateManager,
    val prefsManager: ZeroPrefsManager
) : BaseRecyclerViewModelImpl(contextProvider), ITrxDetailViewModel {

    /**
     * Writable backing for showTips; the next line exposes this same instance under the read-only
     * type, so observers cannot post to it.
     */
    val showTipsPrivate: MutableSingleLiveData<Pair<String, String>> =
        MutableSingleLiveData()
    override val showTips: SingleLiveData<Pair<String, String>> = showTipsPrivate

    override suspend fun setup() {

    }

    /**
     * Entry point for the screen. A null or blank product or transaction id dismisses with an
     * Unknown error before any loading starts. Otherwise the category picks the loader, and for
     * loans TrxType.TASK goes to the task loader while every other type goes to the payment
     * loader.
     */
    override fun loadTrxDetails(
        productUuid: String?,
        category: ProductType,
        trxType: TrxType,
        trxUuid: String?
    ) {
        // Rejects blank ids as well as null, so "  " also dismisses; the early return also lets
        // both ids be used as non-null Strings below.
        productUuid?.takeIf { it.isNotBlank() } ?: run {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        trxUuid?.takeIf { it.isNotBlank() } ?: run {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        // The loaders suspend while collecting their flows, so they run inside this launched
        // coroutine rather than on the caller's thread.
        launchCoroutineIO {
            when (category) {
                ProductType.CREDIT_CARD -> {
                    loadTrxDetailsForCreditCard(
                        productUuid,
                        trxType,
                        TrxUuid = trxUuid
                    )
                }
                ProductType.LOAN -> {
                    if (trxType == TrxType.TASK) {
                        loadTrxDetailsForLoanTask(
                            productUuid,
                            taskUuid = trxUuid
                        )
                    } else {
                        loadTrxDetailsForLoan(productUuid, trxUuid = trxUuid)
                    }
                }
            }
        }
    }

    /**
     * Any trxType other than TRANSACTION is treated as a payment. Both branches handle emissions
     * the same way: isValid is checked first and its data is dereferenced with !!, Loading only
     * drives the spinner, and every other Result shows a toast that does not auto-dismiss.
     */
    private suspend fun loadTrxDetailsForCreditCard(
        productUuid: String,
        trxType: TrxType,
        TrxUuid: String
    ) {

        if (trxType != TrxType.TRANSACTION) {
            trxUseCases.getCreditCardPaymentDetails(
                productUuid,
                TrxUuid
            ).collect {
                if (it.isValid) {
                    populateModelForCreditCardPayment(it.data!!)
                } else if (it is Result.Loading) {
                    loadingPrivate.postValue(it.isLoading)
                } else {
                    toastErrorPrivate.postValue(
                        ToastGenericEntity(
                            mMessageTextID = R.string.unknown_error_text,
                            mSuccess = false,
                            autoDismiss = false
                        )
                    )
                }
            }
        } else {
            trxUseCases.getCreditCardTrxDetails(productUuid, TrxUuid).collect {
                if (it.isValid) {
                    populateModelForCreditCardTrx(it.data!!)
                } else if (it is Result.Loading) {
                    loadingPrivate.postValue(it.isLoading)
                } else {
                    toastErrorPrivate.postValue(
                        ToastGenericEntity(
                            mMessageTextID = R.string.unknown_error_text,
                            mSuccess = false,
                            autoDismiss = false
                        )
                    )
                }
            }
        }
    }

    /**
     * zip pairs the nth emission of the local product flow with the nth emission of the payment
     * flow and ends when either flow ends. Rows are built only when both halves of a pair are
     * valid. If either half is still Loading, the spinner branch runs. Any other pair shows the
     * error toast, for example a valid product with a failed payment.
     */
    private suspend fun loadTrxDetailsForLoan(productUuid: String, trxUuid: String) {
        productUseCases.getLocalProductDetails(productUuid).zip(
            trxUseCases.getLoanPaymentDetails(productUuid, trxUuid),
            { t1, t2 -> Pair(t1, t2) }
        ).collect {
            if (it.first.isValid && it.second.isValid) {
                populateModelForLoanPayment(
                    it.first.data!!,
                    it.second.data!!
                )
            } else if (it.first is Result.Loading || it.second is Result.Loading) {
                loadingPrivate.postValue(it.first.isLoading)
            } else {
                toastErrorPrivate.postValue(
                    ToastGenericEntity(
                        mMessageTextID = R.string.unknown_error_text,
                        mSuccess = false,
                        autoDismiss = false
                    )
                )
            }
        }
    }


    /**
     * Unlike the other loaders, a valid result with null data dismisses the screen instead of
     * failing on !!.
     */
    private suspend fun loadTrxDetailsForLoanTask(productUuid: String, taskUuid: String) {
        trxUseCases.getLoanTaskDetails(
            productUuid = productUuid,
            taskUuid = taskUuid
        ).collect {
            if (it.isValid) {
                it.data?.let { data ->
                    populateModelForLoanTask(data)
                } ?: run {
                    dismissPrivate.postValue(Result.ErrorType.Unknown())
                }
            } else if (it is Result.Loading) {
                loadingPrivate.postValue(it.isLoading)
            } else {
                toastErrorPrivate.postValue(
                    ToastGenericEntity(
                        mMessageTextID = R.string.unknown_error_text,
                        mSuccess = false,
                        autoDismiss = false
                    )
                )
            }
        }
    }

    /**
     * Task screens show only the header followed by a trailing spacer block.
     */
    private fun populateModelForLoanTask(
        task: LoanTaskOverview
    ) {
        val models: MutableList<BaseViewHolderModel> = ArrayList()

        // Header
        models.add(
            LoanTaskHeaderItemHolder.Model(task)
        )

        // Add footer
        models.add(
            EmptyBlockHolder.Model()
        )

        // Done, post to client
        modelsPrivate.postValue(models)
    }

    /**
     * Row order is header, then an optional fee breakdown, then merchant info. The breakdown and
     * its surrounding spacers appear only when amountInCentsFees is non-null.
     */
    private fun populateModelForCreditCardTrx(details: CreditCardTrxDetails) {
        val models: MutableList<BaseViewHolderModel> = ArrayList()

        // Header
        models.add(
            CreditCardTrxHeaderItemHolder.Model(
                trxDetails = details
            )
        )

        // The total row shows amountInCentsConsidered as given. Nothing here adds the fee to it.
        details.amountInCentsFees?.let { amountInCentsFee ->
            // Add breakdown
            models.add(
                EmptyBlockHolder.Model()
            )
            models.addAll(
                generateFeeBreakdownModel(details.amountInCentsConsidered, amountInCentsFee)
            )
            models.add(
                EmptyBlockHolder.Model()
            )
        }


        // Add the merchant info
        generateMerchantInfoModel(details)?.let {
            models.add(it)
        }

        // Done, post to client
        modelsPrivate.postValue(models)
    }

    /**
     * Row order is header, then the returned message only when the state is RETURNED, then the
     * payment method rows, which end in a spacer.
     */
    private fun populateModelForCreditCardPayment(details: CreditCardPaymentDetails) {
        val models: MutableList<BaseViewHolderModel> = ArrayList()

        // Header
        models.add(
            CreditCardPaymentHeaderItemHolder.Model(
                paymentDetails = details
            )
        )

        // Add potential return msg
        generateReturnMsg(details)?.let {
            models.add(it)
        }

        // Add details of payment method
        models.addAll(
            generateCreditCardDetailModel(details)
        )

        // Done, post to client
        modelsPrivate.postValue(models)
    }

    /**
     * The header and transfer rows need a LoanProductDetails. Any other ProductDetails subtype
     * dismisses the screen, and no list is posted.
     */
    private fun populateModelForLoanPayment(product: ProductDetails,
                                            payment: LoanPaymentDetails) {
        if (product !is LoanProductDetails) {
            dismissPrivate.postValue(Result.ErrorType.Unknown())
            return
        }

        val models: MutableList<BaseViewHolderModel> = ArrayList()

        // Header
        models.add(
            LoanPaymentHeaderItemHolder.Model(
                product = product,
                payment = payment
        ))

        // Payment breakdown
        models.addAll(
            generateFeeBreakdownModel(
                trx = payment
            )
        )

        // Transfer details
        models.add(
            TrxTransferDetailsItemHolder.Model(
                product = product,
                payment = payment
            )
        )

        // Done, post to client
        modelsPrivate.postValue(models)
    }

    /**
     * Returns null when there is no merchant, or when the merchant has no phone, email, address or
     * coordinate. A merchant with only a coordinate still gets the row.
     */
    private fun generateMerchantInfoModel(trx: CreditCardTrxDetails) : BaseViewHolderModel? {
        return trx.merchant?.let {
            if (it.phone.isNullOrBlank() && it.email.isNullOrBlank() && it.fullAddress.isNullOrBlank() && it.coordinate == null) {
                return@let null
            }
            // locationProvider geocodes the address on an IO coroutine and invokes the callback on
            // the main coroutine. The callback runs only when a result is found, so a null lookup
            // leaves the caller waiting with no response.
            TrxMerchantInfoItemHolder.Model(
                trx = trx,
                locationProvider = {address, callback ->
                    launchCoroutineIO {
                        geocoderManager.getLatLngByAddressString(address)?.let {
                            launchCoroutineMain {
                                callback(it)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Always returns exactly two rows: the fee, with its divider hidden, then the total in slate
     * gray. For example, a fee of 250 and a considered amount of 10250 yield a fee row of 250
     * followed by a total row of 10250.
     */
    private fun generateFeeBreakdownModel(amountInCents: Long, amountInCentsFee: Long) : List<BaseViewHolderModel> {
        val models: MutableList<BaseViewHolderModel> = ArrayList()

        models.add(
            TrxAmountItemHolder.Model(R.string.fee, amountInCents = amountInCentsFee, labelColor = null, hideDivider = true)
        )

        models.add(
            TrxAmountItemHolder.Model(R.string.trx_total, amountInCents = amountInCents, labelColor = R.color.slate_gray)
        )

        return models
    }

    /**
     * Only RETURNED payments get an explanatory message row. Every other state adds nothing.
     */
    private fun generateReturnMsg(trx: CreditCardPaymentDetails) : BaseViewHolderModel? {
        return if (trx.state == CreditCardPaymentStatus.RETURNED) {
            TrxMsgItemHolder.Model(R.string.trx_returned_msg)
        } else {
            null
        }
    }

    /**
     * Adds the fees, interest and principal rows in that order, each only when its preformatted
     * display string is present. The total row, built from amountInCents, and the spacer are
     * always added. So the list holds between two and five rows.
     */
    private fun generateFeeBreakdownModel(trx: LoanPaymentDetails) : List<BaseViewHolderModel> {
        val models: MutableList<BaseViewHolderModel> = ArrayList()


        // These rows use the display strings as given rather than cents, so their formatting comes
        // from the payment details.
        trx.feesAmountDisplay?.let {
            models.add(
                TrxAmountItemHolder.Model(R.string.fees, displayAmount = it, hideDivider = true)
            )
        }

        trx.interestAmountDisplay?.let {
            models.add(
                TrxAmountItemHolder.Model(R.string.interest, displayAmount = it, hideDivider = true)
            )
        }

        trx.principalAmountDisplay?.let {
            models.add(
                TrxAmountItemHolder.Model(R.string.principal, displayAmount = it, hideDivider = true)
            )
        }

        models.add(
            TrxAmountItemHolder.Model(R.string.trx_total, amountInCents = trx.amountInCents, labelColor = R.color.slate_gray)
        )

        models.add(
            EmptyBlockHolder.Model()
        )

        return models
    }

    /**
     * Each detail row is optional, and the trailing spacer is always added. The account row keeps
     * the default divider setting, unlike the two rows above it.
     */
    private fun generateCreditCardDetailModel(pym: CreditCardPaymentDetails) : List<BaseViewHolderModel> {
        val models: MutableList<BaseViewHolderModel> = ArrayList()

        pym.confirmationID?.let {
            models.add(
                TrxAmountItemHolder.Model(R.string.confirmation, displayAmount = it, hideDivider = true)
            )
        }

        pym.paymentMethod?.let {
            models.add(
                TrxAmountItemHolder.Model(R.string.payment_type_detail, displayAmount =
                    LoanPayoffPaymentMethod.getDisplayName(it),
                    hideDivider = true
                )
            )
        }

        pym.paymentAccountLastFour?.let {
            models.add(
                TrxAmountItemHolder.Model(R.string.bank_account, displayAmount = "*${it}")
            )
        }

        models.add(
            EmptyBlockHolder.Model()
        )

        return models
    }
}
