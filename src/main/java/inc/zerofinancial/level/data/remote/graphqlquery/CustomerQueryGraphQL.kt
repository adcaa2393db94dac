/*
 * Holds GraphQL documents as Kotlin strings, most paired with a constant that repeats the
 * operation name declared inside the string. They cover reading the customer's account, products,
 * loans, card activity, statements, contracts and personal details, plus card activation, payment
 * protection enrollment and step-by-step workflows. Each document declares its own fragments, so a
 * fragment name such as Money is redefined in several strings and only has to be unique within one
 * string. Every variable is written as ${"$"} because a bare dollar sign in a Kotlin raw string
 * would start a template. The file only builds values and sends no requests.
 */
package inc.zerofinancial.level.data.remote.graphqlquery

/**
 * Fetches the whole account picture in one round trip: the customer, settlement state, bank
 * account, every application and every product. The optional statementDate variable feeds only the
 * three transaction lists inside MyAccountCreditCard, so loan-only customers can omit it. Products
 * come back as a union of Loan and CreditCardAccount, and the __typename beside each inline
 * fragment lets the response reader tell which branch applied. MyAccountLoan selects paymentPlan
 * twice, and GraphQL merges the two selections into one field holding id, paymentMethod and
 * status. trimIndent finds a minimal indent of zero here, so it only drops the blank first and
 * last lines.
 */
