/*
 * Stores a loan contract taken from a GraphQL response together with its owner uuid and loan
 * display id, and maps it to the LoanContractModel domain model, converting date strings with
 * xToDateTime1 when they are present.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import inc.zerofinancial.level.core.extensions.xToDateTime1
import inc.zerofinancial.level.data.remote.responses.CustomerLoanContractsSingleGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.LoanContractModel
import java.util.Date

data class RoomLoanContractGraphQL(
    var uuid: String = "",
    var productUuid: String = "",
    var loanId: String? = null,
    var id: String? = null,
    var contract: String? = null,
    var identifier: String? = null,
    var createdAt: Date? = null,
    var signed: Boolean? = false,
    var signedAt: Date? = null,
    var updatedAt: Date? = null
) : IBridgeModelMapper<LoanContractModel> {
    /**
     * Starts from the all-default primary constructor and then overwrites each field, so a null
     * owner uuid or contract uuid becomes an empty string, while other null response fields stay
     * null.
     */
    constructor(
        loanContract: CustomerLoanContractsSingleGraphQL,
        ownerUuid: String?,
        loanDisplayId: String?
    ) : this() {
        productUuid = ownerUuid ?: ""
        loanId = loanDisplayId
        uuid = loanContract.uuid ?: ""
        id = loanContract.id
        contract = loanContract.contract
        identifier = loanContract.identifier
        createdAt = loanContract.createdAt?.xToDateTime1()
        signed = loanContract.signed
        signedAt = loanContract.signedAt?.xToDateTime1()
        updatedAt = loanContract.updatedAt?.xToDateTime1()
    }

    /**
     * Arguments are positional, so their order must match LoanContractModel's parameters;
     * identifier, signed, signedAt and updatedAt are not passed on.
     */
    override fun toBridgeModel(): LoanContractModel = LoanContractModel(
        uuid,
        loanId,
        productUuid,
        id,
        contract,
        createdAt
    )
}
