/*
 * Enrolls a credit card account in payment protection and turns the repository's GraphQL response
 * into a plain yes-or-no Result. The repository flow is mapped element by element, and a trailing
 * catch turns any thrown exception into an error result, so collectors see Result values instead
 * of an exception.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.helpers.ZeroLogger
import inc.zerofinancial.level.domain.repositoriesgraphql.IEnrollPaymentProtectionDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

interface IEnrollPaymentProtectionUseCases {

    /**
     * Enrolls the customer in payment protection.
     *
     * @param creditCardAccountUuid The UUID of the credit card account
     * @return Result indicating the outcome of the enrollment
     */
    suspend fun enrollPaymentProtection(creditCardAccountUuid: String): Flow<Result<Boolean>>

    /**
     * Holds no state of its own and sends every call through the injected repository.
     */
    class EnrollPaymentProtectionUseCasesImpl @Inject constructor(
        private val repo: IEnrollPaymentProtectionDataGraphQLRepository
    ) : IEnrollPaymentProtectionUseCases {

        override suspend fun enrollPaymentProtection(
            creditCardAccountUuid: String
        ): Flow<Result<Boolean>> {
            return repo.enrollPaymentProtection(creditCardAccountUuid)
                .map { result ->
                    when (result) {
                        is Result.Success -> {
                            // Each safe call turns a missing level of the response into null, so a
                            // Success with an empty payload still reaches the failure branch
                            // below.
                            val enrollment = result.data?.data?.servicing?.enrollPaymentProtection
                            // Only an explicit true counts as enrolled; false and null both fall
                            // through to an error.
                            if (enrollment?.success == true) {
                                Result.Success(true)
                            } else {
                                // If success is false and error is null, the Throwable message
                                // becomes "Enrollment failed".
                                Result.Error(
                                    Result.ErrorType.Unknown(
                                        Throwable(enrollment?.error ?: "Enrollment failed")
                                    )
                                )
                            }
                        }
                        else -> {
                            // The error from a non-success result is passed on, or replaced by a
                            // generic Unknown if it is null.
                            Result.Error(result.error ?: Result.ErrorType.Unknown())
                        }
                    }
                }
                .catch { e ->
                    ZeroLogger.error("PaymentProtectionEnroll exception: ${e.message}")
                    // catch sees only exceptions thrown upstream, from the repository flow or the
                    // map above, and the flow completes after this one error is emitted.
                    emit(Result.Error(Result.ErrorType.Unknown(e)))
                }
        }
    }
}
