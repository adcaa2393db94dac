package inc.zerofinancial.level.app.ui.settings

import android.Manifest
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.R
import inc.zerofinancial.level.ZeroApp
import inc.zerofinancial.level.app.ui.main.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * The program started as Android starts it (ZeroApp, then MainActivity and its nav host) with a stored session of a
 * stand-in bank customer (of AppRun's servers unless given others), so it opens logged in. Helpers read and tap the
 * screen as a person would.
 */
class LoggedInApp(val servers: StubServers = AppRun.servers, email: String = "avery.tester@customer.example") : AutoCloseable {
    val app: ZeroApp = AppRun.app
    val customer = servers.bank.store.byEmail(email)!!
    private val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
    val nav: NavController get() = host.navController
    val fragment: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    init {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.mPrefsManager.apply {
            setBasicJwtToken(servers.bank.basicJwt(customer))
            setBasicJwtTokenExpiresAt(System.currentTimeMillis() + 3_600_000)
            setCurrentUserUUID(customer.uuid)
            setUserLoggedOut(false)
            setEulaAccepted(true)
            setOnboardingCompleted(true)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("home") { nav.currentDestination?.id == R.id.fragment_view_pager }
    }

    fun string(id: Int): String = app.getString(id)

    /** Gives the device strong biometrics, as one with an enrolled fingerprint has. */
    fun biometricsAvailable() = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).run {
        setCanAuthenticate(true)
        setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    fun go(directions: NavDirections) {
        nav.navigate(directions)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread and the app's background work run until condition holds. */
    fun waitUntil(what: String, seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what; on screen: ${texts()}")
            Thread.sleep(20)
        }
    }

    private fun roots(): List<View> = listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    fun views(): List<View> = roots().flatMap { it.all().filter(View::isShown).toList() }

    fun texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    fun waitFor(text: String) = waitUntil("\"$text\"") { text in texts() }

    /** Taps the row (or button) showing text: the nearest ancestor that takes clicks. */
    fun tap(text: String) {
        waitFor(text)
        val view = views().last { (it as? TextView)?.text?.toString() == text }
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    override fun close() {
        controller.pause().stop().destroy()
        idle()
    }
}
