/*
 * Keeps a single current user locally. An update deletes all stored users, inserts one built from
 * the response user and identity, and reads it back by uuid.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.IUserDao
import inc.zerofinancial.level.data.local.entities.RoomUser
import inc.zerofinancial.level.data.remote.responses.Identity
import inc.zerofinancial.level.data.remote.responses.User
import inc.zerofinancial.level.data.repositories.user.IUserLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Inject

class UserLocalDataSourceImpl @Inject constructor(
    private val prefsManager: ZeroPrefsManager,
    private val userDao: IUserDao
): IUserLocalDataSource {
    override suspend fun getCurrentUser(): List<RoomUser> {
        return userDao.getUsers()
    }

    override suspend fun insertOrUpdateUser(user: User?, identity: Identity?): List<RoomUser> {

        // A deleted-row count of zero or more passes, so an empty table still goes on to the
        // insert.
        if (userDao.deleteAll() >= 0) {

            val uuid = user?.uuid
            // Without a user or its uuid nothing is inserted, yet stored users were already
            // deleted, so the result is an empty list.
            if (user != null && uuid != null) {

                userDao.insert(RoomUser(user, identity))

                val currentUser = userDao.getUserById(uuid)

                if (currentUser != null)
                    return currentUser

            }
        }

        return emptyList()

    }
}
