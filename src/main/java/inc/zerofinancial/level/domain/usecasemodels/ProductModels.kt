/*
 * Turns bridge models for cards, loans, payments and applications into the use-case models behind
 * the home screen, the fees view and the product details view. Each function is a pure extension
 * mapping with no shared state, so the functions can be called in any order. The two functions on
 * CustomerProductAndPaymentsModel pick the card or loan mapper by runtime type. The home
 * aggregation filters and sorts the customer's collections, then reuses the per-item home mappers.
 * Missing nullable inputs mostly pass through as null, with a few fields defaulted instead.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToCents
import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.domain.bridgemodels.ApplicationModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardPaymentModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithEverythingModel
import inc.zerofinancial.level.domain.bridgemodels.LoanProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.LoanProductModel

/**
 * A missing amountCents becomes 0, and the raw status string goes through
 * CreditCardPaymentStatus.createFrom.
 */
fun CreditCardPaymentModel.mapPaymentHomeOverview() = CreditPaymentHomeOverview(
    CreditCardPaymentStatus.createFrom(this.status),
    this.date,
    this.amountCents?:0
)

/**
 * A missing status becomes an empty string and a missing autopayActive becomes false; the other
 * fields pass through unchanged.
 */
fun CreditCardProductModel.mapProductHomeOverview() = CreditProductHomeOverview(
    this.uuid,
    this.status?:"",
    this.displayStatus,
    this.isMLS,
    this.cardLastFour,
    this.currentBalanceDisplay,
    this.availableTotalCreditDisplay,
    this.autopayActive?:false,
    this.paperless
)

fun LoanProductModel.mapProductHomeOverview() = LoanProductHomeOverview(
    this.uuid,
    this.status?:"",
    this.displayStatus,
    this.principalRemainingAmountDisplay,
    this.pastDueAmountDisplay, payoffQuoteId
)

/**
 * Status, stage and product type arrive as raw values and are converted through their createFrom
 * functions; dates and limits are copied as they are.
 */
fun ApplicationModel.mapApplicationHomeOverview() = ApplicationHomeOverView(
    this.uuid,
    ApplicationStatus.createFrom(this.status),
    ApplicationStage.createFrom(this.stage),
    ApplicationProductType.createFrom(this.productType),
    this.createdAt,
    this.closedAt,
    this.creditLimit,
    this.creditLimitDisplay,
    this.installmentAmount,
    this.installmentAmountDisplay
)

/**
 * Inside each branch the smart cast makes the call resolve to the more specific extension, so it
 * does not recurse into this function; any other subtype yields null.
 */
internal fun CustomerProductAndPaymentsModel.mapProductFeesOverview(): ProductFeesOverview? {
    return when (this) {
        is CreditCardProductAndPaymentsModel -> this.mapProductFeesOverview()
            is LoanProductAndPaymentsModel -> this.mapProductFeesOverview()
            else -> null
        }
    }

/**
 * When productModel is null, every field is null except the uuid, which falls back to an empty
 * string; the last two constructor slots are always passed as null.
 */
internal fun CreditCardProductAndPaymentsModel.mapProductFeesOverview(): CreditProductFeesOverview {
    return CreditProductFeesOverview(
        this.productModel?.uuid ?: "",
        this.productModel?.creditLimitDisplay,
        this.productModel?.purchaseAPR?.toString(),
        this.productModel?.cashAdvanceAPR?.toString(),
        this.productModel?.annualMembershipFeeDisplay,
        null,
        null
    )
}

/**
 * Every field is read from productModel; only the uuid has a fallback when it is absent.
 */
internal fun LoanProductAndPaymentsModel.mapProductFeesOverview(): LoanProductFeesOverview {
    return LoanProductFeesOverview(
        this.productModel?.uuid ?: "",
        this.productModel?.principalRemainingAmountDisplay,
        this.productModel?.paidPrincipalAmountDisplay,
        this.productModel?.amountDisplay,
        this.productModel?.calculatedApr,
        this.productModel?.term,
        this.productModel?.fundingDate,
        this.productModel?.id,
    )
}

/**
 * Each list is derived independently from the customer snapshot, and the result keeps them in
 * constructor order: cards, payments, loans, open applications, then declined applications.
 */
