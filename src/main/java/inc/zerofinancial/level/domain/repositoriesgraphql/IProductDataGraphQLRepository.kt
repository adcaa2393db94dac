/*
 * Declares the product side of the GraphQL repository layer: reading locally stored products,
 * applications, credit products and loan contracts, fetching them remotely, writing fetched data
 * back, and requesting a credit card token from a payment gateway. The remote getters return
 * GraphQL response types and the matching update calls take those types, so a caller fetches first
 * and then passes the result in to be stored. All members suspend and return a Flow of Result,
 * except one that returns a plain flow of credit cards.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import com.squareup.moshi.Moshi
import inc.zerofinancial.level.data.remote.apiservice.CreditCardTokenRequestBody
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerLoanContractsSingleGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductLoanGraphQL
import inc.zerofinancial.level.data.remote.responses.LoanProductGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTokenModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithEverythingModel
import inc.zerofinancial.level.domain.bridgemodels.LoanContractModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

/**
 * USECASE Interface class
 * */
interface IProductDataGraphQLRepository {
    suspend fun getAllLocalProductsAndApplications(): Flow<Result<CustomerWithEverythingModel>>
    suspend fun getLocalProduct(uuid: String): Flow<Result<CustomerProductAndPaymentsModel>>
    /**
     * The caller supplies the Moshi instance, and rewards may be null here. By contrast,
     * updateLocalCreditProduct requires a non-null rewards response.
     */
    suspend fun updateLocalProducts(
        products: List<CustomerProductGraphQL>,
        ownerUuid: String,
        rewards: RewardsResponse?,
        moshi: Moshi
    ): Flow<Result<Int>>


    suspend fun getLocalLoanContracts(): Flow<Result<List<LoanContractModel>>>
    suspend fun getLocalLoanContractByUuid(uuid: String): Flow<Result<LoanContractModel?>>

    /**
     * The gateway URL and user token are passed per call rather than held by the repository, and
     * the result is mapped into a CreditCardTokenModel.
     */
    suspend fun getRemoteCreditCardToken(
        paymentGatewayUrl:String,
        userToken: String,
        requestBody: CreditCardTokenRequestBody
    ): Flow<Result<CreditCardTokenModel>>


    suspend fun getRemoteCreditProduct(uuid: String): Flow<Result<CreditProductGraphQL>>
    suspend fun getLocalCreditProduct(uuid: String): Flow<Result<CreditCardProductModel?>>
    /**
     * Emits a nullable Int, as do the loan product and contract updates, so a successful Result
     * may carry no count.
     */
    suspend fun updateLocalCreditProduct(
        product: CustomerProductCreditCardGraphQL,
        moshi: Moshi,
        rewardsRes: RewardsResponse,
    ): Flow<Result<Int?>>

    suspend fun getRemoteLoanProduct(uuid: String): Flow<Result<LoanProductGraphQL>>
    suspend fun updateLocalLoanProduct(product: CustomerProductLoanGraphQL): Flow<Result<Int?>>

    suspend fun getRemoteLoanContracts(): Flow<Result<CustomerGraphQL>>
    /**
     * Each map key points to a pair of a string and that key's list of loan contracts.
     */
    suspend fun updateLocalLoanContracts(contractsMapping: Map<String, Pair<String, List<CustomerLoanContractsSingleGraphQL>>>): Flow<Result<Int?>>

    /**
     * All reward figures are plain Ints: the amount, the lifetime rewards and the cycle balance.
     */
    suspend fun updateLocalReward(
        uuid: String,
        amount: Int,
        lifeTimeRewards: Int,
        cycleBalance: Int,
    ): Flow<Result<Int>>

    /**
     * This member does not suspend and returns a plain Flow with no Result wrapper, so it serves
     * as a stream to observe and not as a one-shot call.
     */
    fun getLocalCreditCardsFlow(): Flow<List<CreditCardProductModel>>
}
