/*
 * Exposes a flow of card lists as a flow of the active card: each collect starts a fresh
 * collection of the source, wrapped in ActiveCreditCardCollector, and ends when the source ends.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveCreditCardFlow(
    private val source: Flow<List<CreditCardProductModel>>,
) : Flow<CreditCardProductModel?> {
    override suspend fun collect(collector: FlowCollector<CreditCardProductModel?>) {
        source.collect(ActiveCreditCardCollector(collector))
    }
}
