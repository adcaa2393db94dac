/*
 * Builds two loan-related GraphQL reads and sends them through the injected product GraphQL
 * service, returning each Retrofit Response as is. getProduct asks for one product by uuid, with
 * full servicing detail when that product is a Loan. getLoanContracts lists the contracts of every
 * loan the user holds. Each method carries its whole query text, fragments included, so the
 * documents share nothing at run time: the Loan fragment here is unrelated to MyAccountLoan in the
 * customer data source, and each Money copy is edited separately. No state is kept, so call order
 * does not matter.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IProductGraphQLAPIService
import inc.zerofinancial.level.data.remote.requests.EmptyData
import inc.zerofinancial.level.data.remote.requests.GraphQLLoanProductQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLLoanProductVariables
import inc.zerofinancial.level.data.remote.requests.GraphQLQuery
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.LoanProductGraphQL
import inc.zerofinancial.level.data.repositories.productgraphql.ILoanProductGraphQLRemoteDataSource

import javax.inject.Inject

import retrofit2.Response

/**
 * Holds only the product GraphQL service. The two methods call different endpoints on it,
 * getLoanProduct and getLoanContracts, with different request wrapper types.
 */
class LoanProductGraphQLRemoteDataSourceImpl @Inject constructor(
    private val apiService: IProductGraphQLAPIService
) :
    ILoanProductGraphQLRemoteDataSource {
    /**
     * The uuid is sent in GraphQLLoanProductVariables and bound to $uuid, which is declared ID!
     * and so required. It is never concatenated into the query text, so its characters cannot
     * change the document. getProduct(uuid:) returns status, createdAt, isActive, id, uuid and
     * __typename for any product type. The Loan fragment is applied only through "... on Loan", so
     * for another product type the loan fields are absent. The result is typed LoanProductGraphQL,
     * not the CustomerGraphQL used by getLoanContracts.
     */
    override suspend fun getProduct(uuid: String): Response<LoanProductGraphQL> {
        // Inside the Loan fragment, loanTasks receives a literal list of five task type strings,
        // written with escaped quotes inside the Kotlin string, so only those types are requested.
        // Another kind of task must be added to that list. payments(active: true) narrows the
        // payments connection by that argument. nextInstallmentPayment and each payment node share
        // the Payment fragment, so a field added there appears in both. Five fragments are
        // defined, Loan, LoanTaskFragment, PayoffQuote, Payment and Money, and each is spread at
        // least once. An unused or undefined fragment makes the server reject the document. The
        // two paymentPlan selections are merged into one field.
        return apiService.getLoanProduct(
            GraphQLLoanProductQuery(
                "query LoanServicingDashQuery(\$uuid: ID!) {\n" +
                        "me {\n" +
                        "id\n" +
                        "bankAccount {\n" +
                        "id\n" +
                        "badAccount\n" +
                        "}\n" +
                        "getProduct(uuid: \$uuid) {\n" +
                        "status\n" +
                        "createdAt\n" +
                        "isActive\n" +
                        "id\n" +
                        "uuid\n" +
                        "__typename\n" +
                        "... on Loan {\n" +
                        "...Loan\n" +
                        "}\n" +
                        "}\n" +
                        "}\n" +
                        "}\n" +
                        "fragment Loan on Loan {\n" +
                        "hasOutstandingBalance\n" +
                        "missedFees {\n" +
                        "...Money\n" +
                        "}\n" +
                        "pastDueAmount {\n" +
                        "...Money\n" +
                        "}\n" +
                        "missedInstallmentAmount {\n" +
                        "...Money\n" +
                        "}\n" +
                        "principalRemaining {\n" +
                        "...Money\n" +
                        "}\n" +
                        "paymentPlan {\n" +
                        "status\n" +
                        "__typename\n" +
                        "}\n" +
                        "paidPrincipal {\n" +
                        "...Money\n" +
                        "}\n" +
                        "principalProgress\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "}\n" +
                        "debtSale {\n" +
                        "id\n" +
                        "debtBuyer\n" +
                        "debtBuyerPhone\n" +
                        "}\n" +
                        "term\n" +
                        "nextInstallmentPayment{\n" +
                        "...Payment\n" +
                        "}\n" +
                        "calculatedApr\n" +
                        "fundingDate\n" +
                        "isBankruptcyDischarged\n" +
                        "financialSituationReviewV2Eligible\n" +
                        "financialSituationReviewEligible\n" +
                        "wasRefinanced\n" +
                        "isSoldOff\n" +
                        "isChargedOff\n" +
                        "isLate\n" +
                        "isPaidOff\n" +
                        "isFunded\n" +
                        "isAutopay\n" +
                        "isOptedIntoRcc\n" +
                        "loanTasks(types: [\"add_nsf_fee\", \"forgive_nsf_fee\", \"forgive_fee\", \"add_fee\", \"take_nsf_fee\"]) {\n" +
                        "__typename\n" +
                        "...LoanTaskFragment\n" +
                        "payment {\n" +
                        "__typename\n" +
                        "uuid\n" +
                        "}\n" +
                        "}\n" +
                        "paidOffDate\n" +
                        "settlementInformation {\n" +
                        "__typename\n" +
                        "isSettled\n" +
                        "}\n" +
                        "chargeOffInformation {\n" +
                        "operationallyChargedOff\n" +
                        "operationsChargeOffAmount {\n" +
                        "formatted\n" +
                        "}\n" +
                        "operationsRecoveredAmount {\n" +
                        "formatted\n" +
                        "}\n" +
                        "disableMakePayment\n" +
                        "}\n" +
                        "settlementOfferExpirationDate\n" +
                        "settlementAcceptanceEligible\n" +
                        "lossMitigationOfferExpirationDate\n" +
                        "lossMitigationPlanAcceptanceEligible\n" +
                        "onActiveOrLockedInSettlement\n" +
                        "pointOfSaleInformation {\n" +
                        "__typename\n" +
                        "merchantName\n" +
                        "refund {\n" +
                        "isFullRefund\n" +
                        "}\n" +
                        "dispute {\n" +
                        "paymentProtected\n" +
                        "resolution {\n" +
                        "refund {\n" +
                        "isFullRefund\n" +
                        "}\n" +
                        "}\n" +
                        "}\n" +
                        "adjustedLoanAmount {\n" +
                        "formatted\n" +
                        "cents\n" +
                        "}\n" +
                        "}\n" +
                        "paymentPlan {\n" +
                        "id\n" +
                        "paymentMethod\n" +
                        "status\n" +
                        "}\n" +
                        "payoffInformation {\n" +
                        "newWorkflowEnabled\n" +
                        "payoffQuoteDisqualified\n" +
                        "scheduledQuote {\n" +
                        "...PayoffQuote\n" +
                        "}\n" +
                        "}\n" +
                        "payments(active: true) {\n" +
                        "edges {\n" +
                        "node {\n" +
                        "...Payment\n" +
                        "}\n" +
                        "}\n" +
                        "}\n" +
                        "}\n" +
                        "fragment LoanTaskFragment on LoanTask {\n" +
                        "id\n" +
                        "uuid\n" +
                        "type\n" +
                        "status\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "}\n" +
                        "effDate\n" +
                        "created_at\n" +
                        "}\n" +
                        "fragment PayoffQuote on PayoffQuote {\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "}\n" +
                        "id\n" +
                        "paymentId\n" +
                        "paymentMethod\n" +
                        "paymentScheduledDate\n" +
                        "}\n" +
                        "fragment Payment on Payment {\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "}\n" +
                        "canCancel\n" +
                        "canUpdate\n" +
                        "isComplete\n" +
                        "wasReturned\n" +
                        "method\n" +
                        "effDate\n" +
                        "id\n" +
                        "isFuture\n" +
                        "origin\n" +
                        "feesAmount{\n" +
                        "...Money\n" +
                        "}\n" +
                        "interestAmount{\n" +
                        "...Money\n" +
                        "}\n" +
                        "principalAmount{\n" +
                        "...Money\n" +
                        "}\n" +
                        "originalAmount {\n" +
                        "...Money\n" +
                        "}\n" +
                        "status\n" +
                        "uuid\n" +
                        "}\n" +
                        "fragment Money on Money {\n" +
                        "amount\n" +
                        "formatted(noCentsIfWhole: true, signBeforeSymbol: true)\n" +
                        "cents\n" +
                        "__typename\n" +
                        "}", GraphQLLoanProductVariables(uuid), "LoanServicingDashQuery"
            )
        )
    }

    /**
     * Lists every loan's contracts in one request. Products are walked through edges and node, and
     * only nodes whose concrete type is Loan get the ContractsListLoan selection, so other
     * products return just id, status, uuid and __typename. EmptyData is sent because the query
     * declares no variables.
     */
    override suspend fun getLoanContracts(): Response<CustomerGraphQL> {
        // Although this goes through the product GraphQL service, the result is typed as
        // CustomerGraphQL, since the data sits under me.products as in the customer sync query.
        // Only the fields selected here will be present in it.
        return apiService.getLoanContracts(
            GraphQLQuery(
                "query ContractsListQuery {\n" +
                        "  me {\n" +
                        "    id\n" +
                        "    products {\n" +
                        "      edges {\n" +
                        "        node {\n" +
                        "          id\n" +
                        "          status\n" +
                        "          uuid\n" +
                        "          __typename\n" +
                        "          ... on Loan {\n" +
                        "            ...ContractsListLoan\n" +
                        "          }\n" +
                        "        }\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment ContractsListLoan on Loan {\n" +
                        "  contracts {\n" +
                        "    edges {\n" +
                        "      node {\n" +
                        "        contract\n" +
                        "        id\n" +
                        "        uuid\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}",EmptyData(), "ContractsListQuery"
            )
        )
    }
}
