/*
 * Serves as the remote side of the customer GraphQL repository, where every method makes exactly
 * one call on one of three injected Retrofit services and returns the raw Response without
 * inspecting it. The three sync methods send a complete GraphQL document as a Kotlin string,
 * together with a variables object and an operation name. The remaining methods pass their
 * arguments straight through to a service method. Each of the four rewards calls carries a
 * correlation id chosen by the caller. No state is kept between calls, so the methods may run in
 * any order, and status checks, body parsing and error handling all fall to the caller.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.ICustomerGraphQLAPIService
import inc.zerofinancial.level.data.remote.apiservice.IRewardsAPIService
import inc.zerofinancial.level.data.remote.apiservice.ISavvyMoneyAPIService
import inc.zerofinancial.level.data.remote.requests.CustomerGraphQLQuery
import inc.zerofinancial.level.data.remote.requests.EmptyData
import inc.zerofinancial.level.data.remote.requests.GraphQLQuery
import inc.zerofinancial.level.data.remote.requests.StatementVariables
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsBody
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.data.remote.responses.RewardHistoryResponse
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyScoreResponse
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLRemoteDataSource

import javax.inject.Inject

import retrofit2.Response

/**
 * Keeps only the three constructor-injected services and has no setup step. apiService handles the
 * three sync methods and fetchSavvyMoneyResource. savvyMoneyAPIService is used only by
 * fetchSavvyMoneyCreditResource. rewardsService is used only by the four rewards methods, so a
 * change to one service touches just the methods listed for it.
 */
