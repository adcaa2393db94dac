/*
 * Base type that requires a payment uuid, an optional product uuid and a cancel check.
 */
package inc.zerofinancial.level.domain.usecasemodels

abstract class PaymentOverview {
    abstract val uuid: String
    abstract val productUuid: String?

    abstract fun canCancel(): Boolean
}
