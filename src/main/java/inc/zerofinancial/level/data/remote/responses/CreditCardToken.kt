/*
 * Moshi parses a card-token response into these properties, mapping snake_case keys such as
 * masked_number and credit_card_uuid. toBridgeModel then turns it into the domain
 * CreditCardTokenModel.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTokenModel

data class CreditCardToken(
    @Json(name = "status")
    val status: String?,

    @Json(name = "token")
    val token: String?,

    @Json(name = "masked_number")
    val maskedCardNumber: String?,

    @Json(name = "credit_card_uuid")
    val cardUuid: String?,

    @Json(name = "brand")
    val brand: String?,

    @Json(name = "type")
    val type: String?,

) : IBridgeModelMapper<CreditCardTokenModel> {

    override fun toBridgeModel(): CreditCardTokenModel {
        // The arguments are positional and all nullable Strings, so reordering them here or in the
        // model would silently swap values.
        return CreditCardTokenModel(
            status,
            token,
            maskedCardNumber,
            cardUuid,
            brand,
            type
        )
    }
}
