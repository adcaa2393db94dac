/*
 * Holds one card's lifecycle state, type, design, card-tracker fields and optional card details as
 * a bridge model. The check methods read `state` and `cardTrackerState`. Each enum turns a raw
 * string into a constant and falls back to a default when the string is unknown.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class CardModel(
    var userUUID: String? = null,
    var cardUuid: String = "",
    var cardholderName: String? = null,
    var expiresAt: String? = null,
    var state: CardState = CardState.ACTIVE,
    var type: CardType = CardType.DEBIT,
    var design: CardDesign = CardDesign.LEVEL_WHITE,
    var cardTrackerCardUuid: String = "",
    var cardTrackerState: String = "",
    var cardTrackerHeaderText: String = "",
    var cardTrackerBodyText: String = "",
    var isCardTrackerEntityAvailable: Boolean = false,
    var isActive: Boolean = false,
    var isPrimary: Boolean = false,

    var cardNumber: String? = null,
    var cardExpiresAt: String? = null,
    var cvv: String? = null,
    var isParentCardVirtual: Boolean? = null,
    var isVirtual: Boolean? = null
) : IBridgeModel {

    /**
     * A locked (INACTIVE) card still counts as activated; PREACTIVE, DELINQUENT, LOST, STOLEN and
     * CLOSED do not.
     */
    fun isActivated(): Boolean =
        state == CardState.ACTIVE || state == CardState.INACTIVE

    fun isLocked(): Boolean =
        state == CardState.INACTIVE

    /**
     * True only when all three detail fields are null or empty, so one present field makes it
     * false.
     */
    fun isCardDetailsNull() : Boolean =
        cardNumber.isNullOrEmpty() && cardExpiresAt.isNullOrEmpty() && cvv.isNullOrEmpty()

    /**
     * Both parts must hold, e.g. PREACTIVE with tracker state "requires_activation" gives true,
     * while ACTIVE with it gives false.
     */
    fun isActivationRequired(): Boolean =
        isActivated().not() && cardTrackerState == "requires_activation"

    val lastFourDigits: String
        get() = cardNumber?.takeLast(4) ?: "\u2022\u2022\u2022\u2022"

    enum class CardState(val raw: String) {
        PREACTIVE("preactive"),
        ACTIVE("active"),
        INACTIVE("inactive"),
        DELINQUENT("delinquent"),
        LOST("lost"),
        STOLEN("stolen"),
        CLOSED("closed");

        companion object {
            /**
             * Builds the lookup map on each call; null or unmatched raw values become ACTIVE.
             */
            fun createFrom(raw: String?) = entries.associateBy(CardState::raw)[raw] ?: ACTIVE
        }
    }

    enum class CardType(val raw: String) {
        DEBIT("debit"),
        CREDIT("credit");

        companion object {
            /**
             * Null or unmatched raw values become CREDIT.
             */
            fun createFrom(raw: String?) = entries.associateBy(CardType::raw)[raw] ?: CREDIT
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
                // "level" and "white" are extra aliases for LEVEL_WHITE; other strings match the
                // `raw` values, e.g. "skyline" gives LEVEL_SKYLINE.
                when(raw) {
                    "level",
                    "white" -> {
                        return LEVEL_WHITE
                    }
                }
                return entries.associateBy(CardDesign::raw)[raw] ?: LEVEL_WHITE
            }
        }
    }

}
