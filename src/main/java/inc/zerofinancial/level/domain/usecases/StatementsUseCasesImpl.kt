/*
 * Adapts flows from the customer use cases and the statements repository into flows of Result for
 * callers. Each emission is mapped one to one. Valid, settled account data or a success response
 * becomes Result.Success, and anything else becomes Result.Error with an Unknown type and null.
 * The class keeps no state between calls.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.repositories.IStatementsRepository
import inc.zerofinancial.level.domain.usecasemodels.AccountData
import inc.zerofinancial.level.domain.usecasemodels.ResponseData
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.mapAccountData
import inc.zerofinancial.level.domain.bridgemodels.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class StatementsUseCasesImpl @Inject constructor(
    private val customerUseCases: ICustomerGraphQLUseCases,
    private val statementsRepository: IStatementsRepository
) : IStatementsUseCases {

    override suspend fun getStatementsData(): Flow<Result<AccountData>> {
        return customerUseCases.getCurrentCustomerWithAccountsModel().map { accountData ->
            if (accountData.isValid() && !accountData.isLoading()) {
                // If data is null the success still carries null, because mapAccountData is
                // reached through a safe call.
                Result.Success(accountData.data?.mapAccountData())
            } else {
                Result.Error(
                    Result.ErrorType.Unknown(),
                    null
                )
            }
        }
    }

    override suspend fun syncDDAStatements(): Flow<Result<ResponseData>> {
        return statementsRepository.syncDDAStatements().map { response ->
            when (response.type) {
                is ResultType.Success -> {
                    // The response content is dropped, and each success carries a fresh empty
                    // ResponseData.
                    Result.Success(ResponseData())
                }
                is ResultType.Failure -> {
                    Result.Error(
                        Result.ErrorType.Unknown(),
                        null
                    )
                }
            }
        }
    }

    /**
     * Same mapping as the DDA sync, applied to the credit statements flow.
     */
    override suspend fun syncCreditStatements(): Flow<Result<ResponseData>> {
        return statementsRepository.syncCreditStatements().map { response ->
            when (response.type) {
                is ResultType.Success -> {
                    Result.Success(ResponseData())
                }
                is ResultType.Failure -> {
                    Result.Error(
                        Result.ErrorType.Unknown(),
                        null
                    )
                }
            }
        }
    }
}
