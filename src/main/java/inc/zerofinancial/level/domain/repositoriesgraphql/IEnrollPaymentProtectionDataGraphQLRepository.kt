/*
 * Declares one suspend call that enrolls a credit card account, identified by its UUID, in payment
 * protection and emits the response through a flow.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import inc.zerofinancial.level.data.remote.responses.EnrollPaymentProtectionResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IEnrollPaymentProtectionDataGraphQLRepository {
    suspend fun enrollPaymentProtection(creditCardAccountUuid: String): Flow<Result<EnrollPaymentProtectionResponse>>
}
