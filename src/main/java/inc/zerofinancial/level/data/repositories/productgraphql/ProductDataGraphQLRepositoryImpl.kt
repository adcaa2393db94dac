/*
 * Connects GraphQL product responses with local storage and remote sources, all reached through
 * `dataSourceFactory`. Writes turn response objects into Room entity classes tagged with an owner
 * uuid, and reads map stored entities to domain bridge models. Most methods wrap their work in a
 * cold `flow {}` that runs only when collected and emits one `Result`, reporting local failures as
 * `DBError`. Remote calls check the response with `xIsValid` and wrap the error body text in an
 * `HttpError`. Loan tasks are kept apart through `loanTaskLocalDataSource`, written when a loan
 * product is updated and joined back in when one is read.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import com.squareup.moshi.Moshi
import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanContractGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanTaskGraphQL
import inc.zerofinancial.level.data.remote.apiservice.CreditCardTokenRequestBody
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerLoanContractsSingleGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductLoanGraphQL
import inc.zerofinancial.level.data.remote.responses.LoanProductGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.data.repositories.loantask.ILoanTaskGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTokenModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithEverythingModel
import inc.zerofinancial.level.domain.bridgemodels.LoanContractModel
import inc.zerofinancial.level.domain.bridgemodels.LoanProductAndPaymentsModel
import inc.zerofinancial.level.domain.repositoriesgraphql.IProductDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Implements `IProductDataGraphQLRepository` over the local and remote sources the factory
 * supplies, plus a separate local source for loan tasks.
 */
