/*
 * Fetches the statement list of one credit product through a GraphQL request. It sends a fixed
 * query document, its variables and its operation name to the statement API service and returns
 * the raw response.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IStatementGraphQLAPIService
import inc.zerofinancial.level.data.remote.requests.GraphQLCreditProductQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLCreditProductVariables
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.repositories.statementgraphql.IStatementGraphQLRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class StatementGraphQLRemoteDataSourceImpl @Inject constructor(
    private val apiService: IStatementGraphQLAPIService,
) : IStatementGraphQLRemoteDataSource {
    /**
     * The uuid fills the query's $uuid variable, which is escaped in Kotlin so the dollar sign
     * reaches the server literally. The variables' second argument is left null, and operationName
     * matches the StatementsQuery name declared in the document.
     */
    override suspend fun syncCreditCardStatements(uuid: String): Response<CreditProductGraphQL> {
        // Statements are selected only inside the CreditCardAccount fragment, so a uuid of another
        // product type returns its id, uuid and type name with no statements. Each statement
        // carries its end date, PDF URL, and formatted minimum payment and balance.
        return apiService.getCreditCardStatements(
            GraphQLCreditProductQuery(
                query = "query StatementsQuery(\$uuid: ID!) {\n" +
                        "  me {\n" +
                        "    id\n" +
                        "    getProduct(uuid: \$uuid) {\n" +
                        "      id\n" +
                        "      uuid\n" +
                        "      __typename\n" +
                        "      ... on CreditCardAccount {\n" +
                        "        statements {\n" +
                        "          statementEndDate\n" +
                        "          pdfUrl\n" +
                        "          minimumPaymentDue {\n" +
                        "            formatted\n" +
                        "            __typename\n" +
                        "          }\n" +
                        "          statementBalance {\n" +
                        "            formatted\n" +
                        "            __typename\n" +
                        "          }\n" +
                        "          __typename\n" +
                        "        }\n" +
                        "        __typename\n" +
                        "      }\n" +
                        "    }\n" +
                        "    __typename\n" +
                        "  }\n" +
                        "}\n",
                variables = GraphQLCreditProductVariables(uuid, null),
                operationName = "StatementsQuery"
            )
        )
    }

}