val myAccountQueryQuery: String =
    """
query MyAccountQuery(${"$"}statementDate: String) {
  me { email
    id
    settlement {
inSettlement
isCompleted
amountDueRemaining {
...Money
}
}
canReapply
canManageDebitCard
inCoolDownPeriod
canUpdateBankAccount
bankAccount {
  id
  badAccount
  __typename
}
eligibleToUpdateIncomeAndHousing
customerApplications {
  edges {
  node {
  id
  status
  stage
  productType
  createdAt
  closedAt
  product {
  __typename
  ... on Loan {
  amount {
  ...Money
  __typename
}
__typename
}
... on CreditCardAccount {
creditLimit {
...Money
__typename
}
__typename
}
}
__typename
}
__typename
}
__typename
}
products {
edges {
node {
id
status
uuid
isActive
createdAt
__typename
... on Loan {
...MyAccountLoan
__typename
}
... on CreditCardAccount {
...MyAccountCreditCard
__typename
}
}
__typename
}
__typename
}
__typename
}
}
fragment MyAccountLoan on Loan {
amount {
...Money
__typename
}
debtSale {
...DebtSale
__typename
}
calculatedApr
fundingDate
isAutopay
isSoldOff
isPaidOff
isFunded
isBankruptcyDischarged
financialSituationReviewV2Eligible
financialSituationReviewEligible
wasRefinanced
isChargedOff
isLate
hasOutstandingBalance
paidOffDate
term
nextInstallmentPayment {
...MyAccountQueryPayment
__typename
}
missedFees {
...Money
__typename
}
missedInstallmentAmount {
...Money
__typename
}
pastDueAmount {
...Money
__typename
}
paidPrincipal {
...Money
__typename
}
principalProgress
principalRemaining {
...Money
__typename
}
paymentPlan {
status
__typename
}
settlementInformation {
__typename
isSettled
}
chargeOffInformation {
operationallyChargedOff
operationsChargeOffAmount {
formatted
}
 operationsRecoveredAmount {
formatted
}
disableMakePayment
}
settlementOfferExpirationDate
settlementAcceptanceEligible
lossMitigationOfferExpirationDate
lossMitigationPlanAcceptanceEligible
onActiveOrLockedInSettlement
pointOfSaleInformation {
__typename
merchantName
refund {
isFullRefund
}
 dispute {
paymentProtected
resolution {
refund {
isFullRefund
}
}
}
adjustedLoanAmount {
formatted
cents
}
}
paymentPlan {
id
paymentMethod
status
}
payoffInformation {
newWorkflowEnabled
payoffQuoteDisqualified
scheduledQuote {
...PayoffQuote
__typename
}
__typename
}
__typename
}
fragment CreditCardPayment on CreditCardPayment {
__typename
id
amount {
...Money
__typename
}
date
origin
status
postDate
}
fragment MyAccountCreditCard on CreditCardAccount {
pendingTransactions(statementDate: ${"$"}statementDate) {
__typename
id
merchantCity
merchantState
description
authTime
category
categoryDisplay
merchantName
merchantZip
status
amount {
...Money
__typename
}
transactionDate
}
postedTransactions(statementDate: ${"$"}statementDate) {
__typename
id
merchantCity
merchantState
description
category
fullDescription
merchantTranCode
transactionCode
typeDisplay
amount {
...Money
__typename
}
transactionDate
postDate
isPayment
isReturn
}
declinedTransactions(statementDate: ${"$"}statementDate) {
__typename
id
merchantCity
merchantState
description
authTime
category
categoryDisplay
merchantName
merchantZip
status
amount {
...Money
__typename
}
transactionDate
}
onboardComplete
paperless
availableTotalCredit {
...Money
__typename
}
creditCard {
id
lastFour
isActivatable
isLockable
isUnlockable
__typename
}
creditLimit {
...Money
__typename
}
currentBalance {
...Money
__typename
}
adjustedMinimumPaymentDue {
...Money
__typename
}
rewards {
__typename
enabled
isDark
rewards_type_is_dollars
balance
rewardsByTimeframe {
lifetime {
__typename
summary {
rewardValue
__typename
}
}
currentCycle {
__typename
summary {
rewardValue
__typename
}
}
}
}
minimumPaymentDueDate
isCurrent
isLate
pastDue
purchaseAPR
cashAdvanceApr
overlimit
wasCanceled
wasClosed
isSoldOff
settlementStatus
financialSituationReviewEligible
isAutopayActivationPending
payments {
...CreditCardPayment
__typename
}
statementDates
locked
lastStatementEndDate
lastStatementStartDate
lastStatementBalance {
...Money
__typename
}
autopayActive
autopayPlan {
strategy
__typename
}
pastDueAmount {
...Money
__typename
}
annualMembershipFee {
...Money
__typename
}
productName
fiservUpc14
cardImageName
cardImageUrl
brand
shouldDisplayAddSkipPayReliefOnDashboard
paymentProtectionStatus
paymentProtectionEligibilityDecision {
eligible
}
__typename
}
fragment PayoffQuote on PayoffQuote {
amount {
...Money
__typename
}
id
paymentId
paymentMethod
paymentScheduledDate
__typename
}
fragment Money on Money {
amount
formatted(noCentsIfWhole: true, signBeforeSymbol: true)
cents
__typename
}
fragment DebtSale on DebtSale {
id
debtBuyer
debtBuyerPhone
__typename
}
fragment MyAccountQueryPayment on Payment {
amount {
...Money
__typename
}
isComplete
wasReturned
canCancel
canUpdate
isFuture
effDate
id
origin
originalAmount {
...Money
__typename
}
feesAmount{
...Money
__typename
}
interestAmount{
...Money
__typename
}
principalAmount{
...Money
__typename
}
status
uuid
__typename
}
""".trimIndent()

/**
 * Must equal the name after the query keyword in myAccountQueryQuery, because a GraphQL server
 * rejects an operationName that matches no operation in the document.
 */
const val myAccountQueryOperationName = "MyAccountQuery"

/**
 * Loads one loan for its servicing screen, chosen by the required uuid. Fields outside the Loan
 * inline fragment come back for any product type, but the loan details appear only when the
 * product really is a Loan. loanTasks is narrowed by the server to the listed fee task types, and
 * payments(active: true) limits the payment list to active ones. Its fragments are named Loan and
 * Payment rather than MyAccountLoan and MyAccountQueryPayment, which is allowed because fragment
 * names are scoped to this one document.
 */