class ProductDataGraphQLRepositoryImpl @Inject constructor(
    val dataSourceFactory: IProductGraphQLDataSourceFactory,
    private val loanTaskLocalDataSource: ILoanTaskGraphQLLocalDataSource
) : IProductDataGraphQLRepository {

    /**
     * Sorts the products by runtime type into credit-card and loan entities owned by `ownerUuid`;
     * a product of any other subtype is silently skipped.
     */
    override suspend fun updateLocalProducts(
        products: List<CustomerProductGraphQL>,
        ownerUuid: String,
        rewards: RewardsResponse?,
        moshi: Moshi
    ): Flow<Result<Int>> {
        return flow {
            val creditProducts = mutableListOf<RoomCreditCardProductGraphQL>()
            val loanProducts = mutableListOf<RoomLoanProductGraphQL>()
            products.forEach {
                if (it is CustomerProductCreditCardGraphQL)
                    creditProducts.add(
                        RoomCreditCardProductGraphQL(
                            it,
                            ownerUuid,
                            moshi,
                            rewards
                        )
                    )
                else if (it is CustomerProductLoanGraphQL)
                    loanProducts.add(RoomLoanProductGraphQL(it, ownerUuid))
            }

            // Both writes run before either count is checked, so one table may already be updated
            // when an error is emitted.
            val creditCardUpdateResult =
                dataSourceFactory.localCreditCardDataSource.updateProducts(creditProducts)
            val loanUpdateResult =
                dataSourceFactory.localLoanDataSource.updateProducts(loanProducts)
            // Success needs both counts above zero: if the credit write reports 3 and the loan
            // write reports 0, the flow emits `DBError` even though the credit-card rows were
            // written.
            if (creditCardUpdateResult > 0 && loanUpdateResult > 0) {
                emit(Result.Success(1))
            } else {
                emit(Result.Error(Result.ErrorType.DBError()))
            }
        }
    }

    /**
     * Rewrites a credit-card product that must already exist locally, reusing the stored row's
     * `customerUuid` as owner, since the response object is not given one here.
     */
    override suspend fun updateLocalCreditProduct(
        product: CustomerProductCreditCardGraphQL,
        moshi: Moshi,
        rewardsRes: RewardsResponse
    ): Flow<Result<Int?>> {
        return flow {
            // A null `product.uuid` is looked up as an empty string.
            val existingProduct = dataSourceFactory.localCreditCardDataSource
                .getProductByUuid(product.uuid ?: "").firstOrNull()
            // With no stored row the flow emits `DBError` and returns without writing anything.
            if (existingProduct == null) {
                emit(Result.Error(Result.ErrorType.DBError()))
                return@flow
            }

            val updateResult = dataSourceFactory.localCreditCardDataSource.updateProduct(
                RoomCreditCardProductGraphQL(
                    product,
                    existingProduct.customerUuid,
                    moshi,
                    rewardsRes
                )
            )
            if (updateResult > 0L) {
                emit(Result.Success(1))
            } else {
                emit(Result.Error(Result.ErrorType.DBError()))
            }
        }
    }

    /**
     * Same lookup-then-rewrite as the credit-card variant, but also replaces the product's loan
     * tasks.
     */
    override suspend fun updateLocalLoanProduct(product: CustomerProductLoanGraphQL): Flow<Result<Int>> {
        return flow {
            val existingProduct = dataSourceFactory.localLoanDataSource
                .getProductByUuid(product.uuid ?: "").firstOrNull()
            if (existingProduct == null) {
                emit(Result.Error(Result.ErrorType.DBError()))
                return@flow
            }

            val updateResult = dataSourceFactory.localLoanDataSource.updateProduct(
                RoomLoanProductGraphQL(product, existingProduct.customerUuid)
            )

            // Tasks are keyed by the product uuid; null `loanTasks` becomes an empty list that is
            // still passed to `updateTasks`.
            val roomLoanTasks = product.loanTasks?.map { RoomLoanTaskGraphQL(it, product.uuid ?: "") } ?: emptyList()
            // The task write happens even if the product update reported 0, and its outcome never
            // affects the emitted `Result`.
            loanTaskLocalDataSource.updateTasks(roomLoanTasks)

            if (updateResult > 0L) {
                emit(Result.Success(1))
            } else {
                emit(Result.Error(Result.ErrorType.DBError()))
            }
        }
    }

    /**
     * Unlike the one-shot methods, this maps every list the data source emits, so collectors see
     * each new list the source produces.
     */
    override fun getLocalCreditCardsFlow(): Flow<List<CreditCardProductModel>> {
        return dataSourceFactory.localCreditCardDataSource.getAllProductsFlow().map {
            it.mapToBridgeModel()
        }
    }

    /**
     * Takes only the first emission of the customer query; if that is null the flow emits
     * `DBError`.
     */
    override suspend fun getAllLocalProductsAndApplications(): Flow<Result<CustomerWithEverythingModel>> {
        return flow {
            dataSourceFactory.localCustomerDataSource.getCustomerWithEverything().firstOrNull()
                ?.let {
                    emit(Result.Success(it.toBridgeModel()))
                } ?: run {
                emit(Result.Error(Result.ErrorType.DBError()))
            }
        }
    }

    /**
     * Queries both tables with the same uuid; a credit-card match takes priority, and a loan match
     * is used only when no card exists.
     */
    override suspend fun getLocalProduct(uuid: String): Flow<Result<CustomerProductAndPaymentsModel>> {
        return flow {
            val creditCardData =
                dataSourceFactory.localCreditCardDataSource.getProductAndPaymentsByUuid(uuid)
            // Both queries run even when the credit-card lookup already succeeds.
            val loanData = dataSourceFactory.localLoanDataSource.getProductAndPaymentsByUuid(uuid)

            val creditCard = creditCardData.mapToBridgeModel().firstOrNull()
            val loan = loanData.mapToBridgeModel().firstOrNull()
            if (creditCard != null) {
                emit(Result.Success(creditCard))
            } else {
                if (loan == null) {
                    emit(Result.Error(Result.ErrorType.DBError()))
                    return@flow
                } else {
                    // Loan tasks are fetched separately by product uuid and attached, so the
                    // emitted loan model carries its tasks while the card model has none.
                    val loanTasks = loanTaskLocalDataSource.getAllTasks(uuid).map { it.toBridgeModel() }
                    val bridgeModel = LoanProductAndPaymentsModel(productModel = loan.productModel, paymentModels = loan.paymentModels, taskModels = loanTasks)
                    emit(Result.Success(bridgeModel))
                }
            }
        }
    }

    /**
     * Emits whatever `updateRewardsByUuid` returns, and any exception it throws becomes `DBError`
     * rather than failing the flow.
     */
    override suspend fun updateLocalReward(
        uuid: String,
        amount: Int,
        lifeTimeRewards: Int,
        cycleBalance: Int
    ): Flow<Result<Int>> {
        return flow {
            try {
                emit(
                    Result.Success(
                        dataSourceFactory.localCreditCardDataSource.updateRewardsByUuid(
                            uuid,
                            amount,
                            lifeTimeRewards,
                            cycleBalance
                        )
                    )
                )
            } catch (e: Exception) {
                emit(Result.Error(Result.ErrorType.DBError()))
            }
        }

    }

    /**
     * Emits the first mapped match for the uuid, or `DBError` when the query returns no rows.
     */
    override suspend fun getLocalCreditProduct(uuid: String): Flow<Result<CreditCardProductModel>> {
        return flow {
            val data =
                dataSourceFactory.localCreditCardDataSource.getProductByUuid(uuid).mapToBridgeModel()
            emit(
                data.firstOrNull()?.let {
                    Result.Success(it)
                } ?: run {
                    Result.Error(Result.ErrorType.DBError())
                }
            )
        }
    }

    /**
     * The `!!` relies on `xIsValid` implying a non-null body; otherwise the raw error body text,
     * possibly null, becomes the `Throwable` message.
     */
    override suspend fun getRemoteCreditProduct(uuid: String): Flow<Result<CreditProductGraphQL>> {
        return flow {
            val result = dataSourceFactory.remoteCreditCardDataSource.getProduct(uuid)
            if (result.xIsValid())
                emit(Result.Success(result.body()!!))
            else {
                val ex = Throwable(result.errorBody()?.string())
                emit(Result.Error(Result.ErrorType.HttpError(ex), null))
            }
        }
    }

    /**
     * Same success and error handling as the remote credit-card fetch, against the remote loan
     * source.
     */
    override suspend fun getRemoteLoanProduct(uuid: String): Flow<Result<LoanProductGraphQL>> {
        return flow {
            val result = dataSourceFactory.remoteLoanDataSource.getProduct(uuid)
            if (result.xIsValid())
                emit(Result.Success(result.body()!!))
            else {
                val ex = Throwable(result.errorBody()?.string())
                emit(Result.Error(Result.ErrorType.HttpError(ex), null))
            }
        }
    }

    /**
     * Sends the token request to the caller-supplied gateway URL and maps a valid body to
     * `CreditCardTokenModel`.
     */
    override suspend fun getRemoteCreditCardToken(
        paymentGatewayUrl: String,
        userToken: String,
        requestBody: CreditCardTokenRequestBody
    ): Flow<Result<CreditCardTokenModel>> {
        return flow {

            val result = dataSourceFactory.remoteProductExternalDataSource
                .getCreditCardToken(paymentGatewayUrl, userToken, requestBody)
            if (result.xIsValid())
                emit(Result.Success(result.body()!!.toBridgeModel()))
            else {
                val ex = Throwable(result.errorBody()?.string())
                emit(Result.Error(Result.ErrorType.HttpError(ex), null))
            }
        }
    }

    /**
     * Fetches loan contracts remotely; the body is emitted as the raw `CustomerGraphQL` with no
     * mapping.
     */
    override suspend fun getRemoteLoanContracts(): Flow<Result<CustomerGraphQL>> {
        return flow {
            val result = dataSourceFactory.remoteLoanDataSource.getLoanContracts()
            if (result.xIsValid())
                emit(Result.Success(result.body()!!))
            else {
                val ex = Throwable(result.errorBody()?.string())
                emit(Result.Error(Result.ErrorType.HttpError(ex), null))
            }
        }
    }

    /**
     * Flattens the map into one entity per contract: an entry `"A" to ("B", [c1, c2])` yields two
     * entities, each built with `c`, `"A"` and `"B"`.
     */
    override suspend fun updateLocalLoanContracts(contractsMapping: Map<String, Pair<String, List<CustomerLoanContractsSingleGraphQL>>>): Flow<Result<Int>> {
        return flow {
            val contractsToUpdate = mutableListOf<RoomLoanContractGraphQL>()
            contractsMapping.entries.forEach { parentItem ->
                parentItem.value.second.forEach { child ->
                    contractsToUpdate.add(
                        RoomLoanContractGraphQL(
                            child,
                            parentItem.key,
                            parentItem.value.first
                        )
                    )

                }
            }
            val result = dataSourceFactory.localLoanDataSource.updateLoanContracts(contractsToUpdate)
            // Any positive write count is reported as `Success(1)`; a count of 0 is reported as
            // `DBError`.
            if (result > 0) {
                emit(Result.Success(1))
            } else {
                emit(Result.Error(Result.ErrorType.DBError()))
            }

        }
    }

    /**
     * There is no error branch, so an empty contract list is emitted as `Success`.
     */
    override suspend fun getLocalLoanContracts(): Flow<Result<List<LoanContractModel>>> {
        return flow {
            val loanContracts = dataSourceFactory.localLoanDataSource.getLoanContracts().mapToBridgeModel()
            emit(Result.Success(loanContracts))
        }
    }

    /**
     * Emits the first contract matching the uuid, or `DBError` when none is stored.
     */
    override suspend fun getLocalLoanContractByUuid(uuid: String): Flow<Result<LoanContractModel>> {
        return flow {
            val loanContract = dataSourceFactory.localLoanDataSource.getLoanContractByUuid(uuid).firstOrNull()
            if(loanContract != null) {
                emit(Result.Success(loanContract.toBridgeModel()))
            } else {
                emit(Result.Error(Result.ErrorType.DBError()))
            }
        }
    }

}
