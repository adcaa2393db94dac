/*
 * Drives login from the welcome screen of a launched MainActivity and checks the prefs it leaves
 * behind. The welcome helper waits for the WelcomeFragment, and tapLogIn presses the inner button
 * of its login view. Each test then waits on the current destination or the screen's texts through
 * AppRun.waitUntil. Tests needing an earlier state seed prefs before launch, and AppRun.finish
 * runs after each test. The cases are an accepted EULA through to home, a held EULA, a refused
 * sign-in, a lapsed session and the observer count across resumes.
 */
package inc.zerofinancial.level.app.ui.welcome

import android.view.View
import androidx.lifecycle.LiveData
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.launch
import inc.zerofinancial.level.AppRun.prefs
import inc.zerofinancial.level.AppRun.waitUntil
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.loggedout.EulaOverviewFragment
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView
import inc.zerofinancial.level.destination
import inc.zerofinancial.level.fragment
import inc.zerofinancial.level.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in from the welcome screen: EULA, Auth0 sign-in (stand-in), token exchange, identity, session, home. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        /**
         * Reading AppRun.servers once before the class's tests starts the servers ahead of the
         * first launch.
         */
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    @After fun finish() = AppRun.finish()

    /**
     * Waits for the fragment and then looks it up again; the !! holds as long as the fragment
     * stays between the two lookups.
     */
    private fun MainActivity.welcome(): WelcomeFragment {
        waitUntil("the welcome screen") { fragment<WelcomeFragment>() != null }
        return fragment<WelcomeFragment>()!!
    }

    /**
     * The click goes to the loadingButton inside the ZeroLoadingButtonView's binding, not to the
     * outer view.
     */
    private fun WelcomeFragment.tapLogIn() =
        requireView().findViewById<ZeroLoadingButtonView>(R.id.loginButton).mBinding.loadingButton.performClick()

    @Test
    fun logsInThroughTheEulaAndTheSignInPage() {
        val activity = launch().get()
        activity.welcome().tapLogIn()
        waitUntil("the EULA") { activity.fragment<EulaOverviewFragment>() != null }
        activity.fragment<EulaOverviewFragment>()!!.requireView().findViewById<View>(R.id.accept_button).performClick()
        // The cap is 30 s, because sign-in, token exchange, identity and session all run before
        // the view pager appears.
        waitUntil("the logged-in view pager after signing in", 30_000) { activity.destination == R.id.fragment_view_pager }
        assertEquals(R.id.fragment_view_pager, activity.destination)
        assertTrue(prefs.isEulaAccepted())
        assertTrue(prefs.hasValidBasicJwt())
        // This email is the one used below to find the customer in the bank store.
        assertEquals("avery.tester@customer.example", prefs.getLastSuccessUserEmail())
        // The customer UUID from the sign-in token is the one the session check matched against the identity.
        assertEquals(AppRun.servers.bank.store.byEmail("avery.tester@customer.example")!!.uuid, prefs.getCurrentUserUUID())
    }

    @Test
    fun theEulaGateHoldsTheSignInUntilAccepted() {
        val activity = launch().get()
        activity.welcome().tapLogIn()
        waitUntil("the EULA") { activity.fragment<EulaOverviewFragment>() != null }
        // Lets pending work run, so the check proves the app stays on the EULA and was not simply
        // caught before moving on.
        AppRun.settle()
        assertEquals(R.id.fragment_eula_overview, activity.destination)
        // No token is stored while the EULA is unaccepted.
        assertFalse(prefs.hasValidBasicJwt())
    }

    @Test
    fun aRefusedSignInShowsTheWrongCredentialsNotice() {
        // With the EULA already accepted, tapping log in goes straight to sign-in.
        prefs.setEulaAccepted(true)
        // The test expects the bank to refuse this address.
        prefs.setLastSuccessUserEmail("nobody@customer.example")
        val activity = launch().get()
        activity.welcome().tapLogIn()
        // Compares against the app's own localized string among every text on screen.
        waitUntil("the wrong-credentials notice") { activity.texts().contains(activity.getString(R.string.incorrect_email_or_password_text)) }
        assertFalse(prefs.hasValidBasicJwt())
    }

    @Test
    fun aLapsedSessionShowsTheReLoginNotice() {
        // A stored session, a last email and an expiry one second in the past together make the
        // welcome screen treat the session as lapsed.
        AppRun.storeSession()
        prefs.setLastSuccessUserEmail("avery.tester@customer.example")
        prefs.setBasicJwtTokenExpiresAt(System.currentTimeMillis() - 1000)
        val welcome = launch().get().welcome()
        // Checked as soon as the welcome fragment appears, with no further wait.
        assertEquals(View.VISIBLE, welcome.requireView().findViewById<View>(R.id.relogin_notice_banner).visibility)
    }

    @Test
    fun theWelcomeScreenKeepsOneSessionExpiredObserverAcrossResumes() {
        val controller = launch()
        val welcome = controller.get().welcome()
        // Three pause and resume cycles. A fragment that added an observer on each resume without
        // removing it would end up holding 4.
        repeat(3) { controller.pause().resume() }
        // Reads LiveData's private mObservers field by reflection and calls size reflectively,
        // because that map's type is not public API.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(welcome.viewModel.sessionExpired)
        assertEquals(1, observers.javaClass.getMethod("size").invoke(observers))
    }
}
