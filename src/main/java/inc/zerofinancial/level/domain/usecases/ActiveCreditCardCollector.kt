/*
 * Passes the wrapped collector the first card marked isActiveCard from each incoming list, or null
 * when the list is empty or none match, so each list yields exactly one value.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveCreditCardCollector(
    private val collector: FlowCollector<CreditCardProductModel?>,
) : FlowCollector<List<CreditCardProductModel>> {
    override suspend fun emit(value: List<CreditCardProductModel>) {
        collector.emit(value.firstOrNull { it.isActiveCard })
    }
}
