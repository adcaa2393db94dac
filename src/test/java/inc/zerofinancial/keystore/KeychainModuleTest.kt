/*
 * Runs KeyStoreManagerImpl over a fake Android keystore: two accounts' passwords are stored and
 * read back, the shared preferences are checked for plaintext, and resetAll is shown to forget
 * both accounts and the fake's keys. The fake is installed before the manager is built and
 * initialised, so its key operations reach the fake.
 */
package inc.zerofinancial.keystore

import androidx.test.core.app.ApplicationProvider
import inc.zerofinancial.level.manager.KeyStoreManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.FakeAndroidKeyStore

@RunWith(RobolectricTestRunner::class)
class KeychainModuleTest {

    /** The README's keystore example, then a reset. */
    @Test
    fun keyStoreManagerRoundTripsPasswordsAndResetForgetsThem() {
        FakeAndroidKeyStore.install()
        val keyStore = KeyStoreManagerImpl(ApplicationProvider.getApplicationContext())
        keyStore.initialize()
        keyStore.setPassword("ann@example.com", "s3cret")
        keyStore.setPassword("bob@example.com", "hunter2")

        val stored = keyStore.getPassword("ann@example.com")
        // getPassword returns a map holding the "password" and "username" entries.
        assertEquals("s3cret", stored["password"])
        assertEquals("ann@example.com", stored["username"])
        assertEquals("hunter2", keyStore.getPassword("bob@example.com")["password"])
        // Only ciphertext reaches the preferences.
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("inc.zerofinancial.keystore", 0).all.values.joinToString()
        assertTrue(!prefs.contains("s3cret") && !prefs.contains("hunter2"))

        keyStore.resetAll()
        // After a reset, a lookup gives an empty map rather than throwing.
        assertTrue(keyStore.getPassword("ann@example.com").isEmpty() && keyStore.getPassword("bob@example.com").isEmpty())
        assertTrue(FakeAndroidKeyStore.keys.isEmpty())
    }
}
