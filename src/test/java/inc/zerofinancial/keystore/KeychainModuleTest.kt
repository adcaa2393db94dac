package inc.zerofinancial.keystore

import androidx.test.core.app.ApplicationProvider
import inc.zerofinancial.level.manager.KeyStoreManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeychainModuleTest {

    @Before
    fun setUp() = FakeAndroidKeyStore.install()

    /** The README's keystore example, then a reset. */
    @Test
    fun keyStoreManagerRoundTripsPasswordsAndResetForgetsThem() {
        val manager = KeyStoreManagerImpl(ApplicationProvider.getApplicationContext())
        manager.initialize()
        manager.setPassword("ann@example.com", "s3cret")
        manager.setPassword("bob@example.com", "hunter2")

        val stored = manager.getPassword("ann@example.com")
        assertEquals("s3cret", stored["password"])
        assertEquals("ann@example.com", stored["username"])
        assertEquals("hunter2", manager.getPassword("bob@example.com")["password"])
        // Only ciphertext reaches the preferences.
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("inc.zerofinancial.keystore", 0).all.values.joinToString()
        assertTrue(!prefs.contains("s3cret") && !prefs.contains("hunter2"))

        manager.resetAll()
        assertTrue(manager.getPassword("ann@example.com").isEmpty() && manager.getPassword("bob@example.com").isEmpty())
        assertTrue(FakeAndroidKeyStore.keys.isEmpty())
    }
}
