/*
 * Holds one credit card product's flags, balances, payments and transactions, and supplies its
 * display label through the ProductDetails contract.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.R
import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus

/**
 * Most flags are nullable Booleans defaulting to false, so null must be handled apart from false;
 * only isSoldOff is non-null. The four balance and minimum-payment fields have no defaults and
 * must always be passed.
 */
data class CreditProductDetails(
  override val productUuid: String,
  val cardLastFour: String? = null,
  val isMLS: Boolean? = false,
  val isCardActivatable: Boolean? = false,
  val isActive: Boolean? = false,
  val isLocked: Boolean? = false,
  val isSoldOff: Boolean = false,
  val isAutopay: Boolean? = false,
  val isPastDue: Boolean? = false,
  val isOverLimit: Boolean? = false,
  val isClosed: Boolean? = false,
  val adjustedMinimumPaymentDueAmount: Double?,
  val adjustedMinimumPaymentDueDisplay: String?,
  val currentBalanceAmount: Double?,
  val currentBalanceAmountDisplay: String?,
  val availableAmountDisplay: String? = null,
  val minimumPaymentDueDate: String? = null,
  val displayStatus: List<CreditCardDisplayStatus> = emptyList(),
  val lastPayment: CreditCardPaymentDetails? = null,
  val payments: List<CreditCardPaymentOverview>? = null,
  val trxes: List<CreditCardTrxOverview>? = null,
  val paymentProtectionStatus: String? = null,
  val paymentProtectionSsoPath: String? = null,
) : ProductDetails {

  /**
   * Pairs a fixed string resource id with cardLastFour, which is null unless supplied.
   */
  override fun displayName(): Pair<Int, String?> =
    Pair(R.string.payment_avant_credit, cardLastFour)
}
