package inc.zerofinancial.level

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.syvinor.shake.internal.AppRegistry
import com.syvinor.shake.internal.ShakeSdk
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.onboarding.FeatureId
import inc.zerofinancial.level.manager.ZeroPrefsManager
import okhttp3.tls.HandshakeCertificates
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import stubs.server.StubServers

/**
 * The program's start under Robolectric, as Android makes it: ZeroApp from the manifest (created, injected and
 * initialised by Robolectric before each test), then the launcher MainActivity, against the stand-in servers.
 */
object AppRun {
    /**
     * Started once, before the first app is created (a test class's @BeforeClass): the app's HTTP clients take the
     * proxy and trust settings when built.
     */
    val servers: StubServers by lazy { StubServers.start() }
    val app: ZeroApp get() = ApplicationProvider.getApplicationContext()
    val prefs: ZeroPrefsManager get() = app.mPrefsManager

    /** A session as the token exchange leaves it: the customer's session JWT and its expiry. */
    fun storeSession(email: String = "avery.tester@customer.example") {
        val customer = servers.bank.store.byEmail(email)!!
        prefs.setBasicJwtToken(servers.bank.basicJwt(customer))
        prefs.setBasicJwtTokenExpiresAt(System.currentTimeMillis() + 3_600_000)
        prefs.setCurrentUserUUID(customer.uuid)
        prefs.setUserLoggedOut(false)
    }

    /** A returning customer: onboarding done, its steps and every what's-new card shown, so nothing is queued before home. */
    fun returningCustomer() = prefs.run {
        setFirstTimeLogin(false); setOnboardingCompleted(true); setLastOnboardingTime(System.currentTimeMillis())
        setWhatsNewCardsLastShownAvailable(FeatureId.values().map { it.id }.toSet())
    }

    /** The device's biometric hardware: strong biometrics enrolled, or none. */
    fun biometrics(available: Boolean) =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).run {
            setCanAuthenticate(available)
            setAuthenticatorType(if (available) BiometricManager.Authenticators.BIOMETRIC_STRONG else 0)
        }

    private val controllers = mutableListOf<ActivityController<MainActivity>>()
    private val launched get() = controllers.lastOrNull()?.get()

    /**
     * StubServers.start() set the JVM's HTTPS default before Robolectric put Conscrypt first, so it is the JDK's,
     * which fails under Conscrypt; made again for HttpsURLConnection (the sign-in stand-in's client, Sentry's).
     */
    fun trustServers(servers: StubServers = this.servers) = HttpsURLConnection.setDefaultSSLSocketFactory(
        HandshakeCertificates.Builder().addTrustedCertificate(servers.certificateAuthority).build().sslSocketFactory())

    fun launch(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> {
        trustServers()
        // A phone always has an ANDROID_ID (Robolectric's is null); the app registers its push token under it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controllers += it }
    }

    /** Recreates the last activity a test started, as turning the phone does; gives the new one. */
    fun recreate(): MainActivity = controllers.last().recreate().get()

    /**
     * Ends the activities a test started, as leaving the app does (an @After), so none of them keeps observing the
     * app-wide streams (held in objects, which outlive a test) in the next test.
     */
    fun finish() {
        controllers.forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        controllers.clear()
        // The bug-report module keeps its state in statics, bound to the first app of the JVM: cleared so that the next
        // test's app starts it again, as a new process would.
        ShakeSdk::class.java.getDeclaredMethod("setStarted", Boolean::class.java).apply { isAccessible = true }.invoke(null, false)
        ShakeSdk.setShakeOpened(false)
        AppRegistry.setRootConfig(null)
    }

    /** Runs the main looper (its clock kept in step, so frames draw), letting background work go on, until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // Made for each wait: Robolectric's native objects (a canvas among them) end with the test that made them.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // A frame is drawn, as the screen would: views that move while drawn (a drawer sliding) go on.
            launched?.window?.decorView?.takeIf { it.isLaidOut }?.draw(frame)
            if (done()) return
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what; at ${launched?.destination?.let(app.resources::getResourceEntryName)}: ${launched?.texts()}"
            }
            Thread.sleep(20)
        }
    }

    /** Lets background work and the main looper run for [ms]. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        waitUntil("$ms ms to pass") { System.currentTimeMillis() >= end }
    }
}

val MainActivity.destination: Int?
    get() = findViewById<View>(R.id.main_nav_host_fragment)?.let { findNavController(R.id.main_nav_host_fragment).currentDestination?.id }

/** Every fragment the activity holds, children included. */
fun MainActivity.allFragments(): List<Fragment> {
    fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
    return walk(supportFragmentManager)
}

inline fun <reified T : Fragment> MainActivity.fragment(): T? = allFragments().filterIsInstance<T>().lastOrNull { it.isResumed }

/** The texts shown in a view tree. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun MainActivity.texts(): List<String> = window.decorView.texts() +
    allFragments().filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }.flatMap { it.texts() }
