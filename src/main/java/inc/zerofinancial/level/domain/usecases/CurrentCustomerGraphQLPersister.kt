package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.Result

/**
 * Persists the customer identity from the result's data, if any; failures are swallowed.
 */
private fun CustomerGraphQLUseCasesImpl.persistCurrentCustomerGraphQL(result: Result<CustomerGraphQLModel>) = runCatching {
    // Null data persists nothing; an exception while persisting is captured by runCatching, not
    // rethrown.
    result.data?.let { persistCustomerIdentity(it) }
}
