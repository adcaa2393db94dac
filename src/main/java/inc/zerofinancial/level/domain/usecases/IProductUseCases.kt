/*
 * Declares the product contract for credit card and loan data. Every operation except one is a
 * suspend function that returns a Flow of Result, so callers collect a stream and branch on
 * success or error. Several lookups wrap a nullable model, so a successful result can still carry
 * nothing.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.apiservice.CreditCardTokenRequestBody
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTokenModel
import inc.zerofinancial.level.domain.bridgemodels.LoanContractModel
import inc.zerofinancial.level.domain.bridgemodels.LoanProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.ProductFeesOverview
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IProductUseCases {
    suspend fun getLocalProductDetails(uuid: String): Flow<Result<ProductDetails>>
    suspend fun getLocalProductFeesOverview(uuid: String): Flow<Result<ProductFeesOverview>>
    /**
     * The model is nullable inside Result, so callers must handle both an error and a Success
     * holding null.
     */
    suspend fun getLocalCreditProduct(uuid: String): Flow<Result<CreditCardProductAndPaymentsModel?>>
    suspend fun getLocalCreditCardStatementDates(uuid: String): Flow<Result<CreditCardProductModel?>>
    /**
     * This is the only member that neither suspends nor wraps its values in Result, so collectors
     * get a raw nullable stream with no error case.
     */
    fun getLocalActiveCreditCardFlow(): Flow<CreditCardProductModel?>
    suspend fun getLocalLoanProduct(uuid: String): Flow<Result<LoanProductAndPaymentsModel?>>
    suspend fun getLocalLoanContracts(): Flow<Result<List<LoanContractModel>>>
    suspend fun getLocalLoanContractByUuid(uuid: String): Flow<Result<LoanContractModel?>>
    suspend fun syncRemoteCreditProductDetails(uuid: String): Flow<Result<Int>>
    /**
     * Unlike the other members, this one receives the gateway address, user token and request body
     * directly from the caller.
     */
    suspend fun getRemoteCreditCardToken(paymentGatewayUrl: String, userToken: String, requestBody: CreditCardTokenRequestBody): Flow<Result<CreditCardTokenModel?>>
    suspend fun syncRemoteLoanProductDetails(uuid: String): Flow<Result<Int>>
    suspend fun updateLocalReward(uuid: String, amount: Int, lifeTimeRewards: Int, cycleBalance: Int): Flow<Result<Int>>
    suspend fun getProductsAndApplicationsHomeOverview(): Flow<Result<ProductsAndApplicationsHomeOverview>>
    suspend fun syncRemoteLoanContracts(): Flow<Result<Int>>
}
