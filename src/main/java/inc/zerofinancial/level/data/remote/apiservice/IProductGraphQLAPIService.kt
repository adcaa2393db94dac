/*
 * Declares Retrofit suspend calls that all post to one customer GraphQL endpoint. The request body
 * type selects the operation, and the Response type tells the converter how to read the reply.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.requests.GraphQLCreditProductQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLEnrollPaymentProtectionQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLLoanProductQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLQuery
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.EnrollPaymentProtectionResponse
import inc.zerofinancial.level.data.remote.responses.LoanProductGraphQL
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IProductGraphQLAPIService {
    @POST("/api/v2/customer/graphql")
    suspend fun getCreditProduct(
        @Body body: GraphQLCreditProductQuery
    ): Response<CreditProductGraphQL>

    /**
     * Unlike its neighbours, this takes the general GraphQLQuery body and reads the reply as
     * CustomerGraphQL. Any query whose result fits that shape can go through it.
     */
    @POST("/api/v2/customer/graphql")
    suspend fun getLoanContracts(
        @Body body: GraphQLQuery
    ): Response<CustomerGraphQL>

    @POST("/api/v2/customer/graphql")
    suspend fun getLoanProduct(
        @Body body: GraphQLLoanProductQuery
    ): Response<LoanProductGraphQL>

    @POST("/api/v2/customer/graphql")
    suspend fun enrollPaymentProtection(
        @Body body: GraphQLEnrollPaymentProtectionQuery
    ): Response<EnrollPaymentProtectionResponse>
}
