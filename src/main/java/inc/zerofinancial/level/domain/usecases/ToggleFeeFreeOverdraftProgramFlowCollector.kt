/*
 * Rewrites each customer result from the toggle request into a program result, keeping its
 * Success, Loading or error state.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.usecasemodels.FeeFreeOverdraftProgram
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.mapFeeFreeOverdraftProgram

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleFeeFreeOverdraftProgramFlowCollector(
    private val collector: FlowCollector<Result<FeeFreeOverdraftProgram>>
): FlowCollector<Result<CustomerModel?>> {

    override suspend fun emit(value: Result<CustomerModel?>) {
        // Success maps its customer, so a null customer gives Success with null data rather than
        // an error. Loading copies its flag, and every other variant becomes an Error carrying the
        // original error value.
        val result = when (value) {
            is Result.Success -> {
                Result.Success(
                    data = value.data?.mapFeeFreeOverdraftProgram()
                )
            }
            is Result.Loading -> Result.Loading(value.isLoading)
            else -> {
                Result.Error<FeeFreeOverdraftProgram>(
                    value.error
                )
            }
        }
        collector.emit(result)
    }
}
