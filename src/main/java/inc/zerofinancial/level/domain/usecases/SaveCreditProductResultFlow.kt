package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xZip
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Saves the product, then its payments, transactions and statements. Each early return emits one
 * Error and skips Loading(false).
 */
internal suspend fun ProductUseCasesImpl.saveCreditProductResultFlow(
    res: Result<CreditProductGraphQL>,
    rewardsRes: Result<RewardsResponse>,
    collector: FlowCollector<Result<Int>>
) {

    if (res !is Result.Success) {
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
        return
    }

    val product = res.data?.data?.myData?.product
    if (product == null) {
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
        return
    }

    val uuid = product.uuid
    // The uuid keys the payments, transactions and statement writes, so a null or blank uuid stops
    // before anything is written.
    if (uuid.isNullOrBlank()) {
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
        return
    }

    //fall back to empty rewards when none were loaded
    val rewards = rewardsRes.data ?: RewardsResponse()

    /**
     *  user has a credit product, update it now
     *  1.  insert it into product table
     *  2.  insert the product's payments data
     *  3.  insert trx
     *  4.  insert statements data
     */
    val localCreditProduct =
        productRepo.updateLocalCreditProduct(product, moshi, rewards)


    //save all of the payments data
    val localCreditProductPayments =
        paymentRepo.updateLocalCreditCardPayments(uuid, product.payments)

    //save all of the trx data
    val localTrxData = trxGraphQLRepo.updateLocalCreditTrxDeprecated(
        uuid,
        null,
        product.pendingTrx,
        product.declinedTrx,
        product.postedTrx
    )

    //save the statements
    val localStatements =
        statementRepo.updateLocalStatements(uuid, product.statements)


    // Emits Success(1) only when all four local writes report valid. Any invalid one maps to
    // DBError.
    xZip(
        localCreditProduct,
        localCreditProductPayments,
        localTrxData,
        localStatements
    ) { a, b, c, d ->
        if (a.isValid() && b.isValid() && c.isValid() && d.isValid()) {
            Result.Success(1)
        } else {
            Result.Error(Result.ErrorType.DBError())
        }
    }.collect { result ->
        if (result.isValid()) {
            collector.emit(Result.Success(1))
        } else {
            collector.emit(Result.Error(Result.ErrorType.DBError()))
        }
    }

    // Sent after collection finishes, and only on this path.
    collector.emit(Result.Loading(false))
}
