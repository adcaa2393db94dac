package inc.zerofinancial.level.data.local.graphql_entities

import java.util.Date

/**
 * The columns every stored product (credit card or loan) starts with: its owner, status, whether
 * it is active, and when it was created.
 */
abstract class RoomProductGraphQL {
    abstract var customerUuid: String
    abstract var status: String?
    abstract var isActive: Boolean
    abstract var createdAt: Date?
}
