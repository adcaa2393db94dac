/*
 * Sealed marker type for customer payment responses; it declares no members itself.
 */
package inc.zerofinancial.level.data.remote.responses

sealed interface CustomerPaymentGraphQL
