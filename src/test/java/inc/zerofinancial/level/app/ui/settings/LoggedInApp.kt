package inc.zerofinancial.level.app.ui.settings

import android.Manifest
import android.hardware.biometrics.BiometricManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.R
import inc.zerofinancial.level.ZeroApp
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.onboarding.FeatureId
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServers
import java.util.concurrent.TimeUnit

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
        AppRun.trustServers(servers)
        // Robolectric's device offers strong biometrics unless told otherwise, and a session on such a device with
        // biometrics never turned on is ended at a cold start (the app's rule): this device has none.
        AppRun.biometrics(false)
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

    /**
     * Waits for home to show the customer's card, as a person sees it before going on: the other screens read the
     * products that home's sync stores on the device.
     */
    fun homeLoaded() = apply { customer.card?.let { waitFor("Credit Card (\u2022 ${it.lastFour})", seconds = 60) } }

    /** Gives the device strong biometrics, as one with an enrolled fingerprint has. */
    fun biometricsAvailable() = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).run {
        setCanAuthenticate(true)
        setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    fun go(directions: NavDirections) {
        nav.navigate(directions)
        idle()
    }

    /** Runs the main looper with its clock kept in step, so the frames (layout passes) it schedules come. */
    fun idle() = ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)

    /** Lets the main thread and the app's background work run until condition holds. */
    fun waitUntil(what: String, seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        // Made for each wait: Robolectric's native objects (a canvas among them) end with the test that made them.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        while (true) {
            idle()
            activity.window.decorView.takeIf { it.isLaidOut }?.draw(frame)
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

    /** Waits until text is on screen, scrolling the lists down (and from the end back to the top) as a person looks. */
    fun waitFor(text: String, seconds: Int = 20) = waitUntil("\"$text\"", seconds) {
        (text in texts()).also { found ->
            if (!found) views().filterIsInstance<RecyclerView>().forEach {
                if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0)
            }
        }
    }

    /** Taps the row (or button) showing text: the nearest ancestor that takes clicks. */
    fun tap(text: String) {
        waitFor(text)
        val view = views().last { (it as? TextView)?.text?.toString() == text }
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** Recreates the activity, as turning the phone does. */
    fun recreate() {
        controller.recreate()
        idle()
    }

    override fun close() {
        controller.pause().stop().destroy()
        idle()
    }
}

/** A returning customer's device: onboarding, its timed prompts and every what's-new card already shown, so home is not covered by them. */
fun returningCustomer() = AppRun.prefs.apply {
    setFirstTimeLogin(false)
    setLastOnboardingTime(System.currentTimeMillis())
    setWhatsNewCardsLastShownAvailable(FeatureId.values().map { it.id }.toSet())
}
