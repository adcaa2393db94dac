/*
 * Wraps the results array of an applications response and reduces it to a domain model that
 * carries a single pending-application flag.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.core.extensions.xIsTruthy
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.ApplicationListModel

class ApplicationList : IBridgeModelMapper<ApplicationListModel> {
    /**
     * Uses a field annotation because results is a body property with a null default, not a
     * constructor parameter.
     */
    @Json(name = "results")
    val results: List<Application>? = null
    override fun toBridgeModel(): ApplicationListModel {
        // Only the first application decides whether a review is pending
        val pendingReview = results?.firstOrNull()?.pendingReview.xIsTruthy()
        return ApplicationListModel(
            hasPendingApplication = pendingReview
        )
    }
}
