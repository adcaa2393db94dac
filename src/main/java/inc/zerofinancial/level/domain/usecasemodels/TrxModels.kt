/*
 * Converts bridge-layer payment, task and transaction models into use-case overview and detail
 * types, with one extension for each source and view. Each mapper copies identifiers, dates and
 * display strings as they are. It turns raw type, status, origin and method values into typed
 * values through their createFrom functions, and it replaces missing amounts with zero. The
 * constructor-style functions at the end only forward to these extensions, so both call forms
 * build the same object.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.CreditCardPaymentModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxModel
import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel
import inc.zerofinancial.level.domain.bridgemodels.LoanTaskModel

/**
 * Unlike the other status mappings, LoanPaymentStatus receives the whole model rather than one
 * field, so its result can depend on several fields. A null amountCents becomes 0, so a missing
 * amount and a real zero look the same downstream.
 */
fun LoanPaymentModel.toPaymentOverviewData() = LoanPaymentOverview(
    uuid = this.uuid,
    productUuid = this.productUuid,
    date = this.date,
    amountInCents = this.amountCents ?: 0,
    amountDisplay = this.amountDisplay,
    state = LoanPaymentStatus.createFrom(this),
    origin = LoanPaymentOrigin.createFrom(this.origin),
    canCancel = this.canCancel,
    canUpdate = this.canUpdate
)

/**
 * Task type and status each come from a single raw field, and null cents become 0.
 */
fun LoanTaskModel.toTaskOverviewData() = LoanTaskOverview(
    uuid = this.uuid,
    productUuid = this.productUuid,
    date = this.date,
    amountInCents = this.amountCents ?: 0,
    amountDisplay = this.amountDisplay,
    type = LoanTaskType.createFrom(this.type),
    status = LoanTaskStatus.createFrom(this.status)
)

/**
 * The state comes from the model's status field, while origin and cents follow the same rules as
 * the loan payment mapper.
 */
fun CreditCardPaymentModel.toPaymentOverviewData() = CreditCardPaymentOverview(
    uuid = this.uuid,
    productUuid = this.productUuid,
    date = this.date,
    amountInCents = this.amountCents ?: 0,
    amountDisplay = this.amountDisplay,
    origin = CreditCardPaymentOrigin.createFrom(this.origin),
    state = CreditCardPaymentStatus.createFrom(this.status)
)

/**
 * The double amounts and the cent amount all default to zero when null. The display strings and
 * the fee, interest and principal breakdowns pass through unchanged.
 */
fun LoanPaymentModel.toPaymentDetailData() = LoanPaymentDetails(
    uuid = this.uuid,
    productUuid = this.productUuid,
    amount = this.amount ?: 0.0,
    amountInCents = this.amountCents ?: 0,
    amountDisplay = this.amountDisplay,
    origin = LoanPaymentOrigin.createFrom(this.origin),
    id = this.id,
    state = LoanPaymentStatus.createFrom(this),
    canCancel = this.canCancel,
    canUpdate = this.canUpdate,
    date = this.date,
    originalAmount = this.originalAmount ?: 0.0,
    originalAmountDisplay = this.originalAmountDisplay,
    isPayoff = this.isPayoff,
    method = LoanPayoffPaymentMethod.createFrom(this.method),
    feesAmountDisplay = this.feesAmountDisplay,
    interestAmountDisplay = this.interestAmountDisplay,
    principalAmountDisplay = this.principalAmountDisplay
)

/**
 * The payment method is parsed with LoanPayoffPaymentMethod, the same type the loan detail mapper
 * uses, and the payment account fields are copied unchanged.
 */
fun CreditCardPaymentModel.toPaymentDetailData() = CreditCardPaymentDetails(
    uuid = this.uuid,
    productUuid = this.productUuid,
    date = this.date,
    id = this.id,
    origin = CreditCardPaymentOrigin.createFrom(this.origin),
    paymentMethod = LoanPayoffPaymentMethod.createFrom(this.paymentMethod),
    confirmationID = this.confirmationID,
    state = CreditCardPaymentStatus.createFrom(this.status),
    amountInCents = this.amountCents ?: 0,
    amountDisplay = this.amountDisplay,
    paymentAccountLastFour = this.paymentAccountLastFour,
    paymentAccountType = this.paymentAccountType,
    isBadPaymentAccount = this.isBadPaymentAccount,
    paymentAccountBankName = this.paymentAccountBankName,
    paymentAccountRoutingNum = this.paymentAccountRoutingNum
)

/**
 * The overview shows a single amount: amountInCentsConsidered when present, otherwise
 * amountInCents, otherwise 0. For example, null and 1250 give 1250, and two nulls give 0.
 */
fun CreditCardTrxModel.toTrxOverviewData() = CreditCardTrxOverview(
    uuid = this.uuid,
    productUuid = this.productUuid,
    trxType = CreditCardTrxType.createFrom(this.type),
    trxSubtype = CreditCardTrxSubtype.createFrom(this.subType),
    trxState = CreditCardTrxStatus.createFrom(this.state),
    category = this.categoryText,
    description = this.descriptionText,
    amountInCents = this.amountInCentsConsidered ?: this.amountInCents ?: 0,
    iconUrl = this.iconUrl,
    trxDateTime = this.trxDateTime,
    postedDateTime = this.postedDateTime,
    merchantName = this.merchantName
)

/**
 * Unlike the overview, the details keep amountInCents and amountInCentsConsidered apart, each
 * defaulting to 0, while the fee amount stays as given. A null display flag counts as true. The
 * merchant fields are grouped into one MerchantData, and merchantAddress fills merchantAddress1.
 */
fun CreditCardTrxModel.toTrxDetailData() = CreditCardTrxDetails(
    uuid = this.uuid,
    productUuid = this.productUuid,
    trxType = CreditCardTrxType.createFrom(this.type),
    trxSubtype = CreditCardTrxSubtype.createFrom(this.subType),
    trxState = CreditCardTrxStatus.createFrom(this.state),
    amountInCents = this.amountInCents ?: 0,
    amountInCentsConsidered = this.amountInCentsConsidered ?: 0,
    amountInCentsFees = this.amountInCentsFees,
    category = this.categoryText,
    description = this.descriptionText,
    display = this.display ?: true,
    iconUrl = this.iconUrl,
    trxDateTime = this.trxDateTime,
    postedDateTime = this.postedDateTime,
    merchant = MerchantData(merchantName = this.merchantName,
        merchantPhone = this.merchantPhone,
        merchantEmail = this.merchantEmail,
        merchantLat = this.merchantLat,
        merchantLong = this.merchantLong,
        merchantAddress1 = this.merchantAddress,
        merchantAddress2 = this.merchantAddress2,
        merchantCity = this.merchantCity,
        merchantState = this.merchantState,
        merchantCountry = this.merchantCountry,
        merchantCategory = this.merchantCategory
    ),
    bankName = this.bankName
)

/** The overview and details of a model, built by the mappers above. */
fun LoanPaymentOverview(model: LoanPaymentModel) = model.toPaymentOverviewData()
fun LoanTaskOverview(model: LoanTaskModel) = model.toTaskOverviewData()
fun CreditCardPaymentOverview(model: CreditCardPaymentModel) = model.toPaymentOverviewData()
fun LoanPaymentDetails(model: LoanPaymentModel) = model.toPaymentDetailData()
fun CreditCardPaymentDetails(model: CreditCardPaymentModel) = model.toPaymentDetailData()
fun CreditCardTrxOverview(model: CreditCardTrxModel) = model.toTrxOverviewData()
fun CreditCardTrxDetails(model: CreditCardTrxModel) = model.toTrxDetailData()
