/*
 * Holds one application record parsed by Moshi, each snake_case JSON key bound to a constructor
 * parameter through its @Json name.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Only customerUUID, idCheckEntity, manualReviewRejectionReason and clientApplicationStatusEntity
 * are nullable, so callers can read the other four fields without null checks.
 */
data class Application(
    @param:Json(name = "overall_progress") val overallProgress: String,
    @param:Json(name = "customer_uuid") val customerUUID: String?,
    @param:Json(name = "applied_product") val appliedProduct: String,
    @param:Json(name = "pending_review") val pendingReview: Boolean,
    @param:Json(name = "approved_products") val approvedProducts: List<String>,
    @param:Json(name = "id_check") val idCheckEntity: IdCheck?,
    @param:Json(name = "manual_review_rejection_reason") val manualReviewRejectionReason: String?,
    @param:Json(name = "client_application_status") val clientApplicationStatusEntity: ClientApplicationStatus?
)
