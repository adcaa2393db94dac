/*
 * Declares credit card transaction operations over GraphQL. A remote fetch for a product,
 * optionally narrowed by a statement date string, returns the card product response. An update
 * stores pending, declined and posted transactions under an owner ID. A local read filters by an
 * optional date range.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import inc.zerofinancial.level.data.remote.responses.CreditCardTrxGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * USECASE Interface class
 * */
interface ITrxDataGraphQLRepository {
    suspend fun getRemoteCreditTrxGraphQL(
        productUuid: String,
        statementDate: String?
    ): Flow<Result<CustomerProductCreditCardGraphQL>>

    /**
     * Each of the three transaction lists is nullable, and the statement date is nullable too, so
     * implementations must accept any of them missing.
     */
    suspend fun updateLocalCreditTrxDeprecated(
        ownerId: String,
        statementDate: String?,
        pendingTrxes: List<CreditCardTrxGraphQL>?,
        declinedTrxes: List<CreditCardTrxGraphQL>?,
        postedTrxes: List<CreditCardTrxGraphQL>?
    ): Flow<Result<Int>>

    /**
     * Both dates are nullable LocalDate values, so either end of the range may be left open by the
     * caller.
     */
    suspend fun getLocalCreditCardTrxGraphQL(
        productUuid: String,
        startDate: LocalDate?,
        endDate: LocalDate?
    ): Flow<Result<List<CreditCardTrxGraphQLModel>>>
}
