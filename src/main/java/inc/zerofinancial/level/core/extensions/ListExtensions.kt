/*
 * Equality checks that tell whether new lists of models differ from the ones already held. The
 * typed helpers treat two nulls as equal and give null a size of zero, so null and an empty list
 * compare equal. After checking sizes, they need each element of the first list to match something
 * in the second, by uuid, id or field values, in any order. isEqual instead compares position by
 * position with equals.
 */
package inc.zerofinancial.level.core.extensions

import com.braze.models.cards.Card
import inc.zerofinancial.level.app.ui.holders.product.QuickActionMenuHolder
import inc.zerofinancial.level.app.ui.support.SupportMenuViewModelImpl
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview

/**
 * Order counts here: [1, 2] against [2, 1] gives false.
 */
infix fun <T> List<T>.isEqual(list: List<T>): Boolean {

    if (size != list.size) {
        return false
    }

    // The return inside the inline forEachIndexed leaves isEqual at the first mismatch.
    forEachIndexed { index, any ->
        if (any != list[index]) {
            return false
        }
    }

    return true
}

/**
 * Only uuid is compared. Because of the size check and the membership test, [A, A] against [A, B]
 * counts as equal.
 */
fun isLoanPaymentListEqual(list1: List<LoanPaymentOverview>?, list2: List<LoanPaymentOverview>?): Boolean {

    if (list1 == null && list2 == null){
        return true
    }

    if ((list1?.size ?: 0) != (list2?.size ?: 0)){
        return false
    }

    // If list1 is null at this point, list2 is empty, so `?: true` applies.
    return list1?.all { l1->
         list2?.firstOrNull { it.uuid == l1.uuid } != null
    } ?: true
}

/**
 * Same rules as isLoanPaymentListEqual.
 */
fun isCreditPaymentListEqual(list1: List<CreditCardPaymentOverview>?, list2: List<CreditCardPaymentOverview>?): Boolean {

    if (list1 == null && list2 == null){
        return true
    }

    if ((list1?.size ?: 0) != (list2?.size ?: 0)){
        return false
    }

    return list1?.all { l1->
        list2?.firstOrNull { it.uuid == l1.uuid } != null
    } ?: true
}

/**
 * Same rules as isLoanPaymentListEqual.
 */
fun isCreditTrxOverviewListEqual(list1: List<CreditCardTrxOverview>?, list2: List<CreditCardTrxOverview>?): Boolean {

    if (list1 == null && list2 == null){
        return true
    }

    if ((list1?.size ?: 0) != (list2?.size ?: 0)){
        return false
    }

    return list1?.all { l1->
        list2?.firstOrNull { it.uuid == l1.uuid } != null
    } ?: true
}

fun xisContentCardListEqual(list1: List<Card>, list2: List<Card>): Boolean {
    if (list1.size != list2.size) return false

    // let runs only when a card with the same id exists. The labelled returns leave the all
    // predicate, and with no match the null result fails `!= null`.
    return list1.all { list2.firstOrNull { i2 -> i2?.id == it.id }?.let{ i2 ->
        if (!xisContentCardEqual(it, i2)) return@all false
        return@all true
    } != null }
}

/**
 * Cards count as equal when id, created and updated all agree; other fields are ignored.
 */
fun xisContentCardEqual(card1: Card, card2: Card): Boolean {
    return card1.id == card2.id && card1.created == card2.created && card1.updated == card2.updated
}

fun xisCallHourListEqual(list1: List<SupportMenuViewModelImpl.CallHour>?, list2: List<SupportMenuViewModelImpl.CallHour>?): Boolean {
    if (list1 == null && list2 == null) return true
    if ((list1?.size ?: 0) != (list2?.size ?: 0)) return false

    // Call hours match on weekdays and hours in any order.
    return list1?.all { r1 -> list2?.any { r2 -> r2?.weekdays == r1.weekdays && r2.hours == r1.hours } == true } ?: true
}

/**
 * Four display fields are compared with ==.
 */
fun QuickActionMenuHolder.MenuData.isEqual(data: QuickActionMenuHolder.MenuData): Boolean {
    return this.textResId == data.textResId && this.imageResId == data.imageResId && this.disable == data.disable
        && this.contentDescription == data.contentDescription
}
