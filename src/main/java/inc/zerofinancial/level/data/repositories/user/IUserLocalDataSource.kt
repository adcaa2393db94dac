/*
 * Declares local storage of the current user as Room rows, returned both on read and after writing
 * remote User and Identity data.
 */
package inc.zerofinancial.level.data.repositories.user

import inc.zerofinancial.level.data.local.entities.RoomUser
import inc.zerofinancial.level.data.remote.responses.Identity
import inc.zerofinancial.level.data.remote.responses.User

interface IUserLocalDataSource {
   suspend fun getCurrentUser(): List<RoomUser>
   suspend fun insertOrUpdateUser(user: User?, identity: Identity?): List<RoomUser>
}
