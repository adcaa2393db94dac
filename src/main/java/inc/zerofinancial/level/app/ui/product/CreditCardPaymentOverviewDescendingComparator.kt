/*
 * Comparator for sorting payment overviews on their date field.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview

// Orders payments by date, newest first.
class CreditCardPaymentOverviewDescendingComparator:
    Comparator<CreditCardPaymentOverview> {
    /**
     * Swapped arguments give descending order; compareValues ranks null below non-null, so a null
     * date sorts last.
     */
    override fun compare(o1: CreditCardPaymentOverview?, o2: CreditCardPaymentOverview?):
        Int = compareValues(o2?.date, o1?.date)
}