val loanServicingDashQuery: String =
    """
query LoanServicingDashQuery(${"$"}uuid: ID!) {
me {
id
bankAccount {
id
badAccount
}
getProduct(uuid: ${"$"}uuid) {
status
createdAt
isActive
id
uuid
__typename
... on Loan {
...Loan
}
}
}
}
fragment Loan on Loan {
hasOutstandingBalance
missedFees {
...Money
}
pastDueAmount {
...Money
}
missedInstallmentAmount {
...Money
}
principalRemaining {
...Money
}
paymentPlan {
status
__typename
}
paidPrincipal {
...Money
}
principalProgress
amount {
...Money
}
debtSale {
id
debtBuyer
debtBuyerPhone
}
term
nextInstallmentPayment{
...Payment
}
calculatedApr
fundingDate
isBankruptcyDischarged
financialSituationReviewV2Eligible
financialSituationReviewEligible
wasRefinanced
isSoldOff
isChargedOff
isLate
isPaidOff
isFunded
isAutopay
isOptedIntoRcc
loanTasks(types: ["add_nsf_fee", "forgive_nsf_fee", "forgive_fee", "add_fee", "take_nsf_fee"]) {
__typename
...LoanTaskFragment
payment {
__typename
uuid
}
}
paidOffDate
settlementInformation {
__typename
isSettled
}
chargeOffInformation {
operationallyChargedOff
operationsChargeOffAmount {
formatted
}
operationsRecoveredAmount {
formatted
}
disableMakePayment
}
settlementOfferExpirationDate
settlementAcceptanceEligible
lossMitigationOfferExpirationDate
lossMitigationPlanAcceptanceEligible
onActiveOrLockedInSettlement
pointOfSaleInformation {
__typename
merchantName
refund {
isFullRefund
}
dispute {
paymentProtected
resolution {
refund {
isFullRefund
}
}
}
adjustedLoanAmount {
formatted
cents
}
}
paymentPlan {
id
paymentMethod
status
}
payoffInformation {
newWorkflowEnabled
payoffQuoteDisqualified
scheduledQuote {
...PayoffQuote
}
}
payments(active: true) {
edges {
node {
...Payment
}
}
}
}
fragment LoanTaskFragment on LoanTask {
id
uuid
type
status
amount {
...Money
}
effDate
created_at
}
fragment PayoffQuote on PayoffQuote {
amount {
...Money
}
id
paymentId
paymentMethod
paymentScheduledDate
}
fragment Payment on Payment {
amount {
...Money
}
canCancel
canUpdate
isComplete
wasReturned
method
effDate
id
isFuture
origin
feesAmount{
...Money
}
interestAmount{
...Money
}
principalAmount{
...Money
}
originalAmount {
...Money
}
status
uuid
}
fragment Money on Money {
amount
formatted(noCentsIfWhole: true, signBeforeSymbol: true)
cents
__typename
}
""".trimIndent()

/**
 * Sent as operationName alongside loanServicingDashQuery and must match its declared name exactly.
 */
const val loanServicingDashQueryOperationName = "LoanServicingDashQuery"


/**
 * Loads one credit card account by uuid, with the optional statementDate narrowing the pending,
 * posted and declined transaction lists. It selects more card detail than MyAccountCreditCard.
 * Each payment also carries payment_method, confirmationID and the paying bank account through the
 * BankAccount fragment, and the account adds paymentProtectionSsoPath.
 */
