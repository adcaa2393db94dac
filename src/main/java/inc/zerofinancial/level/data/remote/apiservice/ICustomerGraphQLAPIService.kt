/*
 * Retrofit service for customer data: two GraphQL POSTs to the same endpoint that differ only in
 * request body type, both parsed as CustomerGraphQL, plus a plain GET for a separate resource.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.requests.CustomerGraphQLQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLQuery
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ICustomerGraphQLAPIService {
    @POST("/api/v2/customer/graphql")
    suspend fun getCustomer(
        @Body body: GraphQLQuery
    ): Response<CustomerGraphQL>

    @POST("/api/v2/customer/graphql")
    suspend fun getCustomerAll(
        @Body body: CustomerGraphQLQuery
    ): Response<CustomerGraphQL>

    /**
     * isWidget is appended to the URL as the is_widget query parameter, written as true or false.
     */
    @GET("/api/v2/customer/savvy_money")
    suspend fun getSavvyMoneyResource(
        @Query("is_widget") isWidget : Boolean
    ) : Response<SavvyMoneyResponse>
}
