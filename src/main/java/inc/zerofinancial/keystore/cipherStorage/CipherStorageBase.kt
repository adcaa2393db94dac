/*
 * Defines what a cipher storage provides: a name and a level, encryption into an EncryptionResult,
 * decryption either returned directly or passed to a DecryptionResultHandler, key removal and key
 * generation details. Its one shared behaviour is the level check that subclasses can call.
 */
package inc.zerofinancial.keystore.cipherStorage

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import androidx.fragment.app.FragmentActivity
import inc.zerofinancial.keystore.SecurityLevel
import inc.zerofinancial.keystore.decryptionHandler.DecryptionResultHandler
import inc.zerofinancial.keystore.exceptions.KeyStoreAccessException
import java.nio.charset.Charset
import java.security.Key

/** A way of encrypting a username/password pair under a key named by an alias. */
abstract class CipherStorageBase {

    abstract fun getCipherStorageName(): String

    abstract fun securityLevel(): SecurityLevel

    abstract fun encrypt(alias: String, username: String, password: String, level: SecurityLevel): EncryptionResult

    /**
     * Returns the decrypted pair; the activity may be null.
     */
    abstract fun decrypt(activity: FragmentActivity?, alias: String, username: ByteArray, password: ByteArray, level: SecurityLevel): DecryptionResult

    /**
     * Takes a handler in place of a return value.
     */
    abstract fun decrypt(activity: FragmentActivity?, handler: DecryptionResultHandler, service: String, username: ByteArray, password: ByteArray, level: SecurityLevel)

    abstract fun removeKey(alias: String)

    abstract fun getKeyGenSpecBuilder(alias: String): KeyGenParameterSpec.Builder

    abstract fun getKeyGenSpecBuilder(alias: String, isForTesting: Boolean): KeyGenParameterSpec.Builder

    abstract fun getKeyInfo(key: Key): KeyInfo

    abstract fun generateKey(spec: KeyGenParameterSpec): Key

    abstract fun getEncryptionAlgorithm(): String

    abstract fun getEncryptionTransformation(): String

    abstract fun getMinSupportedApiLevel(): Int

    abstract fun isBiometrySupported(): Boolean

    abstract fun supportsSecureHardware(): Boolean

    /** Refuses a request for a stronger level than this storage gives. */
    protected fun throwIfInsufficientLevel(level: SecurityLevel) {
        // A storage at SECURE_SOFTWARE asked for SECURE_HARDWARE gets compareTo < 0 and throws;
        // asked for ANY or SECURE_SOFTWARE, it passes.
        if (!securityLevel().satisfiesSafetyThreshold(level)) {
            throw KeyStoreAccessException("Insufficient security level (wants $level; got ${securityLevel()})")
        }
    }

    companion object {
        /**
         * The UTF-8 charset, available to every subclass.
         */
        val UTF8: Charset = Charsets.UTF_8
    }
}
