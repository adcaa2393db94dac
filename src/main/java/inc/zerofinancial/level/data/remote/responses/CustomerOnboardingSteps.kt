/*
 * Maps onboarding progress JSON; snake_case keys become camelCase properties, and any field may be
 * null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerOnboardingSteps(
    @Json(name = "progress") val progress: Float?,
    @Json(name = "total_progress_steps") val totalSteps: Int?,
    @Json(name = "total_progress_steps_completed") val completedSteps: Int?
)