internal fun CustomerWithEverythingModel.mapToProductsAndApplicationsHomeOverview(): ProductsAndApplicationsHomeOverview {
    // Snapshot filtered and sorted collections
    val openCreditCards = this.creditCards
        .filter { it.isActive || it.status.equals("active", ignoreCase = true) || it.locked == true }
    val creditCards = openCreditCards
        .sortedByDescending { it.createdAt }
    // Payments are neither filtered nor sorted; every credit payment is mapped.
    val payments = this.creditPayments
        .map { it.mapPaymentHomeOverview() }
    val loans = this.loans
        .filter { it.isActive || it.status.equals("active", ignoreCase = true) }
        .sortedByDescending { it.createdAt }
    // Status must be exactly "open", case-sensitive, and the stage must not be "declined"; results
    // are ordered newest first by createdAt.
    val applications = this.applications
        .filter { it.status == "open" && it.stage != "declined" }
        .sortedByDescending { it.createdAt }
        .map { it.mapApplicationHomeOverview() }
    // Only the stage is checked here, whatever the status. isRecentlyDeclined is defined on the
    // mapped overview, so the mapping has to run before the last filter.
    val declinedApplications = this.applications
        .filter { it.stage == "declined" }
        .sortedByDescending { it.createdAt }
        .map { it.mapApplicationHomeOverview() }
        .filter { it.isRecentlyDeclined() }

    return ProductsAndApplicationsHomeOverview(
        creditCards,
        payments,
        loans,
        applications,
        declinedApplications
    )
}

/**
 * The same smart-cast dispatch as the fees mapper: cards and loans each go to their own details
 * mapper, and any other subtype gives null.
 */
internal fun CustomerProductAndPaymentsModel.mapProductDetails(): ProductDetails? {
    return when (this) {
        is CreditCardProductAndPaymentsModel -> this.mapProductDetails()
        is LoanProductAndPaymentsModel -> this.mapProductDetails()
        else -> null
    }
}

/**
 * The past-due flag is true if pastDue is true or isLate is true. The latest payment is chosen
 * only among payments whose date is non-null, taking the greatest date.
 */
internal fun CreditCardProductAndPaymentsModel.mapProductDetails(): CreditProductDetails {
    return CreditProductDetails(
        this.productModel?.uuid ?: "",
        this.productModel?.cardLastFour,
        this.productModel?.isMLS,
        this.productModel?.isCardActivatable,
        this.productModel?.isActive,
        this.productModel?.locked,
        this.productModel?.isSoldOff ?: false,
        this.productModel?.autopayActive,
        this.productModel?.pastDue == true || (this.productModel?.isLate ?: false),
        this.productModel?.overLimit,
        this.productModel?.wasClosed,
        this.productModel?.adjustedMinimumPaymentDueAmount,
        this.productModel?.adjustedMinimumPaymentDueDisplay,
        this.productModel?.currentBalance,
        this.productModel?.currentBalanceDisplay,
        this.productModel?.availableTotalCreditDisplay,
        this.productModel?.minimumPaymentDueDate,
        this.productModel?.displayStatus ?: emptyList(),
        this.paymentModels
            ?.filter { it.date != null } // Filter out payments without dates
            ?.maxByOrNull { it.date!! } // Find payment with max date
            ?.toPaymentDetailData(),
        this.paymentModels?.map { it.toPaymentOverviewData() },
        this.trxModels?.map { it.toTrxOverviewData() },
        this.productModel?.paymentProtectionStatus,
        this.productModel?.paymentProtectionSsoPath
    )
}

internal fun LoanProductAndPaymentsModel.mapProductDetails(): LoanProductDetails {
    // The id is read once so the payoff-payment search below compares every payment against the
    // same value.
    val payoffPaymentId = this.productModel?.payoffPaymentId
    return LoanProductDetails(
        this.productModel?.uuid ?: "",
        this.productModel?.id ?: "",
        this.productModel?.principalRemainingAmountDisplay,
        this.productModel?.principalProgress,
        this.productModel?.amountDisplay,
        this.productModel?.isActive,
        this.productModel?.isAutoPay,
        this.productModel?.isSoldOff ?: false,
        this.productModel?.isChargedOff,
        this.productModel?.isPaidOff,
        this.productModel?.pastDueAmount.xToCents() > 0,
        this.productModel?.displayStatus ?: emptyList(),
        this.productModel?.nextPaymentOriginalAmount,
        this.productModel?.nextPaymentOriginalAmountDisplay,
        this.productModel?.nextPaymentEffDate,
        this.productModel?.pastDueAmountDisplay,
        payoffPaymentId,
        this.productModel?.payoffQuoteId,
        LoanPayoffPaymentMethod.createFrom(this.productModel?.payoffPaymentMethod),
        this.productModel?.payoffScheduledDate.xToDate(),
        this.productModel?.payoffAmount,
        this.productModel?.payoffAmountDisplay,
        this.paymentModels
            ?.firstOrNull { !payoffPaymentId.isNullOrBlank() && (it.id == payoffPaymentId || it.uuid == payoffPaymentId) }
            ?.toPaymentDetailData(),
        this.paymentModels?.filter { it.date != null }?.maxByOrNull { it.displayDate!! }?.toPaymentDetailData(),
        this.paymentModels?.map { it.toPaymentOverviewData() },
        this.taskModels?.map { it.toTaskOverviewData() }
    )
}
