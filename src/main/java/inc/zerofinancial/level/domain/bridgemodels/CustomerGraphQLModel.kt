package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

/**
 * The stored GraphQL customer (RoomCustomerGraphQL), one field per column.
 */
data class CustomerGraphQLModel(
    val uuid: String = "",
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val address3: String? = null,
    val city: String? = null,
    val createdAt: String? = null,
    val formattedAddress: String? = null,
    val houseName: String? = null,
    val houseNumber: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val phoneNumber: String? = null,
    val phoneNumberFormatted: String? = null,
    val canReapply: Boolean = false,
    val isInSettlement: Boolean = false,
    val isSettlementCompleted: Boolean = false,
    val settlementAmountDueRemaining: Double? = null,
    val settlementAmountDueRemainingDisplay: String? = null,
    val inCoolDownPeriod: Boolean = false,
    val bankAccountId: String? = null,
    val isBadAccount: Boolean = false,
    val eligibleToUpdateIncomeAndHousing: Boolean = false,
    val canManageDebitCard: Boolean = false
) : IBridgeModel {

    /**
     * First and last name joined by a space; a missing part is left out.
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")

    @JvmName("fullNameOf")
    fun getFullName() = fullName

    /**
     * The server's formatted address, else the address parts that are present.
     */
    val fullAddress: String
        get() = formattedAddress ?: listOfNotNull(address1, address2, address3, city, state, zip).joinToString(", ")
}
