/*
 * Exposes product, loan-contract, reward and card-token data to callers as flows of Result by
 * wrapping the flows returned by productRepo. Where a screen model is needed, each Result the
 * repository emits is passed through flatMapLatest to an internal helper, which builds a cold flow
 * around a mapping or saving function. Remote sync methods chain a fetch to a save step in the
 * same way. The credit-card sync first pairs the product result with a rewards result before
 * saving. Every method except the active-card flow ends in catch, which turns a thrown exception
 * into one Result.Error with code 0 and then completes the flow.
 */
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

class ProductUseCasesImpl @Inject constructor(
    internal val productRepo: IProductDataGraphQLRepository,
    private val customerUseCase: ICustomerGraphQLUseCases,
    internal val paymentRepo: IPaymentDataGraphQLRepository,
    internal val statementRepo: IStatementDataGraphQLRepository,
    internal val trxGraphQLRepo: ITrxDataGraphQLRepository,
    internal val rewardsUseCases: IRewardsUseCases,
    internal val moshi: Moshi
) : IProductUseCases {

    /**
     * Takes the first card from each emitted list, so an empty list emits null. This method has no
     * catch, so exceptions reach the collector unchanged.
     */
    override fun getLocalActiveCreditCardFlow(): Flow<CreditCardProductModel?> {
        return productRepo.getLocalCreditCardsFlow().map { creditCards -> creditCards.firstOrNull() }
    }

    /**
     * flatMapLatest cancels the mapping flow for an older emission as soon as the repository emits
     * again, so only the newest snapshot finishes mapping.
     */
    override suspend fun getProductsAndApplicationsHomeOverview(): Flow<Result<ProductsAndApplicationsHomeOverview>> {
        return productRepo.getAllLocalProductsAndApplications().flatMapLatest {
            mapProductsAndApplicationsHomeOverview(it)
        }.catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    /**
     * Fees overview, product details, credit product and loan product all read the same local
     * product flow by uuid and differ only in the helper that maps it.
     */
    override suspend fun getLocalProductFeesOverview(uuid: String): Flow<Result<ProductFeesOverview>> {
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

    /**
     * Unlike the product readers above, this adds no mapping step: the repository's credit-product
     * flow is returned as it is, plus error handling.
     */
    override suspend fun getLocalCreditCardStatementDates(uuid: String): Flow<Result<CreditCardProductModel?>> {
        return productRepo.getLocalCreditProduct(uuid).catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    /**
     * Runs in two stages. First, each remote credit product result becomes a flow built by
     * syncCreditProductDetailsRewards, whose emissions are destructured into a product result and
     * a rewards result. Then each pair is saved through saveCreditProductResult. A newer emission
     * at either stage cancels the unfinished work started for the previous one.
     */
    override suspend fun syncRemoteCreditProductDetails(uuid: String): Flow<Result<Int>> {
        return productRepo.getRemoteCreditProduct(uuid).flatMapLatest {
            flow { syncCreditProductDetailsRewards(it, this@ProductUseCasesImpl) }
        }.flatMapLatest { (credRes, rewarRes) ->
            saveCreditProductResult(credRes, rewarRes)
        }.catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    /**
     * The uuid and the three reward values go to the repository unchanged. The Int result comes
     * straight from it.
     */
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

    /**
     * Same fetch-then-save chain as the credit sync, but with no rewards stage.
     */
    override suspend fun syncRemoteLoanProductDetails(uuid: String): Flow<Result<Int>> {
        return productRepo.getRemoteLoanProduct(uuid).flatMapLatest { saveLoanProductResult(it) }
            .catch {
                emit(Result.Error(message = it.message ?: it.toString(), code = 0))
            }
    }

    /**
     * The gateway URL, user token and request body are forwarded as given. This method only
     * converts exceptions into Result.Error.
     */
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
        // The save happens only on a successful remote result; any other result emits an error.
        return productRepo.getRemoteLoanContracts().flatMapLatest {
            saveLoanContracts(it)
        }.catch {
            emit(Result.Error(message = it.message ?: it.toString(), code = 0))
        }
    }

    override suspend fun getLocalLoanContracts(): Flow<Result<List<LoanContractModel>>> {
        return productRepo.getLocalLoanContracts().catch { emit(Result.Error(message = it.message ?: it.toString(), code = 0)) }
    }

    override suspend fun getLocalLoanContractByUuid(uuid: String): Flow<Result<LoanContractModel?>> {
        return productRepo.getLocalLoanContractByUuid(uuid).catch { emit(Result.Error(message = it.message ?: it.toString(), code = 0)) }
    }

    override suspend fun getLocalLoanProduct(uuid: String): Flow<Result<LoanProductAndPaymentsModel>> {
        return productRepo.getLocalProduct(uuid).flatMapLatest { mapLoanProductAndPayments(it) }
            .catch { emit(Result.Error(message = it.message ?: it.toString(), code = 0)) }
    }

    /**
     * Each helper below wraps one call in a flow builder, so nothing runs until the returned flow
     * is collected inside flatMapLatest. Most pass the builder's collector (this) to emit into.
     * saveLoanProductResult passes this use-case instance instead.
     */
    internal suspend fun mapLoanProductAndPayments(
        res: Result<CustomerProductAndPaymentsModel>
    ): Flow<Result<LoanProductAndPaymentsModel>> = flow {
        MapLoanProductAndPayments(res, this)
    }

    internal suspend fun saveCreditProductResult(
        res: Result<CreditProductGraphQL>,
        rewardsRes: Result<RewardsResponse>
    ): Flow<Result<Int>> = flow {
        saveCreditProductResultFlow(res, rewardsRes, this)
    }

    internal suspend fun saveLoanProductResult(res: Result<LoanProductGraphQL>): Flow<Result<Int>> = flow {
        saveLoanProductResultFlow(res, this@ProductUseCasesImpl)
    }

    internal suspend fun mapProductsAndApplicationsHomeOverview(
        res: Result<CustomerWithEverythingModel>
    ): Flow<Result<ProductsAndApplicationsHomeOverview>> = flow {
        MapProductsAndApplicationsHomeOverview(res, this)
    }

    internal suspend fun mapProductFeesOverview(
        res: Result<CustomerProductAndPaymentsModel>
    ): Flow<Result<ProductFeesOverview>> = flow {
        MapProductFeesOverview(res, this)
    }

    internal suspend fun mapProductDetails(
        res: Result<CustomerProductAndPaymentsModel>
    ): Flow<Result<ProductDetails>> = flow {
        MapProductDetails(res, this)
    }

    internal suspend fun mapCreidtProductAndPayments(
        res: Result<CustomerProductAndPaymentsModel>
    ): Flow<Result<CreditCardProductAndPaymentsModel>> = flow {
        // Unlike the other helpers, the emitter is first constructed with the result and then
        // invoked with the collector.
        CreditCardProductAndPaymentsEmitter(res)(this)
    }

    /**
     * Unlike its siblings, this helper is not suspend. The save still runs only when the returned
     * flow is collected.
     */
    internal fun saveLoanContracts(res: Result<CustomerGraphQL>): Flow<Result<Int>> = flow {
        saveLoanContractsFlow(res, this)
    }
}
