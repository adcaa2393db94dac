package inc.zerofinancial.level.domain.usecasemodels

/**
 * Credit Product fees overview messages
 */
data class CreditProductFeesOverview(
    override val productUuid: String,
    val creditLimitDisplay: String? = null,
    val purchaseAPRDisplay: String? = null,
    val cashAdvanceAPRDisplay: String? = null,
    val annualFeeDisplay: String? = null,
    val cashAdvanceFeeDisplay: String? = null,
    val lateFeeDisplay: String?,
) : ProductFeesOverview
