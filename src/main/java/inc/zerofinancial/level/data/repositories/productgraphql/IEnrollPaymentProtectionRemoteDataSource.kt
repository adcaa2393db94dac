/*
 * Declares the suspend network call that enrolls a credit card account, given its UUID, in payment
 * protection.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import inc.zerofinancial.level.data.remote.responses.EnrollPaymentProtectionResponse

import retrofit2.Response

interface IEnrollPaymentProtectionRemoteDataSource {

    suspend fun enrollPaymentProtection(
        creditCardAccountUuid: String
    ): Response<EnrollPaymentProtectionResponse>
}