val creditCardServicingDashQuery: String =
    """
query CreditCardServicingDashQuery(${"$"}uuid: ID!, ${"$"}statementDate: String) {
me {
id
getProduct(uuid: ${"$"}uuid) {
status
id
uuid
isActive
createdAt
__typename
... on CreditCardAccount {
...CreditCardAccount
__typename
}
}
__typename
}
}
fragment CreditCardAccount on CreditCardAccount {
pendingTransactions(statementDate: ${"$"}statementDate) {
__typename
id
merchantCity
merchantState
description
authTime
category
categoryDisplay
merchantName
merchantZip
status
amount {
...Money
__typename
}
transactionDate
}
postedTransactions(statementDate: ${"$"}statementDate) {
__typename
id
merchantCity
merchantState
description
category
fullDescription
merchantTranCode
transactionCode
typeDisplay
amount {
...Money
__typename
}
transactionDate
postDate
isPayment
isReturn
}
declinedTransactions(statementDate: ${"$"}statementDate) {
__typename
id
merchantCity
merchantState
description
authTime
category
categoryDisplay
merchantName
merchantZip
status
amount {
...Money
__typename
}
transactionDate
}
adjustedMinimumPaymentDue {
...Money
__typename
}
rewards {
__typename
enabled
isDark
rewards_type_is_dollars
balance
rewardsByTimeframe {
lifetime {
__typename
summary {
rewardValue
__typename
}
}
currentCycle {
__typename
summary {
rewardValue
__typename
}
}
}
}
minimumPaymentDueDate
isCurrent
isLate
pastDue
wasClosed
isSoldOff
settlementStatus
financialSituationReviewEligible
isAutopayActivationPending
pastDueAmount {
...Money
__typename
}
annualMembershipFee {
...Money
__typename
}
onboardComplete
paperless
availableTotalCredit {
...Money
__typename
}
creditLimit {
...Money
__typename
}
currentBalance {
...Money
__typename
}
payments {
...CreditCardPayment
__typename
}
statementDates
locked
lastStatementEndDate
lastStatementStartDate
lastStatementBalance {
...Money
__typename
}
autopayActive
autopayPlan {
strategy
__typename
}
creditCard {
id
lastFour
isActivatable
isLockable
isUnlockable
__typename
}
purchaseAPR
cashAdvanceApr
overlimit
wasCanceled
productName
fiservUpc14
cardImageName
cardImageUrl
shouldDisplayAddSkipPayReliefOnDashboard
brand
paymentProtectionStatus
paymentProtectionSsoPath
paymentProtectionEligibilityDecision {
eligible
}
__typename
}
fragment CreditCardPayment on CreditCardPayment {
__typename
id
amount {
...Money
__typename
}
date
origin
status
postDate
payment_method
confirmationID
paymentAccount{
...BankAccount
__typename
}
}
fragment BankAccount on BankAccount {
accountNumberLast4
accountType
badAccount
bankName
createdAt
id
routingNumber
uuid
__typename
}
fragment Money on Money {
amount
formatted(noCentsIfWhole: true, signBeforeSymbol: true)
cents
__typename
}
""".trimIndent()

/**
 * Pairs with creditCardServicingDashQuery and must equal the operation name declared inside it.
 */
const val creditCardServicingDashQueryOperationName = "CreditCardServicingDashQuery"

/**
 * Declared ahead of its query string. Kotlin top-level order does not matter, so the two still
 * pair up by the shared name TransactionsQuery.
 */
const val creditCardTransactionsOperationName = "TransactionsQuery"

/**
 * Fetches only the three transaction lists for one card account, filtered by the optional
 * statementDate. Its Money fragment differs from the other documents. It asks for formatted
 * without noCentsIfWhole, so whole amounts keep their cents in the formatted text, and it leaves
 * out the cents field entirely.
 */
