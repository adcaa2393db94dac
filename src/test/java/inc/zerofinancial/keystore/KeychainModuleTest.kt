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

    @Test
    fun keyStoreManagerRoundTripsAPasswordAndResetForgetsIt() {
        val manager = KeyStoreManagerImpl(ApplicationProvider.getApplicationContext())
        manager.initialize()
        manager.setPassword("ann@example.com", "s3cret")

        val stored = manager.getPassword("ann@example.com")
        assertEquals("s3cret", stored["password"])
        assertEquals("ann@example.com", stored["username"])
        // Only ciphertext reaches the preferences.
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("inc.zerofinancial.keystore", 0).all.values.joinToString()
        assertTrue(!prefs.contains("s3cret"))

        manager.resetAll()
        assertTrue(manager.getPassword("ann@example.com").isEmpty())
        assertTrue(FakeAndroidKeyStore.keys.isEmpty())
    }
}
