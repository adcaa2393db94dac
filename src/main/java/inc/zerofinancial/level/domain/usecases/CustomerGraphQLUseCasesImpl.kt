/*
 * Wraps the GraphQL and older customer repositories behind the customer use-case interface,
 * passing most read flows straight through with only error handling added. A successful
 * current-customer load also copies email and full name into ZeroPrefsManager and refreshes the
 * Sentry user. syncCustomer fetches the customer, pairs it with rewards and then saves everything.
 * syncPersonalInfo zips the full and partial personal-info flows and saves each pair. The save and
 * map steps are delegated to helpers that receive this instance as a parameter.
 */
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip

/**
 * Every field except oldCustomerRepo is internal, so module code handed this instance, such as the
 * emit helpers below, can reach the repositories, prefs and Moshi.
 */
class CustomerGraphQLUseCasesImpl @Inject constructor(
    internal val customerRepo: ICustomerDataGraphQLRepository,
    private val oldCustomerRepo: ICustomerDataRepository,
    internal val applicationRepo: IApplicationDataGraphQLRepository,
    internal val productRepo: IProductDataGraphQLRepository,
    internal val paymentRepo: IPaymentDataGraphQLRepository,
    internal val statementRepo: IStatementDataGraphQLRepository,
    internal val rewardsUseCases: IRewardsUseCases,
    internal val prefsManager: ZeroPrefsManager,
    internal val moshi: Moshi
) : ICustomerGraphQLUseCases {

    /** Returns a cold flow that relays CustomerGraphQLModel resources. */
    override suspend fun getCurrentCustomerGraphQL(): Flow<Result<CustomerGraphQLModel>> {
        // onEach sits before catch, so identity is persisted only for results that arrive before
        // an upstream failure; catch just prints, so collectors see the flow end with no error
        // result.
        return customerRepo.getCurrentCustomer()
            .onEach { result ->
                if (result is Result.Success) {
                    // A Success carrying null data is skipped, leaving stored identity untouched.
                    result.data?.let { persistCustomerIdentity(it) }
                }
            }
            .catch { e -> println("Error was caught: $e") }
    }

    /**
     * Null or blank values keep whatever was stored before, so a payload without a name does not
     * erase a saved one; Sentry is re-applied even when neither field changed.
     */
    internal fun persistCustomerIdentity(customer: CustomerGraphQLModel) {
        customer.email
            ?.takeIf { it.isNotBlank() }
            ?.let { prefsManager.currentUserEmail = it }

        customer.fullName
            ?.takeIf { it.isNotBlank() }
            ?.let { prefsManager.currentUserFullName = it }

        // Re-apply Sentry user now that email/name are available
        applySentryUser(prefsManager)
    }

    override suspend fun getCustomerWithEverything(): Flow<Result<List<RoomCustomerWithEverythingGraphQL>>> {
        return customerRepo.getCustomerWithEverything()
    }

    override suspend fun syncCustomer(): Flow<Result<Int>> {
        // flatMapLatest cancels the rewards and save work still running for an earlier customer
        // emission once a newer one arrives.
        return customerRepo.syncCustomer()
            // Pair the customer with its rewards
            .flatMapLatest { customerRes -> syncCustomerFlatMapLatestRewards(customerRes) }
            // Save the customer with its applications, products, payments and statements
            .flatMapLatest { pair -> syncCustomerFlatMapLatestSave(pair) }
            .syncCustomerErrorFlow()
    }

    override suspend fun syncPersonalInfo(): Flow<Result<Int>> {
        // zip pairs the nth emission of each flow and stops when either completes; if the full
        // flow emits Loading then Success but the partial one emits only Success, just the pair
        // (Loading, Success) is produced.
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
                // After the stack trace is printed, the error emitter is given this collector, so
                // it can emit into the same downstream after the failure.
                SyncPersonalInfoErrorEmitter().emit(this, e)
            }
    }

    /**
     * Builds a cold flow, so nothing is saved until the returned flow is collected.
     */
    internal suspend fun savePersonalInfoResult(
        res: Pair<Result<CustomerGraphQL?>, Result<CustomerGraphQL?>>
    ): Flow<Result<Int>> = flow {
        emitSavedPersonalInfoResult(res, this@CustomerGraphQLUseCasesImpl)
    }

    /**
     * Persists the synced customer and emits how many records were saved.
     */
    internal suspend fun saveCustomerResult(
        res: Result<CustomerGraphQL?>,
        rewardsRes: Result<RewardsResponse>
    ): Flow<Result<Int>> = flow {
        emitSavedCustomerResult(res, rewardsRes, this@CustomerGraphQLUseCasesImpl)
    }

    override suspend fun getCurrentCustomer(): Flow<Result<CustomerModel>> {
        // A missing customer comes out as an Unknown error.
        return CurrentCustomerMapNotNullFlow(oldCustomerRepo.getCurrentCustomer(), this)
    }

    override suspend fun getCurrentCustomerWithAccountsModel(): Flow<Result<CustomerWithAccountsModel>> {
        // Same wrapper pattern as getCurrentCustomer, applied to the customer-with-accounts flow.
        return CurrentCustomerWithAccountsMapNotNullFlow(oldCustomerRepo.getCurrentCustomerWithAccounts(), this)
    }

    override suspend fun fetchSavvyMoneyResource(isWidget: Boolean): Flow<Result<SavvyMoneyResponse?>> {
        // catch has an empty body, so any upstream exception ends the flow silently with no error
        // result emitted.
        return customerRepo.fetchSavvyMoneyResource(isWidget)
            .catch { e ->
                // todo Show here utils
            }
    }

    override suspend fun fetchSavvyMoneyScoreResource(accessToken: String): Flow<Result<SavvyMoneyScoreResponse?>> {
        // Errors are swallowed exactly as in fetchSavvyMoneyResource.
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
        return saveSavvyMoneyResourceFlow(res)
    }

    /**
     * Groups the save counts from the customer, application and product steps.
     */
    private data class CustomerCompositeRes(
        val customerRes: Result<Int?>,
        val applicationRepo: Result<Int?>,
        val productRepo: Result<Int?>
    ) {
        /**
         * True only when all three results report isValid; a single invalid step makes the whole
         * composite unsuccessful.
         */
        val isSuccessful: Boolean
            get() = customerRes.isValid
                    && applicationRepo.isValid && productRepo.isValid
    }

    /**
     * Holds the three GraphQL customer results, full and partial personal info included, side by
     * side.
     */
    private data class CustomerSyncCompositeRes(
        val customerRes: Result<CustomerGraphQL?>,
        val personalInfoRes: Result<CustomerGraphQL?>,
        val partialPersonInfoRes: Result<CustomerGraphQL?>
    )

}
