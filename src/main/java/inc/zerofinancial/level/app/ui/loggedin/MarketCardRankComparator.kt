/*
 * Orders Braze cards by ascending integer "rank" extra; a missing or non-numeric rank counts as
 * 999.
 */
package inc.zerofinancial.level.app.ui.loggedin

import com.braze.models.cards.Card

class MarketCardRankComparator : Comparator<Card> {
    override fun compare(left: Card, right: Card): Int {
        return compareValues(left.extras["rank"]?.toIntOrNull() ?: 999, right.extras["rank"]?.toIntOrNull() ?: 999)
    }
}
