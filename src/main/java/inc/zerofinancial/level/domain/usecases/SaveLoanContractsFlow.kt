/*
 * Builds a map from each loan product's uuid to its id and its contract nodes that have a
 * non-blank contract, then passes it to productRepo.updateLocalLoanContracts. Each result from
 * that repository flow is reported to the collector as Success(1) or a DBError. Loading(false) is
 * emitted only after that flow completes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerLoanContractsSingleGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductLoanGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProductUseCasesImpl.saveLoanContractsFlow(
    res: Result<CustomerGraphQL>,
    collector: FlowCollector<Result<Int>>
) {
    // Any non-Success result, including Loading, stops here with an Unknown error and no
    // Loading(false).
    if (res !is Result.Success) {
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
        return
    }

    // 1. Extract associations first
    val associations: MutableMap<String, Pair<String, MutableList<CustomerLoanContractsSingleGraphQL>>> = mutableMapOf()

    res.data?.data?.myData?.products?.edges?.forEach { productEdge ->
        if (productEdge.node is CustomerProductLoanGraphQL) {
            val loanProduct = productEdge.node
            val uuid = loanProduct.uuid
            val loanProductId = loanProduct.id

            // Products missing a uuid or id are skipped, so their contracts never reach the map.
            if (!uuid.isNullOrBlank() && !loanProductId.isNullOrBlank()) {
                // Process contracts if they exist
                loanProduct.contracts?.edges?.forEach { contractEdge ->
                    if (contractEdge.node != null) {
                        val contract = contractEdge.node?.contract
                        if (!contract.isNullOrBlank()) {
                            // A repeated uuid keeps the first product's id, and later contracts
                            // are appended to the same list.
                            if (associations.containsKey(uuid)) {
                                associations[uuid]?.second?.add(contractEdge.node)
                            } else {
                                associations[uuid] = Pair(loanProductId, mutableListOf(contractEdge.node))
                            }
                        }
                    }
                }
            }
        }
    }

    // 2. Use the repository to update local database
    val localContractsFlow = productRepo.updateLocalLoanContracts(associations)

    // 3. Collect and emit final result
    localContractsFlow.collect { result ->
        if (result.isValid()) {
            collector.emit(Result.Success(1)) // Success
        } else {
            collector.emit(Result.Error(Result.ErrorType.DBError()))
        }
    }
    // This comes after collect returns, so it follows every repository result.
    collector.emit(Result.Loading(false))
}
