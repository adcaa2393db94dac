/*
 * Stores a username and password encrypted with an AES-GCM key held in the Android keystore under
 * the caller's alias. encrypt creates the key on first use, encrypts each field with its own
 * cipher and returns each as IV followed by ciphertext. decrypt reads the same alias, splits off
 * the 12-byte IV and decrypts with a 128-bit tag check. The callback form of decrypt hands the
 * result or the error to a handler. Key creation happens only in createKeyIfNecessary, so the base
 * class's key-spec and key-generation hooks throw here.
 */
package inc.zerofinancial.keystore.cipherStorage

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import androidx.fragment.app.FragmentActivity
import inc.zerofinancial.keystore.SecurityLevel
import inc.zerofinancial.keystore.decryptionHandler.DecryptionResultHandler
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class CipherStorageAndroidKeystore : CipherStorageBase() {

    override fun getCipherStorageName() = KEYSTORE_PROVIDER

    override fun securityLevel() = SecurityLevel.SECURE_HARDWARE

    /**
     * Each field gets a separate cipher init, so each gets its own provider-generated IV and the
     * two fields never share an IV under the same key.
     */
    override fun encrypt(alias: String, username: String, password: String, level: SecurityLevel): EncryptionResult {
        throwIfInsufficientLevel(level)
        createKeyIfNecessary(alias)
        val secretKey = getSecretKey(alias)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val ivUsername = cipher.iv
        val ciphertextUsername = cipher.doFinal(username.toByteArray(CipherStorageBase.UTF8))
        val cipherPassword = Cipher.getInstance(TRANSFORMATION)
        cipherPassword.init(Cipher.ENCRYPT_MODE, secretKey)
        val ivPassword = cipherPassword.iv
        val ciphertextPassword = cipherPassword.doFinal(password.toByteArray(CipherStorageBase.UTF8))
        // The layout is IV then ciphertext with the GCM tag appended by doFinal; "alice" (5 bytes)
        // becomes 12 + 5 + 16 = 33 bytes.
        val usernameCombined = combine(ivUsername!!, ciphertextUsername!!)
        val passwordCombined = combine(ivPassword!!, ciphertextPassword!!)
        return EncryptionResult(usernameCombined, passwordCombined, this)
    }

    override fun decrypt(activity: FragmentActivity?, alias: String, username: ByteArray, password: ByteArray, level: SecurityLevel): DecryptionResult {
        throwIfInsufficientLevel(level)
        // getSecretKey fails if no key exists under this alias, since nothing is created on the
        // decrypt path.
        val secretKey = getSecretKey(alias)
        val decryptedUserBytes = decryptData(username, secretKey)
        val decryptedPasswordBytes = decryptData(password, secretKey)
        return DecryptionResult(
                String(decryptedUserBytes, CipherStorageBase.UTF8),
                String(decryptedPasswordBytes, CipherStorageBase.UTF8),
                level)
    }

    /**
     * Errors from the synchronous decrypt, including tag mismatches, reach the handler as its
     * second argument instead of being thrown.
     */
    override fun decrypt(activity: FragmentActivity?, handler: DecryptionResultHandler, service: String, username: ByteArray, password: ByteArray, level: SecurityLevel) {
        try {
            val result = decrypt(activity, service, username, password, level)
            handler.onDecrypt(result, null)
        } catch (e: Throwable) {
            handler.onDecrypt(null, e)
        }
    }

    override fun removeKey(alias: String) {
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
        // The keystore must be loaded before deleteEntry can be called; the null argument means no
        // stream or password.
        keyStore.load(null)
        keyStore.deleteEntry(alias)
    }

    // Helper methods specific to this class

    private fun createKeyIfNecessary(alias: String) {
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
        keyStore.load(null)
        // Keys are generated only when the alias is missing, so repeated encrypts reuse one key
        // and old data stays decryptable.
        if (!keyStore.containsAlias(alias)) {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
            // The block mode and padding must match TRANSFORMATION, or the keystore rejects the
            // cipher init.
            val parameterSpec = KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(false)
                    .build()
            keyGenerator.init(parameterSpec)
            keyGenerator.generateKey()
        }
    }

    private fun getSecretKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
        keyStore.load(null)
        // getKey returns null for an unknown alias, and the non-null cast then throws.
        return keyStore.getKey(alias, null) as SecretKey
    }

    private fun decryptData(data: ByteArray, secretKey: SecretKey): ByteArray {
        // Input shorter than IV_SIZE makes this slice throw; a wrong IV or altered bytes make
        // doFinal fail the tag check.
        val iv = data.sliceArray(0 until IV_SIZE)
        val encryptedData = data.sliceArray(IV_SIZE until data.size)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val spec = GCMParameterSpec(TAG_SIZE, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        return cipher.doFinal(encryptedData)
    }

    private fun combine(iv: ByteArray, ciphertext: ByteArray): ByteArray {
        return iv + ciphertext
    }

    /**
     * Key parameters are built inside createKeyIfNecessary, so this hook from the base class is
     * not supported.
     */
    override fun getKeyGenSpecBuilder(alias: String): KeyGenParameterSpec.Builder {
        throw NotImplementedError("Handled internally.")
    }

    override fun getKeyGenSpecBuilder(alias: String, isForTesting: Boolean): KeyGenParameterSpec.Builder {
        throw NotImplementedError("Handled internally.")
    }

    override fun getKeyInfo(key: Key): KeyInfo = throw NotImplementedError("Not used.")

    override fun generateKey(spec: KeyGenParameterSpec): Key = throw NotImplementedError("Not used.")

    override fun getEncryptionAlgorithm(): String = KeyProperties.KEY_ALGORITHM_AES

    override fun getEncryptionTransformation(): String = TRANSFORMATION

    /**
     * KeyGenParameterSpec first appears at API 23.
     */
    override fun getMinSupportedApiLevel() = Build.VERSION_CODES.M

    override fun isBiometrySupported() = false

    override fun supportsSecureHardware() = true

    companion object {
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * Matches the 12-byte IV that the keystore generates for GCM encryption, which decryptData
         * depends on when splitting.
         */
        private const val IV_SIZE = 12 // 96 bits
        private const val TAG_SIZE = 128 // for GCM
    }
}
