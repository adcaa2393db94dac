/*
 * Declares a marker interface with no members for shared typing.
 */
package inc.zerofinancial.level.domain.bridgemodels

interface CustomerProductAndPaymentsModel
