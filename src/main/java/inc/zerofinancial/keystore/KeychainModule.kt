/*
 * Stores and reads credential pairs in SharedPreferences under keys built from the alias.
 * setGenericPassword encrypts with the injected cipher storage, Base64-encodes both results and
 * records the alias in a set. getGenericPassword reverses this, and resetAllPasswordServices walks
 * the set to remove each key and entry.
 */
package inc.zerofinancial.keystore

import android.content.Context
import android.util.Base64
import inc.zerofinancial.keystore.cipherStorage.CipherStorageAndroidKeystore
import inc.zerofinancial.keystore.cipherStorage.CipherStorageBase
import inc.zerofinancial.keystore.exceptions.KeyStoreAccessException

/**
 * Keeps username/password pairs by alias (the "service"): the pair is encrypted by the cipher
 * storage and only the encrypted bytes are written to private preferences.
 */
class KeychainModule internal constructor(
    context: Context,
    private val storage: CipherStorageBase = CipherStorageAndroidKeystore()
) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setGenericPassword(alias: String, username: String, password: String) {
        val result = try {
            // ANY is the lowest level, so every storage level satisfies it.
            storage.encrypt(alias, username, password, SecurityLevel.ANY)
        } catch (e: Exception) {
            throw KeyStoreAccessException("Could not encrypt data for service $alias", e)
        }
        // For alias "home" the keys are "home:u", "home:p" and "home:c"; apply writes in the
        // background, and the alias set is built anew rather than changing the one preferences
        // returned.
        prefs.edit()
            .putString(alias + USERNAME, encode(result.username))
            .putString(alias + PASSWORD, encode(result.password))
            .putString(alias + STORAGE, storage.getCipherStorageName())
            .putStringSet(ALIASES, aliases() + alias)
            .apply()
    }

    /** service, username, password and storage of the pair saved under [alias]; empty when there is none. */
    fun getGenericPassword(alias: String): Map<String, String> {
        val username = prefs.getString(alias + USERNAME, null) ?: return emptyMap()
        // A pair missing either value counts as absent and gives an empty map.
        val password = prefs.getString(alias + PASSWORD, null) ?: return emptyMap()
        val result = try {
            storage.decrypt(null, alias, decode(username), decode(password), SecurityLevel.ANY)
        } catch (e: Exception) {
            throw KeyStoreAccessException("Could not decrypt data for service $alias", e)
        }
        return mapOf(
            "service" to alias,
            "username" to result.username,
            "password" to result.password,
            "storage" to storage.getCipherStorageName()
        )
    }

    /** Deletes every saved pair and the key that encrypted it. */
    @Throws(KeyStoreAccessException::class)
    fun resetAllPasswordServices() {
        val editor = prefs.edit()
        for (alias in aliases()) {
            try {
                storage.removeKey(alias)
            } catch (e: Exception) {
                // A failure throws before apply, so no preference is removed, though keys already
                // removed for earlier aliases stay gone.
                throw KeyStoreAccessException("Could not remove the key of service $alias", e)
            }
            editor.remove(alias + USERNAME).remove(alias + PASSWORD).remove(alias + STORAGE)
        }
        editor.remove(ALIASES).apply()
    }

    /**
     * With no saved set, the aliases read as empty.
     */
    private fun aliases(): Set<String> = prefs.getStringSet(ALIASES, null) ?: emptySet()

    /**
     * NO_WRAP keeps the text on one line, and decode uses the same flag.
     */
    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decode(text: String) = Base64.decode(text, Base64.NO_WRAP)

    private companion object {
        const val PREFS_NAME = "inc.zerofinancial.keystore"
        const val ALIASES = "aliases"
        const val USERNAME = ":u"
        const val PASSWORD = ":p"
        const val STORAGE = ":c"
    }
}
