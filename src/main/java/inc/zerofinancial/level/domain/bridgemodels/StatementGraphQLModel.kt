/*
 * Statement record keeping dates and amounts as unparsed nullable strings.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

/**
 * Only uuid and productUuid are non-null, defaulting to empty.
 */
data class StatementGraphQLModel(
    var uuid: String = "",
    var productUuid: String = "",
    var pdfUrl: String? = null,
    var statementEndDate: String? = null,
    var minimumPaymentDue: String? = null,
    var statementBalance: String? = null
) : IBridgeModel
