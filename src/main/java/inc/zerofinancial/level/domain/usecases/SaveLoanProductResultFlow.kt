/*
 * Turns a loan-product fetch result into a save status. On success, the product and its payments
 * are written locally through two repositories, and the two write outcomes are paired. Each pair
 * emits Success(1) or a DBError, followed by Loading(false). A non-success result or missing
 * product data emits an Unknown error instead.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.LoanProductGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.zip

internal suspend fun FlowCollector<Result<Int>>.saveLoanProductResultFlow(
    res: Result<LoanProductGraphQL>,
    impl: ProductUseCasesImpl
) {
    if (res is Result.Success) {
        val product = res.data?.data?.myData?.product
        val productId = product?.uuid
        // A null or blank uuid counts as missing because the payments are saved under productId.
        if (product == null || productId.isNullOrBlank()) {
            emit(Result.Error(Result.ErrorType.Unknown()))
            return
        }
        val flow1 = impl.productRepo.updateLocalLoanProduct(product)
        val paymentList = product.payments?.edges?.mapNotNull { it.node }
        val flow2 = impl.paymentRepo.updateLocalLoanPayments(productId, paymentList)
        // zip pairs emissions by index and stops when the shorter flow ends.
        flow1.zip(flow2) { first, second -> Pair(first, second) }.collect { res ->
            if (res.first.isValid() && res.second.isValid()) {
                emit(Result.Success(1))
                return@collect
            }
            emit(Result.Error(Result.ErrorType.DBError()))
        }

        emit(Result.Loading(false))
    } else {
        emit(Result.Error(Result.ErrorType.Unknown()))
    }
}
