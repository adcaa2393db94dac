/*
 * Saves personal info from a pair of customer fetches and reports one outcome downstream. Only the
 * second result's status decides whether to save, and its payload is the fallback customer.
 * SavePersonalInfoResultCollector maps the local update's result to the emitted value.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Int>>.emitSavedPersonalInfoResult(
    res: Pair<Result<CustomerGraphQL?>, Result<CustomerGraphQL?>>,
    impl: CustomerGraphQLUseCasesImpl
) {

    // The first result is read only for its data, whatever its status.
    if (res.second is Result.Success) {
        val myData = res.second.data?.data?.myData

        if (myData == null) {
            emit(Result.Error(Result.ErrorType.Unknown()))
            return
        }

        // The first response's data takes precedence when present
        val customer = res.first.data?.data?.myData ?: myData

        val dbUpdate = impl.customerRepo.updateLocalCustomer(customer)
        dbUpdate.collect(SavePersonalInfoResultCollector(this))

    } else {
        // Any error carried by the second result is dropped; Unknown is emitted instead.
        emit(Result.Error(Result.ErrorType.Unknown()))
    }

}
