/*
 * Contract for syncing the Firebase messaging token and installation ID.
 */
package inc.zerofinancial.level.domain.manager

interface IFirebaseManager {
    fun syncInstanceToken(completed: (token: String?) -> Unit)
    fun syncInstanceID()
}
