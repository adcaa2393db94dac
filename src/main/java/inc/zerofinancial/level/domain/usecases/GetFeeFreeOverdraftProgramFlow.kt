/*
 * Adapts a flow of nullable customers into a flow of program results. It collects the source
 * through a mapping collector that forwards one converted result per customer value.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.usecasemodels.FeeFreeOverdraftProgram
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetFeeFreeOverdraftProgramFlow(
    private val source: Flow<CustomerModel?>,
    private val useCases: FeeFreeOverdraftUseCasesImpl
): Flow<Result<FeeFreeOverdraftProgram>> {
    /**
     * This suspends until the source completes, and any exception from the source reaches the
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<Result<FeeFreeOverdraftProgram>>) {
        source.collect(
            GetFeeFreeOverdraftProgramFlowCollector(
                collector,
                useCases
            )
        )
    }
}
