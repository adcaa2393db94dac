/*
 * Maps a CustomerMyDataGraphQL response onto one flat row, and maps that row onto a
 * CustomerGraphQLModel. The secondary constructor starts from the all-default primary constructor
 * and overwrites fields from the response. toBridgeModel, the IBridgeModelMapper method, passes
 * every field back out by position, so the fields are the only state the two conversions share.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import inc.zerofinancial.level.data.remote.responses.CustomerMyDataGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel

/**
 * The stored GraphQL customer: the address, phone, settlement and bank account objects are
 * flattened into columns, and flags the source may omit default to false.
 */
data class RoomCustomerGraphQL(
    var uuid: String = "",
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var address3: String? = null,
    var city: String? = null,
    var createdAt: String? = null,
    var formattedAddress: String? = null,
    var houseName: String? = null,
    var houseNumber: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var phoneNumber: String? = null,
    var phoneNumberFormatted: String? = null,
    var canReapply: Boolean = false,
    var isInSettlement: Boolean = false,
    var isSettlementCompleted: Boolean = false,
    var settlementAmountDueRemaining: Double? = null,
    var settlementAmountDueRemainingDisplay: String? = null,
    var inCoolDownPeriod: Boolean = false,
    var bankAccountId: String? = null,
    var isBadAccount: Boolean = false,
    var eligibleToUpdateIncomeAndHousing: Boolean = false,
    var canManageDebitCard: Boolean = false
) : IBridgeModelMapper<CustomerGraphQLModel> {

    /**
     * this() can be called because every primary parameter has a default. Fields the response
     * leaves out keep those defaults; for example, a null address leaves all ten address columns
     * null.
     */
    constructor(customer: CustomerMyDataGraphQL) : this() {
        // A missing id is stored as an empty uuid rather than null.
        uuid = customer.id.orEmpty()
        email = customer.email
        firstName = customer.firstName
        lastName = customer.lastName
        customer.address?.let {
            address1 = it.address1
            address2 = it.address2
            address3 = it.address3
            city = it.city
            createdAt = it.createdAt
            formattedAddress = it.formattedAddress
            houseName = it.houseName
            houseNumber = it.houseNumber
            state = it.state
            zip = it.zip
        }
        // Uses the structured number first and falls back to homePhone when homePhoneNumber or its
        // number is null. phoneNumberFormatted has no fallback, so it can be null while
        // phoneNumber is set.
        phoneNumber = customer.homePhoneNumber?.number ?: customer.homePhone
        phoneNumberFormatted = customer.homePhoneNumber?.formatted
        // Nullable flags become false, so a stored false cannot tell an absent value from an
        // explicit false.
        canReapply = customer.canReapply ?: false
        isInSettlement = customer.settlement?.inSettlement ?: false
        isSettlementCompleted = customer.settlement?.isCompleted ?: false
        settlementAmountDueRemaining = customer.settlement?.amountDueRemaining?.amount
        settlementAmountDueRemainingDisplay = customer.settlement?.amountDueRemaining?.formatted
        inCoolDownPeriod = customer.inCoolDownPeriod ?: false
        bankAccountId = customer.bankAccount?.id
        isBadAccount = customer.bankAccount?.badAccount ?: false
        eligibleToUpdateIncomeAndHousing = customer.eligibleToUpdateIncomeAndHousing ?: false
        canManageDebitCard = customer.canManageDebitCard ?: false
    }

    /**
     * The arguments are positional, so their order must match CustomerGraphQLModel's parameter
     * order. Many neighbouring parameters share the type String? or Boolean, so a swapped pair
     * would still compile and silently move values between properties.
     */
    override fun toBridgeModel() = CustomerGraphQLModel(
        uuid, email, firstName, lastName, address1, address2, address3, city, createdAt, formattedAddress,
        houseName, houseNumber, state, zip, phoneNumber, phoneNumberFormatted, canReapply, isInSettlement,
        isSettlementCompleted, settlementAmountDueRemaining, settlementAmountDueRemainingDisplay, inCoolDownPeriod,
        bankAccountId, isBadAccount, eligibleToUpdateIncomeAndHousing, canManageDebitCard
    )
}
