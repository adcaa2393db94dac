/*
 * Tests MainActivity's lifecycle jobs: biometric locking, forced logout, push and deep-link
 * routing, link opening, the debug overlays and the forced update dialog. Each test seeds state
 * through AppRun (stored session, returning customer, biometrics, prefs), launches the activity,
 * and polls its nav destination until the expected screen appears. Lock tests drive the
 * ActivityController through pause, stop, restart and resume, and move either the stored
 * last-active time or the main looper's clock. Two tests change shared state, a private field of
 * the fake bank and a system property, and restore it in finally blocks so later tests see the
 * usual setup.
 */
package inc.zerofinancial.level.app.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import inc.zerofinancial.level.AppRun
import inc.zerofinancial.level.AppRun.app
import inc.zerofinancial.level.AppRun.launch
import inc.zerofinancial.level.AppRun.prefs
import inc.zerofinancial.level.AppRun.waitUntil
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.dev.DevToolFragment
import inc.zerofinancial.level.app.ui.welcome.WelcomeFragment
import inc.zerofinancial.level.destination
import inc.zerofinancial.level.fragment
import inc.zerofinancial.level.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** MainActivity's own jobs, each from the program's start. */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { AppRun.servers }
    }

    @After fun finish() = AppRun.finish()

    private fun enrolBiometrics() {
        // Biometrics are turned on both on the fake device and in the app's prefs.
        AppRun.biometrics(true)
        prefs.setBiometricsEnabled(true)
    }

    /** A stored session of a returning customer, on a device without biometrics. */
    private fun returningCustomerWithoutBiometrics() {
        AppRun.storeSession()
        AppRun.returningCustomer()
        AppRun.biometrics(false)
    }

    /** Logged in at home on a device without biometrics, which are then enrolled and turned on. */
    private fun homeThenBiometricsEnrolled(): ActivityController<MainActivity> {
        returningCustomerWithoutBiometrics()
        return launch().also { c ->
            waitUntil("the logged-in view pager") { c.get().destination == R.id.fragment_view_pager }
            // Biometrics are enabled only after home is shown, so launching does not open the lock
            // screen and the callers start from the view pager.
            enrolBiometrics()
        }
    }

    @Test
    fun aStoredSessionWithBiometricsOnOpensTheLockScreen() {
        AppRun.storeSession()
        AppRun.returningCustomer()
        enrolBiometrics()
        val activity = launch().get()
        waitUntil("the lock screen") { activity.destination == R.id.fragment_biometrics }
    }

    @Test
    fun locksAgainAfterTheInactivityTime() {
        val controller = homeThenBiometricsEnrolled()
        val activity = controller.get()
        controller.pause().stop()
        // 16 minutes in the background: past the 15 minutes the app allows.
        prefs.setLastAppActiveTime(System.currentTimeMillis() - 16 * 60_000)
        // The lock screen is awaited only after the activity is back to resumed, with the
        // last-active time moved 16 × 60,000 = 960,000 ms into the past.
        controller.restart().start().resume()
        waitUntil("the lock screen") { activity.destination == R.id.fragment_biometrics }
    }

    @Test
    fun aShortPauseDoesNotLock() {
        val controller = homeThenBiometricsEnrolled()
        val activity = controller.get()
        // An immediate return with the last-active time untouched keeps the view pager.
        controller.pause().stop().restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.fragment_view_pager, activity.destination)
    }

    @Test
    fun theChosenAutoLockTimeLocksOnceItHasPassed() {
        val controller = homeThenBiometricsEnrolled()
        val activity = controller.get()
        // Auto-lock option 1 is checked below against absences of 30 seconds and 2 minutes.
        prefs.setAutoLockOption(1)
        // Away 30 seconds (the app's clock, its main looper's, goes on while it is stopped): under the minute, no lock.
        controller.pause().stop()
        // Here the looper's clock is advanced rather than the stored time, unlike the inactivity
        // test above.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        controller.restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.fragment_view_pager, activity.destination)
        // Away 2 minutes: locked.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        controller.restart().start().resume()
        waitUntil("the lock screen") { activity.destination == R.id.fragment_biometrics }
    }

    @Test
    fun a401FromThePartnerEndsTheSession() {
        returningCustomerWithoutBiometrics()
        // The credit-score partner refuses every access token it is shown (for this test only).
        val tokens = AppRun.servers.bank.javaClass.getDeclaredField("savvyTokens").apply { isAccessible = true }
        val kept = tokens.get(AppRun.servers.bank)
        // A map whose put stores nothing, so it never holds any token.
        tokens.set(AppRun.servers.bank, object : LinkedHashMap<String, Any>() {
            override fun put(key: String, value: Any): Any? = null
        })
        try {
            val activity = launch().get()
            // A longer 30,000 timeout than the default, because the logout follows the refused
            // call.
            waitUntil("the welcome screen after the forced logout", 30_000) { activity.fragment<WelcomeFragment>() != null }
            // After the forced logout the stored basic JWT is no longer valid.
            assertTrue(!prefs.hasValidBasicJwt())
            waitUntil("the session-expired notice") { activity.texts().contains(activity.getString(R.string.session_expired_text)) }
        } finally {
            tokens.set(AppRun.servers.bank, kept)
        }
    }

    @Test
    fun aPushHandedToMainActivityReachesItsScreen() {
        val controller = launch()
        val activity = controller.get()
        waitUntil("the welcome screen") { activity.fragment<WelcomeFragment>() != null }
        // newIntent hands the push to the already-running activity, as when a notification is
        // tapped with the app open. The source and uri extras carry the link.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("source", "Appboy").putExtra("uri", "level://app/customer_support"))
        waitUntil("the support menu") { activity.destination == R.id.fragment_support_menu_main }
    }

    @Test
    fun aDeepLinkAtColdStartReachesItsScreenOnceLoggedIn() {
        returningCustomerWithoutBiometrics()
        // A link given at launch as deeplink_uri waits for login. It lands on
        // fragment_support_menu above home, not on the _main menu the logged-out push reaches.
        val activity = launch(Intent(app, MainActivity::class.java).putExtra("deeplink_uri", "level://app/customer_support")).get()
        waitUntil("the support menu above home") { activity.destination == R.id.fragment_support_menu }
    }

    @Test
    fun aPurchasePushOpensThePurchaseAlertSettings() {
        returningCustomerWithoutBiometrics()
        val controller = launch()
        val activity = controller.get()
        // The card and its notification settings, synced by home, are what the push is matched against.
        waitUntil("the card synced") { activity.viewModel.creditCardState.value != null }
        // Lets the notification settings sync finish after the card state is set, before the push
        // is matched.
        AppRun.settle(1000)
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("source", "Appboy")
            .putExtra("uri", "level://app/cc_transaction_notification"))
        waitUntil("the purchase alert settings") { activity.destination == R.id.fragment_product_notif_pref }
    }

    /** Logged in at home, once home's sync has stored the card the links open. */
    private fun atHome(): ActivityController<MainActivity> {
        returningCustomerWithoutBiometrics()
        return launch().also { c -> waitUntil("the card synced") { c.get().viewModel.creditCardState.value != null } }
    }

    private fun ActivityController<MainActivity>.push(link: String) =
        newIntent(Intent(app, MainActivity::class.java).putExtra("source", "Appboy").putExtra("uri", "level://app/$link"))

    @Test
    fun cardLinksPushedAtHomeOpenTheCardsTransactionsAndStatements() {
        val controller = atHome()
        val activity = controller.get()
        controller.push("cc_transactions")
        waitUntil("the card's transactions") { activity.destination == R.id.fragment_credit_card_trx_list_deprecated }
        // Pops back to the view pager and keeps it, so the second link is opened from home again.
        activity.findNavController(R.id.main_nav_host_fragment).popBackStack(R.id.fragment_view_pager, false)
        AppRun.settle()
        controller.push("cc_view_statements")
        waitUntil("the card's statements") { activity.destination == R.id.fragment_statement_list }
    }

    @Test
    fun aCardLinkAtColdStartOpensTheCardsTransactions() {
        returningCustomerWithoutBiometrics()
        val activity = launch(Intent(app, MainActivity::class.java).putExtra("deeplink_uri", "level://app/cc_transactions")).get()
        waitUntil("the card's transactions", 30_000) { activity.destination == R.id.fragment_credit_card_trx_list_deprecated }
    }

    @Test
    fun homesPaymentProtectionRequestOpensTheEnrolment() {
        val controller = atHome()
        controller.push("payment_protection_enrollment_page")
        waitUntil("the enrolment") { controller.get().destination == R.id.fragment_payment_protection_enrollment }
    }

    @Test
    fun anInternalLinkOpensAnOutsidePageWithoutTheAccessTokenAndTheAppsOwnWithIt() {
        val controller = atHome()
        prefs.setAccessToken("access-token-1")
        fun opened(url: String): String {
            // Drains the queue of started activities, so the next one read belongs to this link.
            while (shadowOf(app).nextStartedActivity != null) Unit
            controller.push("show_link?is_internal=true&url=" + Uri.encode(url))
            // peek leaves the intent queued for the read on the next line.
            waitUntil("the page opened") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            return shadowOf(app).nextStartedActivity.data.toString()
        }
        // An outside host keeps its URL unchanged. The second case shows the app's own API host
        // gets jwtToken set to the access token stored above.
        assertEquals("https://www.outside.example/offer", opened("https://www.outside.example/offer"))
        assertEquals("https://api.lender.example/offer?jwtToken=access-token-1", opened("https://api.lender.example/offer"))
    }

    @Test
    fun theDevOverlayOpensTheDevDrawer() {
        val activity = launch().get()
        // The overlay must be visible in this build before it is clicked.
        val overlay = activity.findViewById<View>(R.id.debug_overlay)
        assertEquals(View.VISIBLE, overlay.visibility)
        overlay.performClick()
        // The dev tool fragment goes into the side container, and the drawer then opens from its
        // END edge.
        waitUntil("the dev tools") { activity.supportFragmentManager.findFragmentById(R.id.side_mode_fragment_container) is DevToolFragment }
        waitUntil("the drawer to open") { activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END) }
    }

    @Test
    fun theReportBugOverlayOpensTheBugReport() {
        val activity = launch().get()
        val overlay = activity.findViewById<View>(R.id.report_bug_overlay)
        assertEquals(View.VISIBLE, overlay.visibility)
        overlay.performClick()
        waitUntil("the bug report screen") {
            // The bug report is checked by the class name of the started activity; peek leaves it
            // queued.
            shadowOf(app).peekNextStartedActivity()?.component?.className == "com.syvinor.shake.ui.ShakeActivity"
        }
    }

    @Test
    fun aRemoteMinimumVersionAboveThisBuildAsksForTheUpdate() {
        // The feature flags' datafile: the forced update's minimum version 6000, above this build's 5616.
        val datafile = File.createTempFile("datafile", ".json").apply { deleteOnExit() }
        // Only update_info changes between cases; the minimum version stays 6000.
        fun remote(updateInfo: String) = datafile.writeText("""{"avant_force_update":{"android_legacy":{
            "build_info":{"minVersionCode":6000},"update_info":{"title":"Update required",$updateInfo}}}}""")
        remote(""""confirmText":"Update now","dismissable":false""")
        // The file's path is set as a system property before the app starts, so the launch below
        // sees it.
        System.setProperty("optimizely.datafile", datafile.path)
        // The app's start of the SDK ends on the main looper, before the activity comes.
        ShadowLooper.idleMainLooper()
        try {
            val controller = launch()
            val activity = controller.get()
            fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()
            waitUntil("the update dialog") { activity.texts().containsAll(listOf("Update required", "Update now")) }
            // With dismissable false the dialog cannot be cancelled, and its primary button starts
            // a market-scheme link.
            assertTrue(!shadowOf(dialog()!!.dialog).isCancelable)
            dialog()!!.dialog!!.findViewById<View>(R.id.primary_button).performClick()
            assertEquals("market", shadowOf(app).nextStartedActivity.data?.scheme)

            // With a way out ("Later"), the dialog can be dismissed.
            remote(""""confirmText":"Update now","cancelText":"Later","dismissable":true""")
            // Pausing and resuming brings up the dialog again from the rewritten file, now with a
            // cancel choice.
            controller.pause().resume()
            waitUntil("the dismissable update dialog") { activity.texts().contains("Later") }
            assertTrue(shadowOf(dialog()!!.dialog).isCancelable)
            dialog()!!.dialog!!.findViewById<View>(R.id.secondary_button).performClick()
            waitUntil("the dialog dismissed") { dialog() == null }

            // No datafile: no update is asked for.
            System.clearProperty("optimizely.datafile")
            // With the property cleared, the same pause and resume shows no dialog.
            controller.pause().resume()
            AppRun.settle()
            assertTrue(dialog() == null)
        } finally {
            // Cleared again even when an assertion fails, so no later test runs with the datafile
            // set.
            System.clearProperty("optimizely.datafile")
        }
    }
}
