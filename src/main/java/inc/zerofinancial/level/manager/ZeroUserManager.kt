/*
 * Contract for login status, storing the user UUID, and asking for reviews.
 */
package inc.zerofinancial.level.manager

import android.app.Activity

interface ZeroUserManager {
    fun isLoggedIn(): Boolean
    fun updateCurrentUserUUID(uuid: String)
    fun promptReviewRequest(activity: Activity)
    fun promptInAppReview(activity: Activity)
}
