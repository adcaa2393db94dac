/*
 * Declares storing and reading passwords by email, plus setup and a reset that may throw.
 */
package inc.zerofinancial.level.manager

import inc.zerofinancial.keystore.exceptions.KeyStoreAccessException

interface KeyStoreManager {
    fun initialize()
    fun setPassword(email: String, password: String)
    fun getPassword(email: String): Map<String, String?>

    @Throws(KeyStoreAccessException::class)
    fun resetAll()
}
