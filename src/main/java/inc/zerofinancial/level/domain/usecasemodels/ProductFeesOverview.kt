/*
 * Contract for fee summaries that are tied to a product by a nullable uuid.
 */
package inc.zerofinancial.level.domain.usecasemodels

interface ProductFeesOverview {
    val productUuid: String?
}
