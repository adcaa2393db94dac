/*
 * Holds a statement record for local storage. It is filled from a StatementEntity, renaming uuid,
 * signedUrl and statementBalance, and mapped back out through toBridgeModel.
 */
package inc.zerofinancial.level.data.local.entities

import inc.zerofinancial.level.core.extensions.xDateISOMillis
import inc.zerofinancial.level.data.remote.responses.StatementEntity
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.StatementModel
import java.util.Date

data class RoomStatement(
    var userUUID: String? = null,
    var statementUUID: String = "",
    var endDate: Date = Date(),
    var url: String? = null,
    var amount: Long = 0L
) : IBridgeModelMapper<StatementModel> {

    /**
     * userUUID stays null unless assigned afterwards. The default Date() is replaced by the value
     * from xDateISOMillis.
     */
    constructor(entity: StatementEntity) : this() {
        statementUUID = entity.uuid
        url = entity.signedUrl
        amount = entity.statementBalance
        endDate = entity.endDate.xDateISOMillis()
    }

    /**
     * Passes each field through as stored, so a null url stays null.
     */
    override fun toBridgeModel(): StatementModel {
        return StatementModel(
            userUUID = userUUID,
            statementUUID = statementUUID,
            endDate = endDate,
            url = url,
            amount = amount
        )
    }

}
