/*
 * Sends the payment-protection enrollment mutation for one credit-card account through the product
 * GraphQL service and returns the raw Response. The account uuid travels as a GraphQL variable
 * rather than being spliced into the text. The escaped dollar signs keep Kotlin from treating
 * $creditCardAccountUuid and $optInValue as string templates.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IProductGraphQLAPIService
import inc.zerofinancial.level.data.remote.requests.GraphQLEnrollPaymentProtectionQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLEnrollPaymentProtectionVariables
import inc.zerofinancial.level.data.remote.responses.EnrollPaymentProtectionResponse
import inc.zerofinancial.level.data.repositories.productgraphql.IEnrollPaymentProtectionRemoteDataSource

import javax.inject.Inject

import retrofit2.Response

class EnrollPaymentProtectionRemoteDataSourceImpl @Inject constructor(
    private val apiService: IProductGraphQLAPIService
) : IEnrollPaymentProtectionRemoteDataSource {
    override suspend fun enrollPaymentProtection(
        creditCardAccountUuid: String
    ): Response<EnrollPaymentProtectionResponse> {
        // optInValue is fixed to true, so this method can only enroll. Both variables are declared
        // non-null with ! in the mutation, and the operation name must match
        // EnrollPaymentProtection in the text. The result selects just success and error.
        return apiService.enrollPaymentProtection(
            GraphQLEnrollPaymentProtectionQuery(
                query = "mutation EnrollPaymentProtection(\$creditCardAccountUuid: String!, \$optInValue: Boolean!) { " +
                    "servicing { " +
                    "enrollPaymentProtection(input: { " +
                    "creditCardAccountUuid: \$creditCardAccountUuid, " +
                    "optInValue: \$optInValue " +
                    "}) { " +
                    "success " +
                    "error " +
                    "} " +
                    "} " +
                    "}",
                variables = GraphQLEnrollPaymentProtectionVariables(
                    creditCardAccountUuid = creditCardAccountUuid,
                    optInValue = true
                ),
                operationName = "EnrollPaymentProtection"
            )
        )
    }
}
