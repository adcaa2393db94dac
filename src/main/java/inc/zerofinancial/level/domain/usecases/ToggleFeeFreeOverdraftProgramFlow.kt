/*
 * Wraps the repository's toggle flow of customer results. It collects that flow with a collector
 * that rewrites each result into a program result, in upstream order, for the downstream
 * collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.usecasemodels.FeeFreeOverdraftProgram
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleFeeFreeOverdraftProgramFlow(
    private val source: Flow<Result<CustomerModel?>>
): Flow<Result<FeeFreeOverdraftProgram>> {
    override suspend fun collect(collector: FlowCollector<Result<FeeFreeOverdraftProgram>>) {
        source.collect(
            ToggleFeeFreeOverdraftProgramFlowCollector(
                collector
            )
        )
    }
}
