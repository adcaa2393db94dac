/*
 * Orders redeem history entries by update time, newest first.
 */
package inc.zerofinancial.level.app.ui.holders.product

import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryOverview

class UpdateTimeDescendingComparator3 : Comparator<RedeemHistoryOverview> {
    override fun compare(a: RedeemHistoryOverview, b: RedeemHistoryOverview): Int {
        // Swapping the arguments reverses the natural order. Because compareValues treats null as
        // smallest, entries with a null time sort last.
        return compareValues(b.updateTime, a.updateTime)
    }

}
