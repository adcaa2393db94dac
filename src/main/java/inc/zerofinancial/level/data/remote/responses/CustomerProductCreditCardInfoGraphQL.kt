/*
 * Carries card details read from JSON; id and lastFour have no defaults, while both flags default
 * to false.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductCreditCardInfoGraphQL(
    @Json(name = "id")
    val id:String?,
    @Json(name = "isActivatable")
    val isActivatable:Boolean? = false,
    @Json(name = "lastFour")
    val lastFour:String?,
    @Json(name = "isUnlockable")
    val isUnlockable:Boolean? = false
)
