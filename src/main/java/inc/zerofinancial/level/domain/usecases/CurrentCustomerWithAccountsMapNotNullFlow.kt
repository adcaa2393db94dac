/*
 * Adapts a nullable upstream into results for customers with accounts. Each collect runs the
 * upstream through a matching collector, which turns each null into an unknown error rather than
 * filtering it out.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerWithAccountsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each upstream customer with accounts to a [Result].
 */
internal class CurrentCustomerWithAccountsMapNotNullFlow<T : Any>(
    private val flow: Flow<T?>,
    private val useCases: CustomerGraphQLUseCasesImpl,
) : Flow<Result<CustomerWithAccountsModel>> {
    override suspend fun collect(collector: FlowCollector<Result<CustomerWithAccountsModel>>) {
        // Upstream values reach the caller's collector only through this wrapper, so success or
        // error is decided for each value as it arrives.
        flow.collect(CurrentCustomerWithAccountsMapNotNullCollector(collector, useCases))
    }
}
