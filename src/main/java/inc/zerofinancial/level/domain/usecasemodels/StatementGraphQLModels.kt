/*
 * Converts a GraphQL statement model into a StatementDisplayModel, keeping the raw end date string
 * beside its parsed Date.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.domain.bridgemodels.StatementGraphQLModel

fun StatementGraphQLModel.mapStatementDisplay(): StatementDisplayModel {
    // A null raw date leaves both end date fields null.
    val raw = this.statementEndDate
    return StatementDisplayModel(
        id = this.uuid,
        pdfUrl = this.pdfUrl,
        statementEndDateRaw = raw,
        statementEndDate = raw?.let { it.xToDate() }
    )
}
