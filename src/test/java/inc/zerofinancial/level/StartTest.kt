package inc.zerofinancial.level

import android.view.View
import inc.zerofinancial.level.AppRun.app
import inc.zerofinancial.level.AppRun.launch
import inc.zerofinancial.level.AppRun.waitUntil
import inc.zerofinancial.level.app.ui.loggedin.HomeFragment
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.ui.onboarding.FeatureId
import inc.zerofinancial.level.app.ui.welcome.WelcomeFragment
import inc.zerofinancial.level.manager.ZeroGatewayManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

/** The program's start: ZeroApp from the manifest, injected and initialised, then MainActivity routes. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    @After fun finish() = AppRun.finish()

    @Test
    fun welcomeWhenNoUserIsLoggedIn() {
        // ZeroApp.onCreate has run: Hilt injected its managers before the inits used them.
        assertTrue(app.mGatewayManager.isFeatureEnabled(ZeroGatewayManagerImpl.Feature.EULA_CONTENT))
        val activity = launch().get()
        // MainActivity is injected from the same singleton component, and its view model is built by its factory.
        assertSame(app.mPrefsManager, activity.mPrefsManager)
        assertEquals(MainViewModelImpl::class.java, activity.viewModel.javaClass)
        waitUntil("the welcome screen") { activity.fragment<WelcomeFragment>() != null }
        assertEquals(R.id.fragment_welcome, activity.destination)
        assertTrue(activity.texts().contains(activity.getString(R.string.welcome_avant_1)))
    }

    @Test
    fun homeWhenASessionIsStored() {
        AppRun.storeSession()
        AppRun.biometrics(false)
        // A returning customer (onboarding done, its steps and every what's-new card shown): nothing is queued before home.
        AppRun.prefs.apply {
            setFirstTimeLogin(false); setOnboardingCompleted(true); setLastOnboardingTime(System.currentTimeMillis())
            setWhatsNewCardsLastShownAvailable(FeatureId.values().map { it.id }.toSet())
        }
        val activity = launch().get()
        waitUntil("home in the view pager") { activity.fragment<HomeFragment>() != null }
        assertEquals(R.id.fragment_view_pager, activity.destination)
    }

    @Test
    fun aSessionIsEndedWhenTheDeviceOffersBiometricsNeverTurnedOn() {
        AppRun.storeSession()
        AppRun.biometrics(true)
        val activity = launch().get()
        waitUntil("the welcome screen") { activity.fragment<WelcomeFragment>() != null }
        assertTrue(!AppRun.prefs.hasValidBasicJwt())
    }

    @Test
    fun aTamperedDeviceGetsNoFurtherThanTheUnsupportedScreen() {
        // A test-keys build is one of the root signs the app checks for.
        ShadowBuild.setTags("test-keys")
        val activity = launch().get()
        assertTrue(activity.texts().contains("Device not supported"))
        assertEquals(null, activity.findViewById<View>(R.id.main_nav_host_fragment))
    }
}
