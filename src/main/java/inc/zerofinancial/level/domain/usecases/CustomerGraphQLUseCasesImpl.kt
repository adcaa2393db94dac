package inc.zerofinancial.level.domain.usecases

import com.squareup.moshi.Moshi
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithEverythingGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyScoreResponse
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithAccountsModel
import inc.zerofinancial.level.domain.repositories.ICustomerDataRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IApplicationDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.ICustomerDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IPaymentDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IProductDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.IStatementDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.applySentryUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip

class CustomerGraphQLUseCasesImpl @Inject constructor(
    private val customerRepo: ICustomerDataGraphQLRepository,
    private val oldCustomerRepo: ICustomerDataRepository,
    private val applicationRepo: IApplicationDataGraphQLRepository,
    private val productRepo: IProductDataGraphQLRepository,
    private val paymentRepo: IPaymentDataGraphQLRepository,
    private val statementRepo: IStatementDataGraphQLRepository,
    private val rewardsUseCases: IRewardsUseCases,
    private val prefsManager: ZeroPrefsManager,
    private val moshi: Moshi
) : ICustomerGraphQLUseCases {

    /** Returns a cold flow that relays CustomerGraphQLModel resources. */
    override suspend fun getCurrentCustomerGraphQL(): Flow<Result<CustomerGraphQLModel?>> {
        // onEach runs before catch, so an exception thrown while persisting identity is also
        // caught. The flow then ends without emitting an error Result.
        return customerRepo.getCurrentCustomer()
            .onEach { result ->
                if (result is Result.Success) {
                    result.data?.let { persistCustomerIdentity(it) }
                }
            }
            .catch { e -> println("Error was caught: $e") }
    }

    private fun persistCustomerIdentity(customer: CustomerGraphQLModel) {
        // Null or blank values leave the previously stored email and name untouched.
        customer.email
            ?.takeIf { it.isNotBlank() }
            ?.let { prefsManager.currentUserEmail = it }

        customer.fullName
            ?.takeIf { it.isNotBlank() }
            ?.let { prefsManager.currentUserFullName = it }

        // Re-apply Sentry user now that email/name are available
        applySentryUser(prefsManager)
    }

    override suspend fun getCustomerWithEverything(): Flow<Result<List<RoomCustomerWithEverythingGraphQL?>?>> {
        return customerRepo.getCustomerWithEverything()
    }

    override suspend fun syncCustomer(): Flow<Result<Int>> {
        return customerRepo.syncCustomer()
            // Save the customer
            .transformLatest { customerRes ->
                emitAll(saveCustomerResult(customerRes, Result.Idle()))
            }
            // Fetch Applications
            .transformLatest { saveRes ->
                emitAll(
                    if (saveRes is Result.Success) applicationRepo.syncCurrentApplicationResource()
                    else flowOf(saveRes)
                )
            }
            .catch { e ->
                println("Error:")
                e.printStackTrace()
                Result.Error<Int>(Exception("Failed to sync Customer", e))
            }
    }

    override suspend fun syncPersonalInfo(): Flow<Result<Int>> {
        return customerRepo
            .syncPersonalInfo()
            .zip(customerRepo.syncPartialPersonalInfo()) { personalInfoRes, partialPersonalInfo ->
                Pair(personalInfoRes, partialPersonalInfo)
            }
            .transformLatest { res ->
                emitAll(savePersonalInfoResult(res))
            }.catch { e ->
                println("Error:")
                e.printStackTrace()
                Result.Error<Int>(Exception("Failed to sync Customer", e))
            }
    }

    private suspend fun savePersonalInfoResult(
        res: Pair<Result<CustomerGraphQL?>, Result<CustomerGraphQL?>>
    ): Flow<Result<Int>> = flow {
        val customerRes = res.first
        val accountsRes = res.second

        if (customerRes is Result.Idle) emit(Result.Idle())
        // Errors take precedence over Loading, and a customer error is reported before an error
        // from the partial info.
        if (customerRes is Result.Error) {
            emit(Result.Error<Int>(Exception((customerRes as? Result.Error)?.exception?.toString())))
            return@flow
        }
        if (accountsRes is Result.Error) {
            emit(Result.Error<Int>(Exception((accountsRes as? Result.Error)?.exception?.toString())))
            return@flow
        }

        if (customerRes.isLoading || accountsRes.isLoading) {
            emit(Result.Loading())
            return@flow
        }

        if (customerRes.isSuccess && accountsRes.isSuccess) {
            val customer = customerRes.dataOrNull
            // A successful response with no customer counts as zero records saved, not as a
            // failure.
            if (customer == null) {
                emit(Result.Success(0))
                return@flow
            }

            val partialInfo = accountsRes.dataOrNull
            // Non-null partial-info fields override the full response. For example, a partial
            // phone of "555" replaces the customer's phone, and a null partial phone keeps it.
            // externalId comes only from the partial info.
            val customerModel = CustomerGraphQLModel(
                id = customer.id,
                siteId = partialInfo?.siteId ?: customer.siteId,
                externalId = partialInfo?.externalId,
                firstName = partialInfo?.firstName ?: customer.firstName,
                middleName = partialInfo?.middleName ?: customer.middleName,
                lastName = partialInfo?.lastName ?: customer.lastName,
                addressLine1 = customer.addressLine1,
                addressLine2 = customer.addressLine2,
                state = customer.state,
                city = customer.city,
                postal = customer.postal,
                county = customer.county,
                phone = partialInfo?.phone ?: customer.phone,
                email = partialInfo?.email ?: customer.email,
                birthday = partialInfo?.birthday ?: customer.birthday,
                verifiedAt = customer.verifiedAt,
                createdAt = customer.createdAt,
                updatedAt = customer.updatedAt,
                customerStatus = partialInfo?.customerStatus ?: customer.customerStatus,
                identificationType = customer.identificationType
            )

            // Deleting first makes the insert replace the stored row for this id rather than add
            // to it.
            customerRepo.deleteCustomer(customer.id)
            customerRepo.insertCustomer(customerModel)

            emit(Result.Success(1))
            return@flow
        }

        emit(Result.Error<Int>(IllegalStateException("Invalid response state")))
    }

    /**
     * Persists the synced customer and emits how many records were saved.
     */
    private suspend fun saveCustomerResult(
        res: Result<CustomerGraphQL?>,
        rewardsRes: Result<RewardsResponse>
    ): Flow<Result<Int>> = flow {
        if (res is Result.Idle) {
            emit(Result.Idle())
            return@flow
        }

        if (res is Result.Success) {
            // A successful response without data ends with Success(0) and writes nothing.
            val apiCustomer = res.data ?: run {
                emit(Result.Success(0))
                return@flow
            }

            if (rewardsRes is Result.Error) {
                val e = (rewardsRes as Result.Error).exception
                emit(Result.Error<Int>(Exception("Rewards Error: $e")))
                return@flow
            }

            if (rewardsRes is Result.Loading) {
                emit(Result.Loading())
                return@flow
            }

            val customerModel = CustomerGraphQLModel(
                id = apiCustomer.id,
                siteId = apiCustomer.siteId,
                externalId = apiCustomer.externalId,
                firstName = apiCustomer.firstName,
                middleName = apiCustomer.middleName,
                lastName = apiCustomer.lastName,
                addressLine1 = apiCustomer.addressLine1,
                addressLine2 = apiCustomer.addressLine2,
                state = apiCustomer.state,
                city = apiCustomer.city,
                postal = apiCustomer.postal,
                county = apiCustomer.county,
                phone = apiCustomer.phone,
                email = apiCustomer.email,
                birthday = apiCustomer.birthday,
                verifiedAt = apiCustomer.verifiedAt,
                createdAt = apiCustomer.createdAt,
                updatedAt = apiCustomer.updatedAt,
                customerStatus = apiCustomer.customerStatus,
                identificationType = apiCustomer.identificationType
            )

            // Update customer and emit the state
            customerRepo.insertCustomer(customerModel)
            emit(Result.Success(1))
            return@flow
        } else {
            // If the current response isn't successful, just pass it along.
            emit(Result.Error<Int>(res.exception))
            return@flow
        }
    }

    override suspend fun getCurrentCustomer(): Flow<Result<CustomerModel?>> {
        // Null emissions are dropped, so collectors only receive non-null Result values.
        return oldCustomerRepo.getCurrentCustomer().mapNotNull { data ->
            data
        }
    }

    override suspend fun getCurrentCustomerWithAccountsModel(): Flow<Result<CustomerWithAccountsModel?>> {
        return oldCustomerRepo.getCurrentCustomerWithAccounts().mapNotNull { data ->
            data
        }
    }

    override suspend fun fetchSavvyMoneyResource(isWidget: Boolean): Flow<Result<SavvyMoneyResponse?>> {
        return customerRepo.fetchSavvyMoneyResource(isWidget)
            .catch { e ->
                // todo Show here utils
            }
    }

    override suspend fun fetchSavvyMoneyScoreResource(accessToken: String?): Flow<Result<SavvyMoneyScoreResponse?>> {
        return customerRepo.fetchSavvyMoneyCreditResource(accessToken)
            .catch { e ->
                // todo Show here utils
            }
    }

    /**
     * Save the resource from network under system
     * return mapped so that it can be used by other usecases
     */
    private suspend fun saveSavvyMoneyResource(res: Result<SavvyMoneyResponse?>): Flow<Result<Boolean>> {
        return flow {
            if (res is Result.Error) {
                emit(Result.Error<Boolean>(res.exception))
                return@flow
            }
            // With no data, the flow completes without emitting, and the stored tokens are left as
            // they were.
            val savvyDetails = res.dataOrNull?.data ?: return@flow
            // If api is null, the stored access token is overwritten with null. The request token
            // is written regardless.
            prefsManager.savvyMoneyAccessToken =
                savvyDetails.api?.accessToken // todo change the method from manager
            prefsManager.savvyMoneyRequestToken = savvyDetails.requestToken
            emit(Result.Success(true))
        }
    }

    private data class CustomerCompositeRes(
        val customerRes: Result<Int?>,
        val applicationRepo: Result<Int?>,
        val productRepo: Result<Int?>
    ) {
        /**
         * All three results must be valid for the composite to count as successful.
         */
        val isSuccessful: Boolean
            get() = customerRes.isValid
                    && applicationRepo.isValid && productRepo.isValid
    }

    private data class CustomerSyncCompositeRes(
        val customerRes: Result<CustomerGraphQL?>,
        val personalInfoRes: Result<CustomerGraphQL?>,
        val partialPersonInfoRes: Result<CustomerGraphQL?>
    )

}
