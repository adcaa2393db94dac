/*
 * Loads one product's transaction lists for a chosen statement by sending a smaller GraphQL query
 * to the transactions API service. It reuses the product query and response types, so the result
 * parses into the same CreditProductGraphQL as the query in
 * CreditCardProductGraphQLRemoteDataSourceImpl.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.ICreditCardTrxGraphQLAPIService
import inc.zerofinancial.level.data.remote.requests.GraphQLCreditProductQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLCreditProductVariables
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.repositories.trxgraphql.ICreditCardTrxGraphQLRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class CreditCardTrxGraphQLRemoteDataSourceImpl @Inject constructor(
    private val apiService: ICreditCardTrxGraphQLAPIService) :
ICreditCardTrxGraphQLRemoteDataSource
{
    override suspend fun getCreditCardTrx(
        uuid: String,
        statementDate: String?
    ): Response<CreditProductGraphQL> {
        // Unlike the product query, this passes the caller's statementDate through. Null is
        // allowed here because $statementDate is declared as a nullable String.
        val inputVariable = GraphQLCreditProductVariables(
            uuid = uuid,
            statementDate = statementDate
        )
        // Only id and the pending, posted and declined lists are selected, so every other
        // CreditProductGraphQL field arrives absent. This Money fragment omits cents and asks for
        // formatted without noCentsIfWhole, unlike the product query's fragment, so keep that
        // difference in mind if results from the two are compared or merged.
        return apiService.getCreditCardTrx(
            GraphQLCreditProductQuery(
                "query TransactionsQuery(\$uuid: ID!, \$statementDate: String) {\nme {\nid\ngetProduct(uuid: \$uuid) {\nid\n__typename\n... on CreditCardAccount {\n...CreditCardAccount\n__typename\n}\n}\n__typename\n}\n}\nfragment CreditCardAccount on CreditCardAccount {\npendingTransactions(statementDate: \$statementDate) {\n__typename\nid\nmerchantCity\nmerchantState\ndescription\nauthTime\ncategory\ncategoryDisplay\nmerchantName\nmerchantZip\nstatus\namount {\n...Money\n__typename\n}\ntransactionDate\n}\npostedTransactions(statementDate: \$statementDate) {\n__typename\nid\nmerchantCity\nmerchantState\ndescription\ncategory\nfullDescription\nmerchantTranCode\ntransactionCode\ntypeDisplay\namount {\n...Money\n__typename\n}\ntransactionDate\npostDate\nisPayment\nisReturn\n}\ndeclinedTransactions(statementDate: \$statementDate) {\n__typename\nid\nmerchantCity\nmerchantState\ndescription\nauthTime\ncategory\ncategoryDisplay\nmerchantName\nmerchantZip\nstatus\namount {\n...Money\n__typename\n}\ntransactionDate\n}\n__typename\n}\nfragment Money on Money {\namount\nformatted(signBeforeSymbol: true)\n__typename\n}",
                inputVariable,
                operationName = "TransactionsQuery")
        )
    }

}
