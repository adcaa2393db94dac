/*
 * Turns each emitted customer into a program result and passes it downstream, so a missing
 * customer still produces a value instead of ending the flow.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.usecasemodels.FeeFreeOverdraftProgram
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.mapFeeFreeOverdraftProgram

import kotlinx.coroutines.flow.FlowCollector

internal class GetFeeFreeOverdraftProgramFlowCollector(
    private val collector: FlowCollector<Result<FeeFreeOverdraftProgram>>,
    @Suppress("UnusedPrivateProperty")
    private val useCases: FeeFreeOverdraftUseCasesImpl
): FlowCollector<CustomerModel?> {

    override suspend fun emit(value: CustomerModel?) {
        // A null customer, or a null from the mapping, falls through the elvis to an Unknown error
        // with no detail: emitting null sends Error(Unknown, null).
        val result = value?.mapFeeFreeOverdraftProgram()?.let { feeFreeOverdraftProgram ->
            Result.Success(feeFreeOverdraftProgram)
        } ?: Result.Error<FeeFreeOverdraftProgram>(Result.ErrorType.Unknown(), null)
        collector.emit(result)
    }
}
