/*
 * Loan fee overview of mostly preformatted strings; every field except the overridden productUuid
 * defaults to null, so callers may set any subset.
 */
package inc.zerofinancial.level.domain.usecasemodels

data class LoanProductFeesOverview(
    override val productUuid: String,
    val principleRemainingDisplay: String? = null,
    val principalPaidDisplay: String? = null,
    val totalLoanAmountDisplay: String? = null,
    val loanAPR: Double? = null,
    val loanTerm: Int? = null,
    val funDate: String? = null,
    val loanID: String? = null
) : ProductFeesOverview
