/*
 * Use cases for credit card transactions, credit card payments, loan payments and loan tasks,
 * built on Kotlin flows of Result. Remote credit card transactions are synced page by page: one
 * fetch reports the total count, that count sets the number of pages, and a recursive chain
 * fetches each page in turn before the stored sync time is moved forward. The read methods take
 * repository flows of local data and map each valid Result into a use-case model. Invalid results
 * and thrown exceptions both come out as Result.Error rather than ending the flow with an
 * exception.
 */
package inc.zerofinancial.level.domain.usecases

import androidx.lifecycle.LiveData
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL
import inc.zerofinancial.level.data.remote.responses.BaseResponseError
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.data.remote.responses.ShortResponse
import inc.zerofinancial.level.domain.bridgemodels.CreditCardPaymentModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxModel
import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel
import inc.zerofinancial.level.domain.bridgemodels.LoanTaskModel
import inc.zerofinancial.level.domain.repositoriesgraphql.IPaymentDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataGraphQLRepository
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataRepository
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxDetails
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroUserManager
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Takes its repositories and managers by injection; prefsManager holds the per-product sync times
 * that the paging methods read and write.
 */
class TrxUseCasesImpl @Inject constructor(
    internal val trxRepo             : ITrxDataRepository,
    internal val trxGraphQLRepo      : ITrxDataGraphQLRepository,
    private val paymentRepo          : IPaymentDataGraphQLRepository,
    internal val prefsManager        : ZeroPrefsManager,
    private val userManager          : ZeroUserManager
) : ITrxUseCases {
    /**
     * Page size for every credit card transaction sync call, and the divisor used to turn a total
     * count into a number of pages.
     */
    companion object { const val TRX_BATCH_SIZE = 50 }

    /**
     * Fetches only the first page (offset 0) and reports the total count that response carries. No
     * sync time is written here.
     */
    override suspend fun syncFirstBatchCreditCardTrx(productUuid: String): Flow<Result<Int>> =
        trxRepo.syncCreditCardTrx(
            productUuid = productUuid,
            offset = 0,
            size = TRX_BATCH_SIZE,
            ccTrxLastSyncDateTime = prefsManager.getCCTrxLastSyncDateTime(productUuid)
        ).flatMapLatest { trxResult ->
            flow<Result<Int>> {
                // A valid result with a null data or count reports 0.
                if (!trxResult.isValid()) emit(Result.Error(
                    shortResponse = shortResponseFilterInvalidResponse("syncFirstBatchCreditCardTrx", trxResult)
                )) else emit(Result.Success(data = trxResult.data?.count ?: 0))
            }
        }.catch {
            // catch only sees exceptions from upstream, so a failure in the repository or in the
            // mapping lambda becomes a single Error emission.
            emit(Result.Error(shortResponse = generalErrorMsg("syncFirstBatchCreditCardTrx", it)))
        }

    /**
     * Fetches the first page only to learn the total count, then hands it to
     * processCreditCardTrxResponse, which starts paging at page 0. That means offset 0 is
     * requested again.
     */
    override suspend fun syncAllCreditCardTrx(productUuid: String): Flow<Result<Int>> =
        trxRepo.syncCreditCardTrx(
            productUuid = productUuid,
            offset = 0,
            size = TRX_BATCH_SIZE,
            ccTrxLastSyncDateTime = prefsManager.getCCTrxLastSyncDateTime(productUuid)
        ).flatMapLatest { trxResult ->
            processCreditCardTrxResponse(productUuid, trxResult)
        }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("syncAllCreditCardTrx", it)))
        }

    /**
     * Passes the repository's LiveData through unchanged, without Result wrapping or error
     * handling.
     */
    override fun getNumOfCreditCardTrx(productUuid: String): LiveData<Int> =
        trxRepo.getNumberOfCreditCardTrx(productUuid)

    /**
     * Chooses between no paging at all and a paged sync, based on the count in the first response.
     */
    internal suspend fun processCreditCardTrxResponse(
        productUuid: String,
        result: Result<CreditCardTrxResponse>
    ): Flow<Result<Int>> =
        if (!result.isValid()) flow { emit(Result.Error(
            shortResponse = shortResponseFilterInvalidResponse("processCreditCardTrxResponse", result))
        ) } else {
            // For a valid result, data is assumed non-null. If it is null, !! throws, and the
            // caller's catch turns that into an Error.
            val count = result.data!!.count
            // With a null or non-positive count, the response's dateTime is saved as the
            // intermediate sync time and 0 is emitted. Last sync time is not moved on this path.
            if ((count ?: 0) <= 0) {
                prefsManager.setCCTrxIntermediateSyncDateTime(productUuid, result.data.dateTime)
                flow { emit(Result.Success(data = 0)) }
            } else {
                // Ceiling division of count by TRX_BATCH_SIZE. For example, count 120 gives 120 /
                // 50 = 2 with remainder 20, so 3 pages; count 100 gives exactly 2 pages.
                val maxPage = if ((count ?: 0) % TRX_BATCH_SIZE == 0) {
                    (count ?: 0) / TRX_BATCH_SIZE
                } else {
                    ((count ?: 0) / TRX_BATCH_SIZE) + 1
                }
                // Paging always starts at page 0, with offset 0.
                syncNextBatchCreditCardTrx(productUuid, 0, maxPage)
            }
        }


    /**
     * Fetches one page per call, then calls itself with pageIndex + 1. A page that fails emits an
     * Error, and the chain stops there without updating the last sync time. Loading is filtered
     * out.
     */
    internal suspend fun syncNextBatchCreditCardTrx(
        productUuid: String,
        pageIndex: Int,
        maxNumOfPage: Int
    ): Flow<Result<Int>> =
        if (!userManager.isLoggedIn()) flow {
            // When no user is logged in, nothing is fetched and the chain ends with a
            // ClientTokenExpired code. Last sync time is not touched.
            emit(Result.Error(shortResponse = ShortResponse(code = BaseResponseError.ClientTokenExpired.ordinal)))
        } else {
            // Base case before recursion: with maxNumOfPage 3, pages 0, 1 and 2 are fetched, and
            // the call with pageIndex 3 lands here.
            when {
                // The intermediate sync time is committed as the last sync time only after every
                // page has succeeded. The next sync then sends that time to the repository.
                pageIndex >= maxNumOfPage -> {
                    // Update last sync date time
                    prefsManager.setCCTrxLastSyncDateTime(
                        productUuid,
                        prefsManager.getCCTrxIntermediateSyncDateTime(productUuid)
                    )
                    // Downstream sees only this Success(0) or an Error. Each page's own Success is
                    // replaced by the recursive call for the next page, not passed on.
                    flow { emit(Result.Success(data = 0)) }
                }
                else                      -> SyncNextBatchCreditCardTrxFilter1(trxRepo.syncCreditCardTrx(
                    productUuid          = productUuid,
                    offset               = pageIndex * TRX_BATCH_SIZE,
                    size                 = TRX_BATCH_SIZE,
                    ccTrxLastSyncDateTime = prefsManager.getCCTrxLastSyncDateTime(productUuid)
                ), this@TrxUseCasesImpl, productUuid).filter {
                    // Loading emissions are dropped so that only Success or Error results reach
                    // the page handler below.
                    when (it) {
                        is Result.Error      -> true
                        is Result.Loading    -> false
                        else                 -> true
                    }
                }.flatMapLatest { trxResult ->
                    flow<Result<Int>> {
                        // An Error is re-wrapped through shortResponseFilterInvalidResponse. Any
                        // other result is handed, together with this flow's collector, to
                        // SyncNextBatchCreditCardTrxFlatMapLatest1, which emits into this same
                        // flow.
                        if (trxResult is Result.Error) emit(Result.Error(
                            shortResponse = shortResponseFilterInvalidResponse("syncNextBatchCreditCardTrx", trxResult)
                        )) else SyncNextBatchCreditCardTrxFlatMapLatest1(this@TrxUseCasesImpl)(this, trxResult)
                    }
                }.filter {
                    // Drops Loading again, this time any that come out of the page handler, so the
                    // recursion below is triggered only by Success or Error.
                    when (it) {
                        is Result.Error      -> true
                        is Result.Loading    -> false
                        else                 -> true
                    }
                }.flatMapLatest {
                    // The next page is started only after this page's Success has come through;
                    // an Error is passed on instead. flatMapLatest cancels it if the repository
                    // emits again for this page.
                    if (it is Result.Error) flow { emit(it) }
                    else syncNextBatchCreditCardTrx(productUuid, pageIndex + 1, maxNumOfPage)
                }.catch {
                    // An exception on any page becomes an Error. The recursion stops there, and
                    // last sync time keeps its old value.
                    emit(Result.Error(shortResponse = generalErrorMsg("syncNextBatchCreditCardTrx", it)))
                }
            }
        }

    /**
     * Reads stored transactions page by page using offset and limit. When
     * prefsManager.mockAccountUuid is non-null, it is used in place of productUuid.
     */
    override suspend fun getCreditCardTrxOverview(
        productUuid: String,
        offset: Int,
        limit: Int
    ): Flow<Result<out List<CreditCardTrxOverview>>> =
        trxRepo.getAllLocalCreditCardTrx(
            productUuid = prefsManager.mockAccountUuid ?: productUuid,
            offset      = offset,
            limit       = limit
        ).flatMapLatest { mapCreditCardTrxOverview(it) }.catch {
            // Each repository emission is mapped by mapCreditCardTrxOverview; flatMapLatest drops
            // an earlier mapping if a newer emission arrives.
            emit(Result.Error(shortResponse = generalErrorMsg("getCreditCardTrxOverview", it)))
        }

    /**
     * Payments are read using productUuid as given; mockAccountUuid does not apply here.
     */
    override suspend fun getCreditCardPaymentOverview(
        productUuid: String
    ): Flow<Result<out List<CreditCardPaymentOverview>>> =
        paymentRepo.getAllLocalCreditCardPayments(
            productUuid = productUuid
        ).flatMapLatest { mapCreditCardPaymentOverview(it) }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("getCreditCardPaymentOverview", it)))
        }

    /**
     * Like the overview, this uses mockAccountUuid in place of productUuid when it is set.
     */
    override suspend fun getCreditCardTrxDetails(
        productUuid: String,
        trxUuid: String
    ): Flow<Result<CreditCardTrxDetails>> =
        trxRepo.getLocalCreditCardTrx(
            productUuid = prefsManager.mockAccountUuid ?: productUuid,
            trxUuid = trxUuid
        ).flatMapLatest { mapCreditCardTrxDetails(it) }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("getCreditCardTrxDetails", it)))
        }

    /**
     * Reads one stored credit card payment and maps it with mapCreditCardPaymentDetails.
     */
    override suspend fun getCreditCardPaymentDetails(
        productUuid: String,
        paymentUuid: String
    ): Flow<Result<CreditCardPaymentDetails>> =
        paymentRepo.getLocalCreditCardPayment(
            productUuid = productUuid,
            paymentUuid = paymentUuid
        ).flatMapLatest { mapCreditCardPaymentDetails(it) }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("getCreditCardTrxDetails", it)))
        }

    /**
     * Reads all stored loan payments for the product and maps them to LoanPaymentOverview items.
     */
    override suspend fun getLoanPaymentOverview(
        productUuid: String
    ): Flow<Result<out List<LoanPaymentOverview>>> =
        paymentRepo.getAllLocalLoanPayments(
            productUuid = productUuid
        ).flatMapLatest { mapLoanPaymentOverview(it) }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("getLoanPaymentOverview", it)))
        }

    /**
     * Reads one stored loan payment and maps it to LoanPaymentDetails.
     */
    override suspend fun getLoanPaymentDetails(
        productUuid: String,
        paymentUuid: String
    ): Flow<Result<LoanPaymentDetails>> =
        paymentRepo.getLocalLoanPayment(
            productUuid = productUuid,
            paymentUuid = paymentUuid
        ).flatMapLatest { mapLoanPaymentDetails(it) }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("getLoanPaymentDetails", it)))
        }

    /**
     * Reads all stored loan tasks for the product and maps them to LoanTaskOverview items.
     */
    override suspend fun getLoanTaskOverview(
        productUuid: String
    ): Flow<Result<out List<LoanTaskOverview>>> =
        paymentRepo.getAllLocalLoanTasks(
            productUuid = productUuid
        ).flatMapLatest { mapLoanTaskOverview(it) }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("getLoanTaskOverview", it)))
        }

    /**
     * The detail result for a loan task is a LoanTaskOverview, built by mapLoanTaskDetails.
     */
    override suspend fun getLoanTaskDetails(
        productUuid: String,
        taskUuid: String
    ): Flow<Result<LoanTaskOverview>> =
        paymentRepo.getLocalLoanTask(
            productUuid = productUuid,
            taskUuid = taskUuid
        ).flatMapLatest { mapLoanTaskDetails(it) }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("getLoanTaskDetails", it)))
        }

    /**
     * The repository's Result values pass through unchanged; only exceptions are converted to
     * Error.
     */
    override suspend fun deleteAllCreditCardTrxes(): Flow<Result<Int>> =
        trxRepo.deleteAllCreditCardTrxes().catch {
            emit(Result.Error(shortResponse = generalErrorMsg("deleteAllCreditCardTrxes", it)))
        }

    /**
     * Unlike syncCreditCardTrxGraphQLOnly, no validity check is made here. Each response goes
     * straight to SyncCreditCardTrxGraphQLFlatMapLatest, which receives this instance,
     * productUuid, statementDate and the flow's collector.
     */
    override suspend fun syncCreditCardTrxGraphQL(productUuid: String, statementDate: String): Flow<Result<Int>> =
        trxGraphQLRepo.getRemoteCreditTrxGraphQL(productUuid, statementDate).flatMapLatest {
             flow { SyncCreditCardTrxGraphQLFlatMapLatest(this@TrxUseCasesImpl, productUuid, statementDate)(this, it) }
        }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("syncCreditCardTrxGraphQL", it)))
        }

    /**
     * statementDate may be null and is passed to the repository as is. Invalid responses become
     * Error before the handler runs.
     */
    override suspend fun syncCreditCardTrxGraphQLOnly(productUuid: String, statementDate: String?): Flow<Result<out List<RoomCreditCardTrxGraphQL>>> =
        trxGraphQLRepo.getRemoteCreditTrxGraphQL(productUuid, statementDate).flatMapLatest {
            if (!it.isValid()) flow { emit(Result.Error(
                shortResponse = shortResponseFilterInvalidResponse("syncCreditCardTrxGraphQLOnly", it)
            )) } else flow { SyncCreditCardTrxGraphQLOnlyFlatMapLatest(productUuid, statementDate)(this, it) }
        }.catch {
            emit(Result.Error(shortResponse = generalErrorMsg("syncCreditCardTrxGraphQLOnly", it)))
        }

    /**
     * Returns the repository's date-range query without mapping; only exceptions are converted to
     * Error.
     */
    override suspend fun getLocalCreditCardTrxGraphQL(
        productUuid: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<Result<out List<CreditCardTrxGraphQLModel>>> =
        trxGraphQLRepo.getLocalCreditCardTrxGraphQL(productUuid, startDate, endDate).catch {
            emit(Result.Error(shortResponse = generalErrorMsg("getLocalCreditCardTrxGraphQL", it)))
        }

    /**
     * Emits exactly one Result for each input Result. A valid result whose list is null gives
     * Success with null data, and an empty list gives an empty list.
     */
    internal suspend fun mapCreditCardTrxOverview(
        res: Result<out List<CreditCardTrxModel>?>
    ): Flow<Result<out List<CreditCardTrxOverview>>> = flow {
        if (!res.isValid()) emit(Result.Error(
            shortResponse = shortResponseFilterInvalidResponse("mapCreditCardTrxOverview", res)
        )) else emit(Result.Success(data = res.data?.map { CreditCardTrxOverview(it) }))
    }

    /**
     * Same pattern as mapCreditCardTrxOverview. Invalid input yields Error, and each
     * CreditCardPaymentModel is wrapped in a CreditCardPaymentOverview.
     */
    internal suspend fun mapCreditCardPaymentOverview(
        res: Result<out List<CreditCardPaymentModel>>
    ): Flow<Result<out List<CreditCardPaymentOverview>>> = flow {
        if (!res.isValid()) emit(Result.Error(
            shortResponse = shortResponseFilterInvalidResponse("mapCreditCardPaymentOverview", res)
        )) else emit(Result.Success(data = res.data?.map { CreditCardPaymentOverview(it) }))
    }

    /**
     * A valid result holding a null model gives Success with null data, because let is skipped for
     * null.
     */
    internal suspend fun mapCreditCardTrxDetails(
        res: Result<CreditCardTrxModel?>
    ): Flow<Result<CreditCardTrxDetails>> = flow {
        if (!res.isValid()) emit(Result.Error(
            shortResponse = shortResponseFilterInvalidResponse("mapCreditCardTrxDetails", res)
        )) else emit(Result.Success(data = res.data?.let { CreditCardTrxDetails(it) }))
    }

    /**
     * Same null handling as mapCreditCardTrxDetails, wrapping the model in
     * CreditCardPaymentDetails.
     */
    internal suspend fun mapCreditCardPaymentDetails(
        res: Result<CreditCardPaymentModel?>
    ): Flow<Result<CreditCardPaymentDetails>> = flow {
        if (!res.isValid()) emit(Result.Error(
            shortResponse = shortResponseFilterInvalidResponse("mapCreditCardPaymentDetails", res)
        )) else emit(Result.Success(data = res.data?.let { CreditCardPaymentDetails(it) }))
    }

    /**
     * Invalid input yields Error; otherwise each LoanPaymentModel becomes a LoanPaymentOverview,
     * in list order.
     */
    internal suspend fun mapLoanPaymentOverview(
        res: Result<out List<LoanPaymentModel>>
    ): Flow<Result<out List<LoanPaymentOverview>>> = flow {
        if (!res.isValid()) emit(Result.Error(
            shortResponse = shortResponseFilterInvalidResponse("mapLoanPaymentOverview", res)
        )) else emit(Result.Success(data = res.data?.map { LoanPaymentOverview(it) }))
    }

    /**
     * A valid result with a null model gives Success with null data; otherwise the model is
     * wrapped in LoanPaymentDetails.
     */
    internal suspend fun mapLoanPaymentDetails(
        res: Result<LoanPaymentModel?>
    ): Flow<Result<LoanPaymentDetails>> = flow {
        if (!res.isValid()) emit(Result.Error(
            shortResponse = shortResponseFilterInvalidResponse("mapLoanPaymentDetails", res)
        )) else emit(Result.Success(data = res.data?.let { LoanPaymentDetails(it) }))
    }

    /**
     * Invalid input yields Error; otherwise each LoanTaskModel becomes a LoanTaskOverview.
     */
    internal suspend fun mapLoanTaskOverview(
        res: Result<out List<LoanTaskModel>>
    ): Flow<Result<out List<LoanTaskOverview>>> = flow {
        if (!res.isValid()) emit(Result.Error(
            shortResponse = shortResponseFilterInvalidResponse("mapLoanTaskOverview", res)
        )) else emit(Result.Success(data = res.data?.map { LoanTaskOverview(it) }))
    }

    /**
     * Builds the same LoanTaskOverview type as the list mapper, but from a single model; a null
     * model gives Success with null data.
     */
    internal suspend fun mapLoanTaskDetails(
        res: Result<LoanTaskModel?>
    ): Flow<Result<LoanTaskOverview>> = flow {
        if (!res.isValid()) emit(Result.Error(
            shortResponse = shortResponseFilterInvalidResponse("mapLoanTaskDetails", res)
        )) else emit(Result.Success(data = res.data?.let { LoanTaskOverview(it) }))
    }
}
