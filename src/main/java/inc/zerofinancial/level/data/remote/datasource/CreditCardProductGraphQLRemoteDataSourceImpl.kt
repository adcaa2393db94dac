/*
 * Fetches one product's data with a single GraphQL query sent to the product API service and
 * returns the raw Response of CreditProductGraphQL. The query selects the product's status and
 * flags. Through an inline fragment, it also selects the credit card account's pending, posted and
 * declined transaction lists, balances, payments, rewards and card details. Every money value goes
 * through a shared Money fragment.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IProductGraphQLAPIService
import inc.zerofinancial.level.data.remote.requests.GraphQLCreditProductQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLCreditProductVariables
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import inc.zerofinancial.level.data.repositories.productgraphql.ICreditCardProductGraphQLRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class CreditCardProductGraphQLRemoteDataSourceImpl @Inject constructor(
    private val apiService: IProductGraphQLAPIService) :
ICreditCardProductGraphQLRemoteDataSource
{
    // statementDate is fixed to null, so every transaction list in the query is requested with a
    // null $statementDate. CreditCardTrxGraphQLRemoteDataSourceImpl is the data source that passes
    // a caller-supplied date.
    override suspend fun getProduct(uuid: String): Response<CreditProductGraphQL> {
        val inputVariable = GraphQLCreditProductVariables(
            uuid = uuid,
            statementDate = null
        )
        // The backslash before each $ stops Kotlin from treating $uuid and $statementDate as
        // string templates, so GraphQL receives them as variables. Each ...CreditCardAccount,
        // ...CreditCardPayment, ...BankAccount and ...Money spread needs its fragment defined in
        // this same string. GraphQL validation also requires every defined fragment to be used, so
        // adding or removing one means editing both places. Fields left out of this selection are
        // simply absent from the JSON that CreditProductGraphQL is parsed from.
        return apiService.getCreditProduct(
            GraphQLCreditProductQuery(
                "query CreditCardServicingDashQuery(\$uuid: ID!, \$statementDate: String) {\nme {\nid\ngetProduct(uuid: \$uuid) {\nstatus\nid\nuuid\nisActive\ncreatedAt\n__typename\n... on CreditCardAccount {\n...CreditCardAccount\n__typename\n}\n}\n__typename\n}\n}\nfragment CreditCardAccount on CreditCardAccount {\npendingTransactions(statementDate: \$statementDate) {\n__typename\nid\nmerchantCity\nmerchantState\ndescription\nauthTime\ncategory\ncategoryDisplay\nmerchantName\nmerchantZip\nstatus\namount {\n...Money\n__typename\n}\ntransactionDate\n}\npostedTransactions(statementDate: \$statementDate) {\n__typename\nid\nmerchantCity\nmerchantState\ndescription\ncategory\nfullDescription\nmerchantTranCode\ntransactionCode\ntypeDisplay\namount {\n...Money\n__typename\n}\ntransactionDate\npostDate\nisPayment\nisReturn\n}\ndeclinedTransactions(statementDate: \$statementDate) {\n__typename\nid\nmerchantCity\nmerchantState\ndescription\nauthTime\ncategory\ncategoryDisplay\nmerchantName\nmerchantZip\nstatus\namount {\n...Money\n__typename\n}\ntransactionDate\n}\nadjustedMinimumPaymentDue {\n...Money\n__typename\n}\nrewards {\n__typename\nenabled\nisDark\nrewards_type_is_dollars\nbalance\nrewardsByTimeframe {\nlifetime {\n__typename\nsummary {\nrewardValue\n__typename\n}\n}\ncurrentCycle {\n__typename\nsummary {\nrewardValue\n__typename\n}\n}\n}\n}\nminimumPaymentDueDate\nisCurrent\nisLate\npastDue\nwasClosed\nisSoldOff\nsettlementStatus\nfinancialSituationReviewEligible\nisAutopayActivationPending\npastDueAmount {\n...Money\n__typename\n}\nannualMembershipFee {\n...Money\n__typename\n}\nonboardComplete\npaperless\navailableTotalCredit {\n...Money\n__typename\n}\ncreditLimit {\n...Money\n__typename\n}\ncurrentBalance {\n...Money\n__typename\n}\npayments {\n...CreditCardPayment\n__typename\n}\nstatementDates\nlocked\nlastStatementEndDate\nlastStatementStartDate\nlastStatementBalance {\n...Money\n__typename\n}\nautopayActive\nautopayPlan {\nstrategy\n__typename\n}\ncreditCard {\nid\nlastFour\nisActivatable\nisLockable\nisUnlockable\n__typename\n}\npurchaseAPR\ncashAdvanceApr\noverlimit\nwasCanceled\nproductName\nfiservUpc14\ncardImageName\ncardImageUrl\nshouldDisplayAddSkipPayReliefOnDashboard\nbrand\npaymentProtectionStatus\npaymentProtectionSsoPath\npaymentProtectionEligibilityDecision {\neligible\n}\n__typename\n}\nfragment CreditCardPayment on CreditCardPayment {\n__typename\nid\namount {\n...Money\n__typename\n}\ndate\norigin\nstatus\npostDate\npayment_method\nconfirmationID\npaymentAccount{\n...BankAccount\n__typename\n}\n}\nfragment BankAccount on BankAccount {\naccountNumberLast4\naccountType\nbadAccount\nbankName\ncreatedAt\nid\nroutingNumber\nuuid\n__typename\n}\nfragment Money on Money {\namount\nformatted(noCentsIfWhole: true, signBeforeSymbol: true)\ncents\n__typename\n}",
                inputVariable,
                operationName = "CreditCardServicingDashQuery")
        )
    }
}