val creditCardTransactionsQuery: String =
    """
query TransactionsQuery(${"$"}uuid: ID!, ${"$"}statementDate: String) {
me {
id
getProduct(uuid: ${"$"}uuid) {
id
__typename
... on CreditCardAccount {
...CreditCardAccount
__typename
}
}
__typename
}
}
fragment CreditCardAccount on CreditCardAccount {
pendingTransactions(statementDate: ${"$"}statementDate) {
__typename
id
merchantCity
merchantState
description
authTime
category
categoryDisplay
merchantName
merchantZip
status
amount {
...Money
__typename
}
transactionDate
}
postedTransactions(statementDate: ${"$"}statementDate) {
__typename
id
merchantCity
merchantState
description
category
fullDescription
merchantTranCode
transactionCode
typeDisplay
amount {
...Money
__typename
}
transactionDate
postDate
isPayment
isReturn
}
declinedTransactions(statementDate: ${"$"}statementDate) {
__typename
id
merchantCity
merchantState
description
authTime
category
categoryDisplay
merchantName
merchantZip
status
amount {
...Money
__typename
}
transactionDate
}
__typename
}
fragment Money on Money {
amount
formatted(signBeforeSymbol: true)
__typename
}
""".trimIndent()

/**
 * Operation name for creditCardStatementsQuery, declared before the query it names.
 */
const val creditCardStatementsOperationName = "StatementsQuery"

/**
 * Lists a card account's statements with their end date, PDF link, minimum payment and balance. It
 * uses only the formatted text of each amount, so it needs no Money fragment. The lines are
 * indented by two-space steps from column zero, so trimIndent leaves the indentation as written.
 * It only trims the blank first and trailing lines.
 */
val creditCardStatementsQuery: String =
    """
query StatementsQuery(${"$"}uuid: ID!) {
  me {
    id
    getProduct(uuid: ${"$"}uuid) {
      id
      uuid
      __typename
      ... on CreditCardAccount {
        statements {
          statementEndDate
          pdfUrl
          minimumPaymentDue {
            formatted
            __typename
          }
          statementBalance {
            formatted
            __typename
          }
          __typename
        }
        __typename
      }
    }
    __typename
  }
}

""".trimIndent()

/**
 * Operation name for settingQuery, matching the SettingsQuery keyword line.
 */
const val settingQueryOperationName = "SettingsQuery"

/**
 * Takes no variables and walks every product. Loans contribute their contracts and any scheduled
 * payoff quote id through ContractsLoan. Card accounts contribute only isActive and the raw
 * current balance amount, with no formatting.
 */
val settingQuery: String =
    """
query SettingsQuery{
   me {
    id
    bankAccount {
      id
      badAccount
    }
    products {
      edges {
        node {
          status
          id
          uuid
          __typename
          ... on Loan {
            ...ContractsLoan
          }
          ... on CreditCardAccount {
            isActive
            currentBalance {
              amount
            }
          }
        }
      }
    }
  }
}

fragment ContractsLoan on Loan {
  payoffInformation {
    scheduledQuote {
      id
    }
  }
  contracts {
    edges {
      node {
        id
        uuid
        contract
      }
    }
  }
}
""".trimIndent()

/**
 * Operation name for loanContractsListQuery, matching its ContractsListQuery declaration.
 */
const val loanContractsListQueryOperationName = "ContractsListQuery"
/**
 * Lists every product, but contract data comes back only for loans through ContractsListLoan. Card
 * accounts return just id, status, uuid and __typename.
 */
val loanContractsListQuery: String =
"""
query ContractsListQuery {
  me {
    id
    products {
      edges {
        node {
          id
          status
          uuid
          __typename
          ... on Loan {
            ...ContractsListLoan
          }
        }
      }
    }
  }
}
fragment ContractsListLoan on Loan {
  contracts {
    edges {
      node {
        contract
        id
        uuid
      }
    }
  }
}
""".trimIndent()

/**
 * Written as a single-line raw string, so it needs no trimIndent and can stay a const. The errors
 * union selects a message only for BackendDownError. Any other error type comes back with just its
 * presence in the list and no fields, so callers also need the success flag.
 */
const val activateCardQuery =
    """mutation ActivateCard(${"$"}input: ActivateCardInput!) { activateCard(input: ${"$"}input) { clientMutationId errors { ... on BackendDownError { message } } success } }"""

