/*
 * Stores one credit card statement as a Room row linked to its product through productUuid. The
 * secondary constructor fills the row from a remote StatementGraphQL and its owner's uuid.
 * toBridgeModel copies the six columns back out as a StatementGraphQLModel.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import inc.zerofinancial.level.data.remote.responses.StatementGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.StatementGraphQLModel

/**
 * Deleting a parent product row also deletes its statements, and the index on productUuid serves
 * that foreign key and lookups by product.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = RoomCreditCardProductGraphQL::class,
        parentColumns = arrayOf("uuid"),
        childColumns = arrayOf("productUuid"),
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["productUuid"])]
)
data class RoomStatementGraphQL(
    @PrimaryKey var uuid: String = "",
    var productUuid: String = "",
    var pdfUrl: String? = null,
    var statementEndDate: String? = null,
    var minimumPaymentDue: String? = null,
    var statementBalance: String? = null
) : IBridgeModelMapper<StatementGraphQLModel> {
    // The key is the owner uuid and end date joined by an underscore, so owner "p1" with end date
    // "E" gives "p1_E"; two statements of one product with the same end date share one key.
    constructor(statement: StatementGraphQL, ownerUuid : String?) : this() {
        /* This field can't be null but we just must be defensive */
        productUuid = ownerUuid ?: ""
        /* Build a uuid for each statement from its owner and its end date */
        uuid = "${ownerUuid}_${statement.statementEndDate}"
        pdfUrl = statement.pdfUrl
        statementEndDate = statement.statementEndDate
        // Money amounts are kept only as their formatted text, and a missing amount stays null.
        minimumPaymentDue = statement.minimumPaymentDue?.formatted
        statementBalance = statement.statementBalance?.formatted
    }
    override fun toBridgeModel() = StatementGraphQLModel(
        uuid,
        productUuid,
        pdfUrl,
        statementEndDate,
        minimumPaymentDue,
        statementBalance
    )

}
