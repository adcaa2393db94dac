/*
 * Checks CipherStorageAndroidKeystore's AES-GCM layout and its integrity check. Each encrypted
 * field is a 12-byte IV, then the ciphertext, then a 16-byte tag, and each field gets its own IV.
 * A field can be decrypted directly with the fake keystore's key for the service. Changing one
 * ciphertext byte makes decrypt throw AEADBadTagException.
 */
package inc.zerofinancial.keystore.cipherStorage

import inc.zerofinancial.keystore.SecurityLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.FakeAndroidKeyStore
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

@RunWith(RobolectricTestRunner::class)
class CipherStorageAndroidKeystoreTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh storage.
     */
    private val storage = CipherStorageAndroidKeystore()

    @Before
    fun setUp() = FakeAndroidKeyStore.install()

    @Test
    fun eachValueIsIvThenCiphertextThenTagUnderItsOwnIv() {
        val result = storage.encrypt("svc", "alice", "pw", SecurityLevel.ANY)

        // 12-byte IV + 5 bytes of "alice" + 16-byte tag.
        assertEquals(33, result.username.size)
        // The username and password IVs differ; reusing one IV under the same GCM key would expose
        // the plaintexts.
        assertFalse(result.username.copyOf(12).contentEquals(result.password.copyOf(12)))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A tag length of 128 bits matches the 16-byte tag at the end of the field.
        cipher.init(Cipher.DECRYPT_MODE, FakeAndroidKeyStore.key("svc"), GCMParameterSpec(128, result.username.copyOf(12)))
        // Offset 12 skips the IV, and doFinal checks the tag before returning the plaintext.
        assertEquals("alice", String(cipher.doFinal(result.username, 12, result.username.size - 12)))

        val decrypted = storage.decrypt(null, "svc", result.username, result.password, SecurityLevel.ANY)
        assertEquals("alice", decrypted.username)
        assertEquals("pw", decrypted.password)
    }

    @Test
    fun alteredCiphertextIsRefused() {
        val result = storage.encrypt("svc", "alice", "pw", SecurityLevel.ANY)
        // For "pw", bytes 12 and 13 are the ciphertext and bytes 14 to 29 the tag, so index 13
        // changes a ciphertext byte past the IV.
        val tampered = result.password.copyOf().also { it[13] = (it[13] + 1).toByte() }
        assertThrows(AEADBadTagException::class.java) {
            storage.decrypt(null, "svc", result.username, tampered, SecurityLevel.ANY)
        }
    }
}