/**
 * Matches the ActivateCard mutation name declared in activateCardQuery.
 */
const val activateCardQueryOperationName = "ActivateCard"

/**
 * Builds the input object inline from two required variables, the account uuid and the opt-in
 * flag. A caller passes plain variables rather than a prebuilt input object. The mutation sits
 * under the servicing namespace and returns only success and error.
 */
const val enrollPaymentProtectionQuery =
    """mutation EnrollPaymentProtection(${"$"}creditCardAccountUuid: String!, ${"$"}optInValue: Boolean!) { servicing { enrollPaymentProtection(input: { creditCardAccountUuid: ${"$"}creditCardAccountUuid, optInValue: ${"$"}optInValue }) { success error } } }"""

/**
 * Matches the EnrollPaymentProtection name declared in enrollPaymentProtectionQuery.
 */
const val enrollPaymentProtectionOperationName = "EnrollPaymentProtection"


/**
 * Advances a workflow by one action. The caller sends the action name, the previousState string
 * received earlier and the entered values, and gets back the workflow with a single step to render
 * next. The response's state field is what a later call would pass back as previousState.
 * InputsFragment reuses InputDetailsFragment both for the input itself and for an input nested
 * inside a radio card. Because InputDetailsFragment never spreads InputsFragment, nesting stops
 * after one level, as GraphQL forbids fragment cycles.
 */
val runWorkflowQuery = """
mutation RunWorkflow(${"$"}action: String!, ${"$"}previousState: String!, ${"$"}inputs: [Mutations__RunWorkflowInputObject!]!) {
  workflows {
    runWorkflow(input: {action: ${"$"}action, inputs: ${"$"}inputs, previousState: ${"$"}previousState}) {
      workflow {
        id
        name
        state
        step {
          actions {
            displayName
            isFinish
            name
            opts
            secondary
            __typename
          }
          error
          errors {
            input
            message
            __typename
          }
          id
          inputs {
            ...InputsFragment
            __typename
          }
          name
          opts
          script
          uuid
          onExit {
            text
            confirmationText
            cancelText
            __typename
          }
          __typename
        }
        uuid
        __typename
      }
      __typename
    }
    __typename
  }
}

fragment InputsFragment on WorkflowInput {
  ...InputDetailsFragment
  ... on WorkflowRadioInput {
    valuesAndDetails {
      displayValue
      value
      details {
        __typename
        header
        subheader
        footer
        dataPoints {
          content
          footer
          header
          __typename
        }
        ... on WorkflowInputValueRadioCard {
          headerPill
          __typename
        }
        ... on WorkflowInputValueRadioCardWithInput {
          input {
            ...InputDetailsFragment
            __typename
          }
          __typename
        }
      }
      __typename
    }
    __typename
  }
  __typename
}

fragment InputDetailsFragment on WorkflowInput {
  __typename
  name
  placeholder
  required
  value
  ... on WorkflowDateInput {
    blacklisted
    max
    min
    readonly
    dueDate
    __typename
  }
  ... on WorkflowNumberInput {
    format
    max
    min
    readonly
    step
    description
    __typename
  }
  ... on WorkflowSelectInput {
    values {
      displayValue
      value
      __typename
    }
    __typename
  }
  ... on WorkflowTextAreaInput {
    extraInfo
    title
    maxLength
    minLength
    __typename
  }
  ... on WorkflowTextInput {
    disabled
    pattern
    title
    keyboard
    format
    __typename
  }
}""".trimIndent()


/**
 * Opens a workflow by name through a query rather than a mutation. The optional product uuid,
 * product type and params Map narrow which workflow instance the server returns. It returns steps
 * as a list, whereas runWorkflowQuery returns a single step. Its two fragments repeat the ones in
 * runWorkflowQuery word for word, since each document must carry its own fragment definitions.
 */
