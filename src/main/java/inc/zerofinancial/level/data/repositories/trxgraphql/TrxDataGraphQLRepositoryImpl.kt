/*
 * Turns the transaction data sources into flow-based Results for the domain layer. Each method
 * builds a cold flow whose work runs only when it is collected and which emits one Result if
 * nothing throws. The remote fetch unwraps the product from the response. The update tags
 * transactions, converts them and saves them in one batch. The local read filters stored rows by
 * date before mapping them to bridge models.
 */
package inc.zerofinancial.level.data.repositories.trxgraphql

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel
import inc.zerofinancial.level.domain.repositoriesgraphql.ITrxDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TrxDataGraphQLRepositoryImpl @Inject constructor(
    private val dataSourceFactory: ITrxGraphQLDataSourceFactory
) : ITrxDataGraphQLRepository {

    override suspend fun getRemoteCreditTrxGraphQL(
        productUuid: String,
        statementDate: String?
    ): Flow<Result<CustomerProductCreditCardGraphQL>> = flow{
        val response = dataSourceFactory.remoteCreditTrxDataSource.getCreditCardTrx(productUuid, statementDate)
        // When the response passes xIsValid, the !! makes the flow throw instead of emitting if
        // body, data, myData or product is null.
        if (response.xIsValid()) {
            val box = response.body()?.data?.myData?.product!!
            emit(Result.Success(box))
        } else {
            // The error body text becomes the Throwable's message, which is null when there is no
            // error body; string() consumes the body, so it can be read only once.
            val e = Throwable(response.errorBody()?.string())
            emit(
                Result.Error(
                    error = Result.ErrorType.HttpError(e),
                    null
                )
            )
        }
    }

    override suspend fun updateLocalCreditTrxDeprecated(
        ownerId: String,
        statementDate: String?,
        pendingTrxes: List<CreditCardTrxGraphQL>?,
        declinedTrxes: List<CreditCardTrxGraphQL>?,
        postedTrxes: List<CreditCardTrxGraphQL>?
    ): Flow<Result<Int>> = flow {

        val trxes = mutableListOf<CreditCardTrxGraphQL>()

        // Tags are written onto the caller's own objects before copying, so an object present in
        // two lists ends up with the later list's tag for both of its entries.
        pendingTrxes?.forEach { trx -> trx.clientDefinedStatus = "pending" }
        trxes.addAll(pendingTrxes ?: emptyList())
        declinedTrxes?.forEach { trx -> trx.clientDefinedStatus = "declined" }
        trxes.addAll(declinedTrxes ?: emptyList())
        postedTrxes?.forEach { trx -> trx.clientDefinedStatus = "posted" }
        trxes.addAll(postedTrxes ?: emptyList())

        val roomTrxes = trxes.map { trx: CreditCardTrxGraphQL ->
            RoomCreditCardTrxGraphQL(trx, ownerId, statementDate)
        }

        // Any positive count becomes Success(1), which hides the real number of rows written; a
        // count of zero or less becomes DBError.
        val updated = dataSourceFactory.localCreditTrxDataSource.updateTrxes(roomTrxes)
        val res: Result<Int> =
            if (updated > 0) Result.Success(1) else Result.Error(Result.ErrorType.DBError())
        emit(res)
    }

    override suspend fun getLocalCreditCardTrxGraphQL(
        productUuid: String, startDate: LocalDate?, endDate: LocalDate?
    ): Flow<Result<List<CreditCardTrxGraphQLModel>>> = flow {

        val roomTrxes = dataSourceFactory.localCreditTrxDataSource.getAllTrxes(productUuid)
        // Keep transactions dated after startDate and up to and including endDate; unparsable dates are dropped
        val roomTrxesFiltered = roomTrxes.filter {
            var iso8601Str: String? = null
            var checkDate: LocalDate? = null
            try {
                // postDate wins over trxDate. A date that is null in both fields, or that has a
                // time part, fails LocalDate.parse, and the row is dropped.
                iso8601Str = it.postDate ?: it.trxDate
                checkDate = LocalDate.parse(iso8601Str)
            } catch (_: Throwable) {
            }
            var ok = checkDate != null
            if (ok) {
                if (startDate != null) {
                    // startDate is exclusive: a transaction on startDate itself is dropped, while
                    // one a day later is kept.
                    ok = checkDate!!.isAfter(startDate)
                }
                if (endDate != null) {
                    // endDate is inclusive, and ok && keeps rows already rejected by startDate
                    // out.
                    ok = ok && (checkDate!!.isBefore(endDate) || (checkDate!!.isEqual(endDate)))
                }
            }
            ok
        }
        val trxes = mapToBridgeModel(roomTrxesFiltered)
        emit(Result.Success(trxes))
    }

}
