/*
 * Models one page of a transaction list: a total count, next and previous page references, a
 * server timestamp and that page's items.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CreditCardTrxResponse(
    @Json(name = "count") val count:Int?,
    @Json(name = "next") val next:String?,
    @Json(name = "previous")  val previous:String?,
    @Json(name = "current_datetime") val dateTime:String?,
    @Json(name = "results") val results:List<CreditCardTrx>?
)
