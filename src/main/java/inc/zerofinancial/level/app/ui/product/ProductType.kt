/*
 * Names the two product kinds: credit card and loan.
 */
package inc.zerofinancial.level.app.ui.product

enum class ProductType {
    CREDIT_CARD,
    LOAN,
}