class CustomerGraphQLRemoteDataSourceImpl @Inject constructor(
    private val apiService: ICustomerGraphQLAPIService,
    private val savvyMoneyAPIService: ISavvyMoneyAPIService,
    private val rewardsService: IRewardsAPIService
) :
    ICustomerGraphQLRemoteDataSource {
    /**
     * Fetches the whole account view in one round trip: the user's flags, settlement state, bank
     * account, applications and every product, with loan or credit-card detail chosen by concrete
     * type. It goes through getCustomerAll with a CustomerGraphQLQuery, unlike the personal-info
     * methods, which use getCustomer with a GraphQLQuery. The variables object is
     * StatementVariables(null), so $statementDate reaches the three transaction lists as null.
     * That variable is declared String without !, so it may be null. The operation name passed
     * last, MyAccountQuery, must match the name inside the document, or the server has no
     * operation to run.
     */
    override suspend fun syncCustomer(): Response<CustomerGraphQL> {
        // The document must stay valid GraphQL as a whole. Every spread such as ...Money or
        // ...MyAccountLoan needs a fragment definition further down, and every defined fragment
        // must be spread somewhere, or the server rejects the entire request. Removing a field
        // that was a fragment's only user therefore means removing that fragment too. The
        // backslash before each dollar sign stops Kotlin string templates, so $statementDate
        // reaches the server as text. The inline fragments "... on Loan" and "... on
        // CreditCardAccount" select fields only for that concrete type, and the __typename beside
        // them returns which type applied. MyAccountLoan selects paymentPlan twice, and GraphQL
        // merges the two selections into one field.
        return apiService.getCustomerAll(
            CustomerGraphQLQuery(
                "query MyAccountQuery(\$statementDate: String) {\n" +
                        "  me { email\n" +
                        "    id\n" +
                        "    settlement {\n" +
                        "inSettlement\n" +
                        "isCompleted\n" +
                        "amountDueRemaining {\n" +
                        "...Money\n" +
                        "}\n" +
                        "}\n" +
                        "canReapply\n" +
                        "canManageDebitCard\n" +
                        "inCoolDownPeriod\n" +
                        "canUpdateBankAccount\n" +
                        "bankAccount {\n" +
                        "  id\n" +
                        "  badAccount\n" +
                        "  __typename\n" +
                        "}\n" +
                        "eligibleToUpdateIncomeAndHousing\n" +
                        "customerApplications {\n" +
                        "  edges {\n" +
                        "  node {\n" +
                        "  id\n" +
                        "  status\n" +
                        "  stage\n" +
                        "  productType\n" +
                        "  createdAt\n" +
                        "  closedAt\n" +
                        "  product {\n" +
                        "  __typename\n" +
                        "  ... on Loan {\n" +
                        "  amount {\n" +
                        "  ...Money\n" +
                        "  __typename\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "... on CreditCardAccount {\n" +
                        "creditLimit {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "products {\n" +
                        "edges {\n" +
                        "node {\n" +
                        "id\n" +
                        "status\n" +
                        "uuid\n" +
                        "isActive\n" +
                        "createdAt\n" +
                        "__typename\n" +
                        "... on Loan {\n" +
                        "...MyAccountLoan\n" +
                        "__typename\n" +
                        "}\n" +
                        "... on CreditCardAccount {\n" +
                        "...MyAccountCreditCard\n" +
                        "__typename\n" +
                        "}\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "}\n" +
                        "fragment MyAccountLoan on Loan {\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "debtSale {\n" +
                        "...DebtSale\n" +
                        "__typename\n" +
                        "}\n" +
                        "calculatedApr\n" +
                        "fundingDate\n" +
                        "isAutopay\n" +
                        "isSoldOff\n" +
                        "isPaidOff\n" +
                        "isFunded\n" +
                        "isBankruptcyDischarged\n" +
                        "financialSituationReviewV2Eligible\n" +
                        "financialSituationReviewEligible\n" +
                        "wasRefinanced\n" +
                        "isChargedOff\n" +
                        "isLate\n" +
                        "hasOutstandingBalance\n" +
                        "paidOffDate\n" +
                        "term\n" +
                        "nextInstallmentPayment {\n" +
                        "...MyAccountQueryPayment\n" +
                        "__typename\n" +
                        "}\n" +
                        "missedFees {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "missedInstallmentAmount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "pastDueAmount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "paidPrincipal {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "principalProgress\n" +
                        "principalRemaining {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "paymentPlan {\n" +
                        "status\n" +
                        "__typename\n" +
                        "}\n" +
                        "settlementInformation {\n" +
                        "__typename\n" +
                        "isSettled\n" +
                        "}\n" +
                        "chargeOffInformation {\n" +
                        "operationallyChargedOff\n" +
                        "operationsChargeOffAmount {\n" +
                        "formatted\n" +
                        "}\n" +
                        " operationsRecoveredAmount {\n" +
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
                        " dispute {\n" +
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
                        "__typename\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "fragment CreditCardPayment on CreditCardPayment {\n" +
                        "__typename\n" +
                        "id\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "date\n" +
                        "origin\n" +
                        "status\n" +
                        "postDate\n" +
                        "}\n" +
                        "fragment MyAccountCreditCard on CreditCardAccount {\n" +
                        "pendingTransactions(statementDate: \$statementDate) {\n" +
                        "__typename\n" +
                        "id\n" +
                        "merchantCity\n" +
                        "merchantState\n" +
                        "description\n" +
                        "authTime\n" +
                        "category\n" +
                        "categoryDisplay\n" +
                        "merchantName\n" +
                        "merchantZip\n" +
                        "status\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "transactionDate\n" +
                        "}\n" +
                        "postedTransactions(statementDate: \$statementDate) {\n" +
                        "__typename\n" +
                        "id\n" +
                        "merchantCity\n" +
                        "merchantState\n" +
                        "description\n" +
                        "category\n" +
                        "fullDescription\n" +
                        "merchantTranCode\n" +
                        "transactionCode\n" +
                        "typeDisplay\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "transactionDate\n" +
                        "postDate\n" +
                        "isPayment\n" +
                        "isReturn\n" +
                        "}\n" +
                        "declinedTransactions(statementDate: \$statementDate) {\n" +
                        "__typename\n" +
                        "id\n" +
                        "merchantCity\n" +
                        "merchantState\n" +
                        "description\n" +
                        "authTime\n" +
                        "category\n" +
                        "categoryDisplay\n" +
                        "merchantName\n" +
                        "merchantZip\n" +
                        "status\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "transactionDate\n" +
                        "}\n" +
                        "onboardComplete\n" +
                        "paperless\n" +
                        "availableTotalCredit {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "creditCard {\n" +
                        "id\n" +
                        "lastFour\n" +
                        "isActivatable\n" +
                        "isLockable\n" +
                        "isUnlockable\n" +
                        "__typename\n" +
                        "}\n" +
                        "creditLimit {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "currentBalance {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "adjustedMinimumPaymentDue {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "rewards {\n" +
                        "__typename\n" +
                        "enabled\n" +
                        "isDark\n" +
                        "rewards_type_is_dollars\n" +
                        "balance\n" +
                        "rewardsByTimeframe {\n" +
                        "lifetime {\n" +
                        "__typename\n" +
                        "summary {\n" +
                        "rewardValue\n" +
                        "__typename\n" +
                        "}\n" +
                        "}\n" +
                        "currentCycle {\n" +
                        "__typename\n" +
                        "summary {\n" +
                        "rewardValue\n" +
                        "__typename\n" +
                        "}\n" +
                        "}\n" +
                        "}\n" +
                        "}\n" +
                        "minimumPaymentDueDate\n" +
                        "isCurrent\n" +
                        "isLate\n" +
                        "pastDue\n" +
                        "purchaseAPR\n" +
                        "cashAdvanceApr\n" +
                        "overlimit\n" +
                        "wasCanceled\n" +
                        "wasClosed\n" +
                        "isSoldOff\n" +
                        "settlementStatus\n" +
                        "financialSituationReviewEligible\n" +
                        "isAutopayActivationPending\n" +
                        "payments {\n" +
                        "...CreditCardPayment\n" +
                        "__typename\n" +
                        "}\n" +
                        "statementDates\n" +
                        "locked\n" +
                        "lastStatementEndDate\n" +
                        "lastStatementStartDate\n" +
                        "lastStatementBalance {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "autopayActive\n" +
                        "autopayPlan {\n" +
                        "strategy\n" +
                        "__typename\n" +
                        "}\n" +
                        "pastDueAmount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "annualMembershipFee {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "productName\n" +
                        "fiservUpc14\n" +
                        "cardImageName\n" +
                        "cardImageUrl\n" +
                        "brand\n" +
                        "shouldDisplayAddSkipPayReliefOnDashboard\n" +
                        "paymentProtectionStatus\n" +
                        "paymentProtectionEligibilityDecision {\n" +
                        "eligible\n" +
                        "}\n" +
                        "__typename\n" +
                        "}\n" +
                        "fragment PayoffQuote on PayoffQuote {\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "id\n" +
                        "paymentId\n" +
                        "paymentMethod\n" +
                        "paymentScheduledDate\n" +
                        "__typename\n" +
                        "}\n" +
                        "fragment Money on Money {\n" +
                        "amount\n" +
                        "formatted(noCentsIfWhole: true, signBeforeSymbol: true)\n" +
                        "cents\n" +
                        "__typename\n" +
                        "}\n" +
                        "fragment DebtSale on DebtSale {\n" +
                        "id\n" +
                        "debtBuyer\n" +
                        "debtBuyerPhone\n" +
                        "__typename\n" +
                        "}\n" +
                        "fragment MyAccountQueryPayment on Payment {\n" +
                        "amount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "isComplete\n" +
                        "wasReturned\n" +
                        "canCancel\n" +
                        "canUpdate\n" +
                        "isFuture\n" +
                        "effDate\n" +
                        "id\n" +
                        "origin\n" +
                        "originalAmount {\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "feesAmount{\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "interestAmount{\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "principalAmount{\n" +
                        "...Money\n" +
                        "__typename\n" +
                        "}\n" +
                        "status\n" +
                        "uuid\n" +
                        "__typename\n" +
                        "}",
                StatementVariables(null), "MyAccountQuery"
            )
        )
    }

    /**
     * Reads the profile record: names, both phone fields, email, the full address, settlement
     * state and the account-management flags. Money is defined again here because a fragment
     * belongs only to the document it is sent in. The copy in syncCustomer is invisible to this
     * request, and editing one copy does not change the other. Money asks for formatted with
     * noCentsIfWhole and signBeforeSymbol set, so the server returns a ready display string, and
     * changing those arguments changes the text of every Money field in the document.
     */
    override suspend fun syncPersonalInfo(): Response<CustomerGraphQL> {
        // EmptyData is sent because this query declares no variables. The result has the same
        // CustomerGraphQL type as syncCustomer, but only the fields selected here come back. Code
        // reading this response must not expect product, application or transaction data, which is
        // absent.
        return apiService.getCustomer(
            GraphQLQuery(
                "query PersonalInformationQuery {\n" +
                        "   me {\n" +
                        "id\n" +
                        "firstName\n" +
                        "lastName\n" +
                        "homePhone\n" +
                        "settlement\n" +
                        "{\n" +
                        "inSettlement\n" +
                        "isCompleted\n" +
                        "amountDueRemaining {\n" +
                        "...Money\n" +
                        "}\n" +
                        "}\n" +
                        "canReapply\n" +
                        "canManageDebitCard\n" +
                        "inCoolDownPeriod\n" +
                        "canUpdateBankAccount\n" +
                        "bankAccount {\n" +
                        "id\n" +
                        "badAccount\n" +
                        "__typename\n" +
                        "}\n" +
                        "homePhoneNumber {\n" +
                        "number\n" +
                        "formatted\n" +
                        "__typename\n" +
                        "}\n" +
                        "email\n" +
                        "address {\n" +
                        "address1\n" +
                        "address2\n" +
                        "city\n" +
                        "createdAt\n" +
                        "formattedAddress\n" +
                        "houseName\n" +
                        "houseNumber\n" +
                        "id\n" +
                        "rentOrOwn\n" +
                        "state\n" +
                        "timeAtAddress\n" +
                        "uuid\n" +
                        "zip\n" +
                        "__typename\n" +
                        "}\n" +
                        "eligibleToUpdateIncomeAndHousing\n" +
                        "__typename\n" +
                        "}\n" +
                        "}\n" +
                        "fragment Money on Money {\n" +
                        "amount\n" +
                        "formatted(noCentsIfWhole: true, signBeforeSymbol: true)\n" +
                        "cents\n" +
                        "__typename\n" +
                        "}", EmptyData(), "PersonalInformationQuery"
            )
        )
    }

    /**
     * Works as a narrower form of syncPersonalInfo sent under the same operation name,
     * PersonalInformationQuery. It asks only for id, the phone number object, email, a five-field
     * address and the income-and-housing flag. Because both requests carry one name, the name does
     * not tell them apart on the server side; only the selection set does.
     */
    override suspend fun syncPartialPersonalInfo(): Response<CustomerGraphQL> {
        // No fragment is defined here because nothing in the selection spreads one. For example,
        // settlement.amountDueRemaining is not requested, so Money is not needed. Adding a
        // fragment definition without a matching spread would make the document invalid.
        return apiService.getCustomer(
            GraphQLQuery(
                "query PersonalInformationQuery {\n" +
                        "   me {\n" +
                        "id\n" +
                        "homePhoneNumber {\n" +
                        "number\n" +
                        "formatted\n" +
                        "__typename\n" +
                        "}\n" +
                        "email\n" +
                        "address {\n" +
                        "address1\n" +
                        "address2\n" +
                        "city\n" +
                        "state\n" +
                        "zip\n" +
                        "__typename\n" +
                        "}\n" +
                        "eligibleToUpdateIncomeAndHousing\n" +
                        "__typename\n" +
                        "}\n" +
                        "}", EmptyData(), "PersonalInformationQuery"
            )
        )
    }

    /**
     * Unlike fetchSavvyMoneyCreditResource, this call goes through the customer GraphQL apiService
     * rather than savvyMoneyAPIService, passing isWidget unchanged. What the flag selects is
     * decided inside getSavvyMoneyResource.
     */
    override suspend fun fetchSavvyMoneyResource(isWidget: Boolean): Response<SavvyMoneyResponse> {
        return apiService.getSavvyMoneyResource(isWidget)
    }

    /**
     * The access token comes from the caller and is handed on unchanged. This class neither stores
     * nor refreshes it, so each call needs a token the caller already holds.
     */
    override suspend fun fetchSavvyMoneyCreditResource(accessToken: String): Response<SavvyMoneyScoreResponse> {
        return savvyMoneyAPIService.fetchSavvyMoneyCreditResource(accessToken)
    }

    /**
     * The correlation id is passed through unchanged. This class never creates one, so the caller
     * decides whether a sequence of rewards calls shares the same id.
     */
    override suspend fun getRewards(correlationId: String): Response<RewardsResponse> {
        // As with every method here, an HTTP error status arrives inside the returned Retrofit
        // Response instead of being thrown. A transport failure, by contrast, surfaces as an
        // exception from the suspend call. Callers therefore need to check isSuccessful and a
        // possibly null body.
        return rewardsService.getRewards(correlationId)
    }

    /**
     * The three arguments are packed into one RedeemRewardsBody in the order uuid, amount,
     * correlationId. Unlike the other rewards calls, the correlation id travels inside the request
     * body rather than as its own service parameter.
     */
    override suspend fun redeemRewards(
        uuid: String,
        amount: Int,
        correlationId: String
    ): Response<RedeemRewardsResponse> {
        // amount is forwarded as the given Int with no conversion or check here. Its unit and
        // allowed range are whatever RedeemRewardsBody and the rewards service expect.
        return rewardsService.redeemRewards(RedeemRewardsBody(uuid, amount, correlationId))
    }

    /**
     * Takes only the caller's correlation id. redeemRewards never consults this result, so any
     * eligibility gate before a redemption must be applied by the caller.
     */
    override suspend fun getRewardsEligibility(correlationId: String): Response<EligibilityResponse> {
        return rewardsService.getRewardsEligibility(correlationId)
    }

    /**
     * Reads redemption history through rewardsService with the caller's correlation id. Nothing is
     * cached here, so each call makes a fresh service request.
     */
    override suspend fun redeemHistory(correlationId: String): Response<RewardHistoryResponse> {
        return rewardsService.redeemHistory(correlationId)
    }
}