val startWorkflowQuery =
    """
query StartWorkflow(${"$"}workflowName: String!, ${"$"}productUUID: String, ${"$"}productType: String, ${"$"}params: Map) {
  me {
    id
    getWorkflow(workflowName: ${"$"}workflowName, productType: ${"$"}productType, productUUID: ${"$"}productUUID, params: ${"$"}params) {
      id
      uuid
      name
      state
      steps {
        actions {
          displayName
          isFinish
          name
          opts
          secondary
          __typename
        }
        error
        errors {
          input
          message
          __typename
        }
        id
        inputs {
          ...InputsFragment
          __typename
        }
        name
        opts
        script
        uuid
        onExit {
          text
          confirmationText
          cancelText
          __typename
        }
        __typename
      }
      __typename
    }
    __typename
  }
}

fragment InputsFragment on WorkflowInput {
  ...InputDetailsFragment
  ... on WorkflowRadioInput {
    valuesAndDetails {
      displayValue
      value
      details {
        __typename
        header
        subheader
        footer
        dataPoints {
          content
          footer
          header
          __typename
        }
        ... on WorkflowInputValueRadioCard {
          headerPill
          __typename
        }
        ... on WorkflowInputValueRadioCardWithInput {
          input {
            ...InputDetailsFragment
            __typename
          }
          __typename
        }
      }
      __typename
    }
    __typename
  }
  __typename
}

fragment InputDetailsFragment on WorkflowInput {
  __typename
  name
  placeholder
  required
  value
  ... on WorkflowDateInput {
    blacklisted
    max
    min
    readonly
    dueDate
    __typename
  }
  ... on WorkflowNumberInput {
    format
    max
    min
    readonly
    step
    description
    __typename
  }
  ... on WorkflowSelectInput {
    values {
      displayValue
      value
      __typename
    }
    __typename
  }
  ... on WorkflowTextAreaInput {
    extraInfo
    title
    maxLength
    minLength
    __typename
  }
  ... on WorkflowTextInput {
    disabled
    pattern
    title
    keyboard
    format
    __typename
  }
}

""".trimIndent()

/**
 * Matches PersonalInformationQuery, the operation name used by both personalInfoQuery and
 * partialPersonInfoQuery.
 */
const val personalInfoQueryOperationName = "PersonalInformationQuery"

/**
 * Reads the customer's profile: name, phone in two shapes, email, full address and the same
 * settlement and eligibility flags as myAccountQueryQuery. The Money fragment is declared only
 * because settlement.amountDueRemaining spreads it.
 */
val personalInfoQuery: String =
    """
query PersonalInformationQuery {
   me {
id
firstName
lastName
homePhone
settlement
{
inSettlement
isCompleted
amountDueRemaining {
...Money
}
}
canReapply
canManageDebitCard
inCoolDownPeriod
canUpdateBankAccount
bankAccount {
id
badAccount
__typename
}
homePhoneNumber {
number
formatted
__typename
}
email
address {
address1
address2
city
createdAt
formattedAddress
houseName
houseNumber
id
rentOrOwn
state
timeAtAddress
uuid
zip
__typename
}
eligibleToUpdateIncomeAndHousing
__typename
}
}
fragment Money on Money {
amount
formatted(noCentsIfWhole: true, signBeforeSymbol: true)
cents
__typename
}
""".trimIndent()

/**
 * Reuses the operation name PersonalInformationQuery with a smaller selection of phone, email, a
 * short address and one eligibility flag. It has no Money fields, so it declares no fragment.
 * Either document can be sent with personalInfoQueryOperationName.
 */
val partialPersonInfoQuery: String =
    """
query PersonalInformationQuery {
   me {
id
homePhoneNumber {
number
formatted
__typename
}
email
address {
address1
address2
city
state
zip
__typename
}
eligibleToUpdateIncomeAndHousing
__typename
}
}
""".trimIndent()
