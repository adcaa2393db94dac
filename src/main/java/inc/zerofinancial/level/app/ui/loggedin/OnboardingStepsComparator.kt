/*
 * Orders credit card products newest first, because compareValues gets createdAt with the
 * arguments swapped.
 */
package inc.zerofinancial.level.app.ui.loggedin

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel

class OnboardingStepsComparator : Comparator<CreditCardProductModel> {
    override fun compare(left: CreditCardProductModel, right: CreditCardProductModel): Int {
        return compareValues(right.createdAt, left.createdAt)
    }
}
