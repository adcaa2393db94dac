/*
 * Holds one card as a flat, mutable record that joins card fields, optional tracker fields and
 * optional card details. The secondary constructor fills it from a network CardEntity and an
 * optional CardTrackerEntity, turning raw strings into enums that fall back to defaults. The
 * computed properties derive status from state and tracker state. toBridgeModel copies every field
 * into a CardModel, and the companion functions pick one card out of a list.
 */
package inc.zerofinancial.level.data.local.entities

import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CardModel
import inc.zerofinancial.level.networking.entities.CardEntity
import inc.zerofinancial.level.networking.entities.CardTrackerEntity

data class RoomCard(
    var userUUID: String? = null,

    var cardUuid: String = "",
    var cardholderName: String? = null,
    var expiresAt: String? = null,
    var state: CardState = CardState.ACTIVE,
    var type: CardType = CardType.DEBIT,
    var design: CardDesign = CardDesign.LEVEL_WHITE,

    // Card tracker model entity
    var cardTrackerCardUuid: String = "",
    var cardTrackerState: String = "",
    var cardTrackerHeaderText: String = "",
    var cardTrackerBodyText: String = "",

    var isCardTrackerEntityAvailable: Boolean = false,
    var isActive: Boolean = false,
    var isPrimary: Boolean = false,

    // Card details entity
    var cardNumber: String? = null,
    var cardExpiresAt: String? = null,
    var cvv: String? = null,

    // Additional card fields
    var isParentCardVirtual: Boolean? = null,
    var isVirtual: Boolean? = null
) : IBridgeModelMapper<CardModel> {

    /**
     * Starts from all defaults via this() and leaves userUUID null. Tracker fields are copied only
     * when the tracker's cardUuid equals the card uuid; otherwise they stay empty strings and the
     * availability flag stays false.
     */
    constructor(cardEntity: CardEntity, cardTrackerEntity: CardTrackerEntity? = null) : this() {
        this.cardUuid = cardEntity.uuid
        this.cardholderName = cardEntity.cardholderName
        this.expiresAt = cardEntity.expiresAt
        this.state = CardState.createFrom(cardEntity.state)
        this.type = CardType.createFrom(cardEntity.cardType)
        this.design = CardDesign.createFrom(cardEntity.cardDesign)
        // A null isPrimary or isActive becomes false.
        this.isPrimary = cardEntity.isPrimary ?: false
        this.isActive = cardEntity.isActive ?: false
        this.cardNumber = cardEntity.cardDetails?.cardNumber
        this.cardExpiresAt = cardEntity.cardDetails?.expiresAt
        this.cvv = cardEntity.cardDetails?.cvv
        this.isParentCardVirtual = cardEntity.isParentCardVirtual
        this.isVirtual = cardEntity.isVirtual

        this.isCardTrackerEntityAvailable = cardTrackerEntity != null &&
                cardEntity.uuid == cardTrackerEntity.cardUuid

        // Uses the same match as the flag above, so the tracker fields are filled exactly when the
        // flag is true; null tracker strings become "".
        if (cardTrackerEntity != null && cardEntity.uuid == cardTrackerEntity.cardUuid) {
            this.cardTrackerCardUuid = cardTrackerEntity.cardUuid
            this.cardTrackerState = cardTrackerEntity.state ?: ""
            this.cardTrackerHeaderText = cardTrackerEntity.headerText ?: ""
            this.cardTrackerBodyText = cardTrackerEntity.bodyText ?: ""
        }
    }

    // Helper properties
    val isActivated: Boolean
        get() = state == CardState.ACTIVE || state == CardState.INACTIVE

    /**
     * A locked (INACTIVE) card still counts as activated.
     */
    val isLocked: Boolean
        get() = state == CardState.INACTIVE

    /**
     * True only when all three detail fields are null or empty; any one present makes it false.
     */
    val isCardDetailsNull: Boolean
        get() = cardNumber.isNullOrEmpty() && cardExpiresAt.isNullOrEmpty() && cvv.isNullOrEmpty()

    /**
     * Needs a state other than ACTIVE or INACTIVE and a tracker state of exactly
     * "requires_activation". Without a matching tracker the state is "", so this is false.
     */
    val isActivationRequired: Boolean
        get() = !isActivated && cardTrackerState == "requires_activation"

    /**
     * For "4111222233334444" it returns "4444", and a number shorter than four comes back whole.
     * An empty number gives "", and only null gives the four bullets.
     */
    fun getLastFourDigits(): String {
        return cardNumber?.takeLast(4) ?: "\u2022\u2022\u2022\u2022"
    }

    // IBridgeModelMapper implementation
    override fun toBridgeModel(): CardModel {
        // Enums pass as their constant names (for example "ACTIVE"), not their raw values, so the
        // result depends on how CardModel's createFrom reads names.
        return CardModel(
            userUUID = userUUID,
            cardUuid = cardUuid,
            cardholderName = cardholderName,
            expiresAt = expiresAt,
            state = CardModel.CardState.createFrom(state.name),
            type = CardModel.CardType.createFrom(type.name),
            design = CardModel.CardDesign.createFrom(design.name),
            cardTrackerCardUuid = cardTrackerCardUuid,
            cardTrackerState = cardTrackerState,
            cardTrackerHeaderText = cardTrackerHeaderText,
            cardTrackerBodyText = cardTrackerBodyText,
            isCardTrackerEntityAvailable = isCardTrackerEntityAvailable,
            isActive = isActive,
            isPrimary = isPrimary,
            cardNumber = cardNumber,
            cardExpiresAt = cardExpiresAt,
            cvv = cvv,
            isParentCardVirtual = isParentCardVirtual,
            isVirtual = isVirtual
        )
    }

    // Enums
    enum class CardState(val raw: String) {
        PREACTIVE("preactive"),
        ACTIVE("active"),
        INACTIVE("inactive"),
        DELINQUENT("delinquent"),
        LOST("lost"),
        STOLEN("stolen"),
        CLOSED("closed");

        companion object {
            fun createFrom(raw: String?): CardState {
                // Matches raw exactly and is case-sensitive; null or unknown input gives ACTIVE.
                // The lookup map is rebuilt on each call.
                return values().associateBy(CardState::raw)[raw] ?: ACTIVE
            }
        }
    }

    enum class CardType(val raw: String) {
        DEBIT("debit"),
        CREDIT("credit");

        companion object {
            fun createFrom(raw: String?): CardType {
                // Unknown or null input gives CREDIT, although a new RoomCard defaults to DEBIT.
                return values().associateBy(CardType::raw)[raw] ?: CardType.CREDIT
            }
        }
    }

    enum class CardDesign(val raw: String) {
        QUARTZ("quartz"),
        GRAPHITE("graphite"),
        MAGNESIUM("magnesium"),
        CARBON("carbon"),
        BETA("beta"),
        DEBIT("debit"),
        LEVEL_WHITE("level_white"),
        LEVEL_VIRTUAL("level_virtual"),
        LEVEL_SKYLINE("skyline"),
        LEVEL_METAL("metal");

        companion object {
            fun createFrom(raw: String?): CardDesign {
                // "level" and "white" are aliases for LEVEL_WHITE. The skyline and metal raw
                // values have no level_ prefix, and anything unmatched gives LEVEL_WHITE.
                return when (raw) {
                    "level", "white" -> LEVEL_WHITE
                    else -> values().associateBy(CardDesign::raw)[raw] ?: LEVEL_WHITE
                }
            }
        }
    }

    companion object {
        /**
         * The order is: the first primary card whatever its state, then the first ACTIVE, INACTIVE
         * and PREACTIVE card, then the first card. For [LOST primary, ACTIVE] it returns the LOST
         * card, and an empty list gives null.
         */
        fun filterCurrentValidCard(cards: List<RoomCard>): RoomCard? {
            return cards.firstOrNull { it.isPrimary }
                ?: cards.firstOrNull { it.state == CardState.ACTIVE }
                ?: cards.firstOrNull { it.state == CardState.INACTIVE }
                ?: cards.firstOrNull { it.state == CardState.PREACTIVE }
                ?: cards.firstOrNull()
        }

        fun getPendingActivationCard(
            cards: List<RoomCard>,
            customer: RoomCustomer?
        ): RoomCard? {
            customer ?: return null

            // Takes only the first card that has a tracker uuid and needs activation; any later
            // ones are ignored.
            val pendingActivationCard = cards.firstOrNull {
                it.cardTrackerCardUuid.length > 0 && it.isActivationRequired
            }

            // The card is returned only when the customer is neither prompted to upload ID nor has
            // an ID being processed.
            return if (!customer.shouldPromptUserToUploadID && !customer.isIDBeingProcessed && pendingActivationCard != null) {
                pendingActivationCard
            } else {
                null
            }
        }
    }
}
