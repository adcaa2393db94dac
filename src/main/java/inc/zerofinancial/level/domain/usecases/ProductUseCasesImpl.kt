package inc.zerofinancial.level.domain.usecases

import com.squareup.moshi.Moshi

import inc.zerofinancial.level.data.remote.apiservice.CreditCardTokenRequestBody
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.LoanProductGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTokenModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithEverythingModel
import inc.zerofinancial.level.domain.bridgemodels.LoanContractModel
import inc.zerofinancial.level.domain.bridgemodels.LoanProductAndPaymentsModel
import inc.zerofinancial.level.domain.repositoriesgraphql.IPaymentDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IProductDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IStatementDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.ProductFeesOverview
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Use cases over the product repository. Every Flow it returns reports failures as Result.Error
 * instead of throwing to the collector.
 */
class ProductUseCasesImpl @Inject constructor(
    private val productRepo: IProductDataGraphQLRepository,
    private val customerUseCase: ICustomerGraphQLUseCases,
    private val paymentRepo: IPaymentDataGraphQLRepository,
    private val statementRepo: IStatementDataGraphQLRepository,
    private val trxGraphQLRepo: ITrxDataGraphQLRepository,
    private val rewardsUseCases: IRewardsUseCases,
    private val moshi: Moshi
) : IProductUseCases {

    override fun getLocalActiveCreditCardFlow(): Flow<CreditCardProductModel?> {
        // The first stored card is treated as the active one. This emits null while the local list
        // is empty and re-emits on every local change.
        return productRepo.getLocalCreditCardsFlow().map { creditCards -> creditCards.firstOrNull() }
    }

    override suspend fun getProductsAndApplicationsHomeOverview(): Flow<Result<ProductsAndApplicationsHomeOverview>> {
        // flatMapLatest drops the mapping of an older snapshot once a newer one is emitted, so
        // only the latest overview reaches the collector.
        return productRepo.getAllLocalProductsAndApplications().flatMapLatest {
            mapProductsAndApplicationsHomeOverview(it)
        }.catch {
            // catch only sees exceptions thrown upstream of it, including the mapper flows. The
            // message falls back to toString() when the throwable has none, and code is always 0
            // for these caught failures.
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun getLocalProductFeesOverview(uuid: String): Flow<Result<ProductFeesOverview>> {
        // Each new local emission for this uuid replaces the previous mapped flow.
        return productRepo.getLocalProduct(uuid).flatMapLatest {
            mapProductFeesOverview(it)
        }.catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun getLocalProductDetails(uuid: String): Flow<Result<ProductDetails>> {
        return productRepo.getLocalProduct(uuid).flatMapLatest {
            mapProductDetails(it)
        }.catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun getLocalCreditProduct(uuid: String): Flow<Result<CreditCardProductAndPaymentsModel>> {
        return productRepo.getLocalProduct(uuid).flatMapLatest {
            mapCreidtProductAndPayments(it)
        }.catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun getLocalCreditCardStatementDates(uuid: String): Flow<Result<CreditCardProductModel?>> {
        // Passed through without mapping. Only thrown exceptions are converted here.
        return productRepo.getLocalCreditProduct(uuid).catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun syncRemoteCreditProductDetails(uuid: String): Flow<Result<Int>> {
        return productRepo.getRemoteCreditProduct(uuid).flatMapLatest {
            // flatMapLatest here means a new credit product emission cancels any rewards fetch
            // still running for the previous one. Each product result is paired with the rewards
            // result that arrived for it.
            rewardsUseCases.getRemoteRewards().map { res -> Pair(it, res) }
        }.flatMapLatest { (credRes, rewarRes) ->
            saveCreditProductResult(credRes, rewarRes)
        }.catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun updateLocalReward(
        uuid: String,
        amount: Int,
        lifeTimeRewards: Int,
        cycleBalance: Int
    ): Flow<Result<Int>> {
        return productRepo.updateLocalReward(uuid, amount, lifeTimeRewards, cycleBalance).catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun syncRemoteLoanProductDetails(uuid: String): Flow<Result<Int>> {
        // A failed remote fetch is forwarded without saving anything.
        return productRepo.getRemoteLoanProduct(uuid).flatMapLatest { saveLoanProductResult(it) }
            .catch {
                emit(Result.Error(message = it.message ?: it.toString(), code = 0))
            }
    }

    override suspend fun getRemoteCreditCardToken(
        paymentGatewayUrl: String,
        userToken: String,
        requestBody: CreditCardTokenRequestBody
    ): Flow<Result<CreditCardTokenModel?>> {
        return productRepo.getRemoteCreditCardToken(paymentGatewayUrl, userToken, requestBody).catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun syncRemoteLoanContracts(): Flow<Result<Int>> {
        // The save happens only on a successful remote result. An error is emitted unchanged.
        return productRepo.getRemoteLoanContracts().flatMapLatest {
            saveLoanContracts(it)
        }.catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun getLocalLoanContracts(): Flow<Result<List<LoanContractModel>>> {
        return productRepo.getLocalLoanContracts().catch { Result.Error(message = it.message ?: it.toString(), code = 0) }
    }

    override suspend fun getLocalLoanContractByUuid(uuid: String): Flow<Result<LoanContractModel?>> {
        return productRepo.getLocalLoanContractByUuid(uuid).catch { Result.Error(message = it.message ?: it.toString(), code = 0) }
    }

    override suspend fun getLocalLoanProduct(uuid: String): Flow<Result<LoanProductAndPaymentsModel>> {
        return productRepo.getLocalProduct(uuid).flatMapLatest { mapLoanProductAndPayments(it) }
            .catch { emit(Result.Error(message = it.message ?: it.toString(), code = 0)) }
    }

    /**
     * Error results are forwarded as they are. Only success values are converted to the narrower
     * type.
     */
    private suspend fun mapLoanProductAndPayments(
        res: Result<CustomerProductAndPaymentsModel>
    ): Flow<Result<LoanProductAndPaymentsModel>> = flow {
        when (res) {
            is Result.Success -> emit(Result.Success(res.data as LoanProductAndPaymentsModel))
            is Result.Error -> emit(res)
        }
    }

    private suspend fun saveCreditProductResult(
        res: Result<CreditProductGraphQL>,
        rewardsRes: Result<RewardsResponse>
    ): Flow<Result<Int>> = flow {
        when (res) {
            is Result.Success -> {
                // A failed rewards fetch does not block the save. The product is stored with null
                // rewards, and only a failed product fetch emits an error.
                val rewards = (rewardsRes as? Result.Success)?.data
                // The save runs when this inner flow is collected, not when it is built. Its Int
                // result is emitted as the success value.
                emit(Result.Success(productRepo.saveCreditProduct(res.data, rewards)))
            }
            is Result.Error -> emit(res)
        }
    }

    private suspend fun saveLoanProductResult(res: Result<LoanProductGraphQL>): Flow<Result<Int>> = flow {
        when (res) {
            is Result.Success -> emit(Result.Success(productRepo.saveLoanProduct(res.data)))
            is Result.Error -> emit(res)
        }
    }

    private suspend fun mapProductsAndApplicationsHomeOverview(
        res: Result<CustomerWithEverythingModel>
    ): Flow<Result<ProductsAndApplicationsHomeOverview>> = flow {
        when (res) {
            is Result.Success -> emit(Result.Success(ProductsAndApplicationsHomeOverview(res.data)))
            is Result.Error -> emit(res)
        }
    }

    private suspend fun mapProductFeesOverview(
        res: Result<CustomerProductAndPaymentsModel>
    ): Flow<Result<ProductFeesOverview>> = flow {
        when (res) {
            is Result.Success -> emit(Result.Success(ProductFeesOverview(res.data)))
            is Result.Error -> emit(res)
        }
    }

    private suspend fun mapProductDetails(
        res: Result<CustomerProductAndPaymentsModel>
    ): Flow<Result<ProductDetails>> = flow {
        when (res) {
            is Result.Success -> emit(Result.Success(ProductDetails(res.data)))
            is Result.Error -> emit(res)
        }
    }

    private suspend fun mapCreidtProductAndPayments(
        res: Result<CustomerProductAndPaymentsModel>
    ): Flow<Result<CreditCardProductAndPaymentsModel>> = flow {
        when (res) {
            is Result.Success -> emit(Result.Success(res.data as CreditCardProductAndPaymentsModel))
            is Result.Error -> emit(res)
        }
    }

    /**
     * Not suspend, because the save runs inside the flow builder at collection time.
     */
    private fun saveLoanContracts(res: Result<CustomerGraphQL>): Flow<Result<Int>> = flow {
        when (res) {
            is Result.Success -> emit(Result.Success(productRepo.saveLoanContracts(res.data)))
            is Result.Error -> emit(res)
        }
    }
}
