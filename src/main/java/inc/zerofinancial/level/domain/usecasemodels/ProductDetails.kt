/*
 * Contract for products that expose an optional uuid and a nullable display-name pair.
 */
package inc.zerofinancial.level.domain.usecasemodels

interface ProductDetails {
    val productUuid: String?
    fun displayName(): Pair<Int, String?>?
}
